/*
 * Turns the dialog_base_information layout into one holder of typed references to its root and
 * seven required children. Both inflate overloads end in bind. bind resolves every child beneath
 * the root before it casts the root to ConstraintLayout, so a holder it returns has no null field.
 * The holder keeps only references, and all display state stays in the views themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;

public final class DialogBaseInformationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  /**
   * Stores the given views as they are, with no lookup or null check. The NonNull annotations are
   * only hints, so code that calls this directly must pass the matching views itself.
   */
  public DialogBaseInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull ImageView close, @NonNull TextView description,
      @NonNull TextView header, @NonNull ImageView icon, @NonNull ProgressBar progress,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.close = close;
    this.description = description;
    this.header = header;
    this.icon = icon;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching happens in the next step.
    // Asking to attach with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_base_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseInformationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // close and icon are both typed as ImageView. If a view with either id is not an ImageView,
      // this assignment throws ClassCastException and the missing-view path is never reached.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progress;
      // The progress bar is required like the text views, so a layout variant without it fails
      // here even if no caller ever shows it.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root cast then throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new DialogBaseInformationBinding((ConstraintLayout) rootView, actionButton, close,
          description, header, icon, progress, title);
    }
    // Names the first missing child in lookup order, e.g. "com.lorbevia:id/actionButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
