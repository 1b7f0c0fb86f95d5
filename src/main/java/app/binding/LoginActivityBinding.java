/*
 * Binds the login layout: a ConstraintLayout root holding an image button component, an agreement
 * checkbox with its text, a guideline and a login text. The inflate overloads create the layout
 * and pass its root to bind. bind finds the five children by id in field order and reuses the root
 * itself as the layout field. The first child that is not found ends bind with a
 * NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;
import com.lorbevia.components.RoundedButtonWithImage;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedButtonWithImage btnGoogleAuth;

  @NonNull
  public final CheckBox cbConfirmAgreements;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView loginText;

  /**
   * Set from the root itself, not looked up by id, so it is the same object as rootView and is
   * never missing.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvConfirmAgreements;

  /**
   * Stores the references without checks. bind passes rootView and layout as the same object.
   */
  public LoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedButtonWithImage btnGoogleAuth, @NonNull CheckBox cbConfirmAgreements,
      @NonNull Guideline guide, @NonNull TextView loginText, @NonNull ConstraintLayout layout,
      @NonNull TextView tvConfirmAgreements) {
    this.rootView = rootView;
    this.btnGoogleAuth = btnGoogleAuth;
    this.cbConfirmAgreements = cbConfirmAgreements;
    this.guide = guide;
    this.loginText = loginText;
    this.layout = layout;
    this.tvConfirmAgreements = tvConfirmAgreements;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the new root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the new root, not the parent, which bind needs.
    // The parent is used only for layout params. When attachToParent is true, the caller must also
    // supply a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves this block with id holding the id that just failed. For example, a missing
    // loginText skips the remaining steps and reports R.id.loginText.
    missingId: {
      id = R.id.btnGoogleAuth;
      RoundedButtonWithImage btnGoogleAuth = (RoundedButtonWithImage) ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleAuth == null) {
        break missingId;
      }

      id = R.id.cbConfirmAgreements;
      CheckBox cbConfirmAgreements = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbConfirmAgreements == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.loginText;
      TextView loginText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      // No lookup and no null check happen here, so id keeps R.id.loginText. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast, before tvConfirmAgreements is
      // checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tvConfirmAgreements;
      TextView tvConfirmAgreements = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAgreements == null) {
        break missingId;
      }

      return new LoginActivityBinding((ConstraintLayout) rootView, btnGoogleAuth, cbConfirmAgreements,
          guide, loginText, layout, tvConfirmAgreements);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
