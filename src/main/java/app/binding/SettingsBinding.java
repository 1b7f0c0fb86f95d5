/*
 * Binds the settings screen, a ConstraintLayout holding several text rows, a privacy entry with
 * its icon, a ToolbarView, a user ID with its label and an exit entry. bind looks up all ten
 * children one after another and casts each to its declared type. It stops at the first absent
 * view by leaving the labeled block with id still set to that view's resource. Only after all ten
 * are found is the constructor called, so a returned binding has every field populated.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;
import com.lorbevia.components.ToolbarView;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Bound from the additionalInformation ID, not an ID named additionalInfo, so searching the
   * layout for this field's name finds nothing.
   */
  @NonNull
  public final TextView additionalInfo;

  @NonNull
  public final TextView companyInfo;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView personalInformation;

  @NonNull
  public final TextView privacyAndTerms;

  @NonNull
  public final ImageView privacyAndTermsOpenIcon;

  /**
   * Typed as ToolbarView. The cast in bind throws ClassCastException if the layout places a
   * different view under the toolbar ID.
   */
  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userIdTitle;

  @NonNull
  public final TextView versionInfo;

  public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView additionalInfo,
      @NonNull TextView companyInfo, @NonNull TextView exit, @NonNull TextView personalInformation,
      @NonNull TextView privacyAndTerms, @NonNull ImageView privacyAndTermsOpenIcon,
      @NonNull ToolbarView toolbar, @NonNull TextView userId, @NonNull TextView userIdTitle,
      @NonNull TextView versionInfo) {
    this.root = rootView;
    this.additionalInfo = additionalInfo;
    this.companyInfo = companyInfo;
    this.exit = exit;
    this.personalInformation = personalInformation;
    this.privacyAndTerms = privacyAndTerms;
    this.privacyAndTermsOpenIcon = privacyAndTermsOpenIcon;
    this.toolbar = toolbar;
    this.userId = userId;
    this.userIdTitle = userIdTitle;
    this.versionInfo = versionInfo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.additionalInformation;
      TextView additionalInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.companyInfo;
      TextView companyInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (companyInfo == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.personalInformation;
      TextView personalInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (personalInformation == null) {
        break missingId;
      }

      id = R.id.privacyAndTerms;
      TextView privacyAndTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyAndTerms == null) {
        break missingId;
      }

      id = R.id.privacyAndTermsOpenIcon;
      ImageView privacyAndTermsOpenIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (privacyAndTermsOpenIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarView toolbar = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.userIdTitle;
      TextView userIdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userIdTitle == null) {
        break missingId;
      }

      id = R.id.versionInfo;
      TextView versionInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionInfo == null) {
        break missingId;
      }

      // The ten views are passed by position, and all but one are TextView or ImageView, so the
      // order must match the constructor's parameters exactly. Swapping two TextViews, such as
      // userId and userIdTitle, would compile yet wire each field to the other's view.
      return new SettingsBinding((ConstraintLayout) rootView, additionalInfo, companyInfo, exit,
          personalInformation, privacyAndTerms, privacyAndTermsOpenIcon, toolbar, userId,
          userIdTitle, versionInfo);
    }
    // getResourceName yields the fully qualified name, with package, type and entry, so the
    // message identifies the exact missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
