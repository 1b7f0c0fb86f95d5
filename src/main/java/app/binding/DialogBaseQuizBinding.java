/*
 * Holds typed references to the quiz dialog layout's views, so dialogs use fields instead of
 * looking ids up. bind looks each required child up by id in a fixed order, and the binding is
 * built only when every lookup succeeds; the constructor just stores the views. getRoot hands back
 * the ConstraintLayout the binding was made from.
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

/**
 * Binds dialog_base_quiz, the layout of every quiz dialog: icon, title, description, the action
 * button with its video icon inside the clickable container, the second action button and close.
 */
public final class DialogBaseQuizBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final View actionButtonContainer;

  @NonNull
  public final View close;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView secondActionButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final View videoIcon;

  public DialogBaseQuizBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actionButton,
      @NonNull View actionButtonContainer, @NonNull View close, @NonNull TextView description,
      @NonNull ImageView icon, @NonNull TextView secondActionButton, @NonNull TextView title,
      @NonNull View videoIcon) {
    this.root = rootView;
    this.actionButton = actionButton;
    this.actionButtonContainer = actionButtonContainer;
    this.close = close;
    this.description = description;
    this.icon = icon;
    this.secondActionButton = secondActionButton;
    this.title = title;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogBaseQuizBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names exactly the view
    // that was missing.
    int id;
    // The labelled block lets any of the eight failed lookups jump straight to the error below
    // instead of nesting eight null checks.
    missingId: {
      id = R.id.actionButton;
      // findChildViewById searches below rootView; if a view with this id has another type, the
      // cast throws ClassCastException rather than reaching the missing-view error.
      TextView actionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.actionButtonContainer;
      View actionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonContainer == null) {
        break missingId;
      }
      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.secondActionButton;
      TextView secondActionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondActionButton == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.videoIcon;
      View videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }
      // Reached only when all eight views were found; the cast requires the view given to bind to
      // be a ConstraintLayout, otherwise ClassCastException is thrown here.
      return new DialogBaseQuizBinding((ConstraintLayout) rootView, actionButton,
          actionButtonContainer, close, description, icon, secondActionButton, title, videoIcon);
    }
    // Example: if the layout lacks the close view, id is R.id.close here and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
