/*
 * Holds typed references to the nine child views of a case item layout whose root is a
 * ConstraintLayout. The static bind takes a root the caller has already inflated and searches
 * below it for each child by resource id, in field order. If every child is found, bind builds the
 * binding. Otherwise it throws a NullPointerException that names the first id it could not find.
 * The fields are final, so callers read the views directly without repeating lookups.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;

public final class CaseItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View availabilityBg;

  /**
   * A ConstraintLayout Group. Visibility set on it applies to each view it references, not to a
   * view of its own.
   */
  @NonNull
  public final Group availabilityGroup;

  @NonNull
  public final ImageView availabilityIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView footer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView levelLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView withdrawnLabel;

  public CaseItemBinding(@NonNull ConstraintLayout rootView, @NonNull View availabilityBg,
      @NonNull Group availabilityGroup, @NonNull ImageView availabilityIcon,
      @NonNull TextView description, @NonNull TextView footer, @NonNull ImageView icon,
      @NonNull TextView levelLabel, @NonNull TextView title, @NonNull TextView withdrawnLabel) {
    this.rootView = rootView;
    this.availabilityBg = availabilityBg;
    this.availabilityGroup = availabilityGroup;
    this.availabilityIcon = availabilityIcon;
    this.description = description;
    this.footer = footer;
    this.icon = icon;
    this.levelLabel = levelLabel;
    this.title = title;
    this.withdrawnLabel = withdrawnLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaseItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Any break from this labelled block skips the return and falls through to the error path with
    // id still holding the id that just failed. For example, a layout with no footer passes the
    // first four checks and breaks with id equal to R.id.footer.
    missingId: {
      id = R.id.availabilityBg;
      View availabilityBg = ViewBindings.findChildViewById(rootView, id);
      if (availabilityBg == null) {
        break missingId;
      }

      id = R.id.availabilityGroup;
      Group availabilityGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (availabilityGroup == null) {
        break missingId;
      }

      id = R.id.availabilityIcon;
      ImageView availabilityIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (availabilityIcon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.levelLabel;
      TextView levelLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (levelLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.withdrawnLabel;
      TextView withdrawnLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawnLabel == null) {
        break missingId;
      }

      // The cast expects the bound root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when all nine children were found.
      return new CaseItemBinding((ConstraintLayout) rootView, availabilityBg, availabilityGroup,
          availabilityIcon, description, footer, icon, levelLabel, title, withdrawnLabel);
    }
    // Turns the numeric id left by the failing step into its readable resource name, so the
    // exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
