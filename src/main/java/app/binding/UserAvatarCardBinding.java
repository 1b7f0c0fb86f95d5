/*
 * Binds a CardView holding an avatar ImageView, an inner ConstraintLayout and a name TextView, via
 * bind only. bind looks up the three children in order and throws naming the first missing id.
 * Otherwise it casts the root to CardView and stores all four views, so no field is ever null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;

public final class UserAvatarCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * An inner layout found by id. It is separate from the CardView held in rootView.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView userName;

  public UserAvatarCardBinding(@NonNull CardView rootView, @NonNull ImageView avatar,
      @NonNull ConstraintLayout layoutItem, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.layoutItem = layoutItem;
    this.userName = userName;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAvatarCardBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first view that is missing.
    missingId: {
      id = R.id.ivAvatar;
      ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      ConstraintLayout layoutItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new UserAvatarCardBinding((CardView) rootView, avatar, layoutItem, userName);
    }
    // The message carries the failed id's resource name. For example, it names tvUserName when
    // ivAvatar and layoutItem were found but tvUserName was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
