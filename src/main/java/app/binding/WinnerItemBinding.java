/*
 * Binds a winner entry card, with an item image, item name and title, a chance value with its
 * label, and a winner id text under a CardView root, to typed fields. There is no inflate, so
 * callers hand bind a view they already created. bind looks up the seven child ids in order and
 * builds the binding only if all are found; otherwise it throws with the resource name of the
 * first one missing.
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

public final class WinnerItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvChance;

  @NonNull
  public final TextView tvChanceLabel;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvWinnerId;

  public WinnerItemBinding(@NonNull CardView rootView, @NonNull ImageView ivItemImage,
      @NonNull ConstraintLayout layoutItem, @NonNull TextView tvChance,
      @NonNull TextView tvChanceLabel, @NonNull TextView tvItemName, @NonNull TextView tvItemTitle,
      @NonNull TextView tvWinnerId) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.layoutItem = layoutItem;
    this.tvChance = tvChance;
    this.tvChanceLabel = tvChanceLabel;
    this.tvItemName = tvItemName;
    this.tvItemTitle = tvItemTitle;
    this.tvWinnerId = tvWinnerId;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The lookup order sets which id is reported: if tvChance and tvWinnerId are both absent, the
   * block breaks at tvChance and the error names only that one.
   */
  @NonNull
  public static WinnerItemBinding bind(@NonNull View rootView) {
    // Breaks to missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivItemImage;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      // Found under this card's own root; the case item binding uses the same id name, but each
      // bind call searches only the view it was given.
      id = R.id.layoutItem;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tvChance;
      TextView tvChance = ViewBindings.findChildViewById(rootView, id);
      if (tvChance == null) {
        break missingId;
      }

      id = R.id.tvChanceLabel;
      TextView tvChanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChanceLabel == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvWinnerId;
      TextView tvWinnerId = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerId == null) {
        break missingId;
      }

      // The cast to CardView comes only after all seven lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new WinnerItemBinding((CardView) rootView, ivItemImage, layoutItem, tvChance,
          tvChanceLabel, tvItemName, tvItemTitle, tvWinnerId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
