package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import b2.a_2;
import b2.b_2;

import com.lorbevia.R;

/**
 * Card binding with no inflate or getRoot. The caller inflates the layout itself and reads
 * rootView directly, and the root must be a CardView.
 */
public final class UserAvatarCardBinding implements a_2 {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView avatar;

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
  public static UserAvatarCardBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first view that is missing.
    missingId: {
      // avatar comes from ivAvatar and userName from tvUserName. The error names the id, not the
      // field.
      id = R.ViewId.ivAvatar;
      ImageView avatar = (ImageView) b_2.a(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.ViewId.layoutItem;
      ConstraintLayout layoutItem = (ConstraintLayout) b_2.a(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.ViewId.tvUserName;
      TextView userName = (TextView) b_2.a(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new UserAvatarCardBinding((CardView) rootView, avatar, layoutItem, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
