/*
 * Binds a rating prompt laid out in a ConstraintLayout: a close icon, an icon, a title, a
 * description, and like and dislike image buttons. bind resolves the six children in alphabetical
 * order of their IDs and casts each to its expected widget type. It builds the binding only when
 * every lookup succeeds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;

public final class RatingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageButton dislike;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageButton like;

  @NonNull
  public final TextView title;

  public RatingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView description, @NonNull ImageButton dislike, @NonNull ImageView icon,
      @NonNull ImageButton like, @NonNull TextView title) {
    this.root = rootView;
    this.close = close;
    this.description = description;
    this.dislike = dislike;
    this.icon = icon;
    this.like = like;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RatingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block, the resource name in
    // the exception matches the view that could not be found. For example, if like is missing,
    // close through icon succeed and the message names the like ID.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dislike;
      ImageButton dislike = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (dislike == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.like;
      ImageButton like = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order: close, description, dislike, icon,
      // like, title. Several share a type, so a swap would compile but bind fields to the wrong
      // views.
      return new RatingBinding((ConstraintLayout) rootView, close, description, dislike, icon, like,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
