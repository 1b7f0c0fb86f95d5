/*
 * Binds a CardView holding two ImageViews, an inner ConstraintLayout and two TextViews, through
 * bind only, so the view must be inflated elsewhere. bind finds the five children in order and
 * throws naming the first absent id. Otherwise it casts the root and builds the binding, so every
 * field of an instance is non-null.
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

public final class SkinCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Typed as ImageView despite its name. The view with this id must be an ImageView or a subclass,
   * or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView favouriteButton;

  @NonNull
  public final ImageView skinImage;

  /**
   * Found by id below the CardView root, so it is a distinct view from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView skinName;

  @NonNull
  public final TextView skinPrice;

  public SkinCardBinding(@NonNull CardView rootView, @NonNull ImageView favouriteButton,
      @NonNull ImageView skinImage, @NonNull ConstraintLayout layoutItem,
      @NonNull TextView skinName, @NonNull TextView skinPrice) {
    this.rootView = rootView;
    this.favouriteButton = favouriteButton;
    this.skinImage = skinImage;
    this.layoutItem = layoutItem;
    this.skinName = skinName;
    this.skinPrice = skinPrice;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinCardBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first view that is missing.
    missingId: {
      id = R.id.favouriteButton;
      ImageView favouriteButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favouriteButton == null) {
        break missingId;
      }

      id = R.id.ivSkin;
      ImageView skinImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (skinImage == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      ConstraintLayout layoutItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tvSkinName;
      TextView skinName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skinName == null) {
        break missingId;
      }

      id = R.id.tvSkinPrice;
      TextView skinPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skinPrice == null) {
        break missingId;
      }

      return new SkinCardBinding((CardView) rootView, favouriteButton, skinImage, layoutItem,
          skinName, skinPrice);
    }
    // If ivSkin and tvSkinPrice are both absent, the message names ivSkin, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
