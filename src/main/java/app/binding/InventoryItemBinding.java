/*
 * Binds the item_inventory layout: a CardView root holding two buttons, a ProgressBar, an
 * ImageView, an inner ConstraintLayout, a plain View and three TextViews. inflate builds the
 * layout without attaching it, adds it to parent only on request, and passes the root to bind.
 * bind looks up nine children by id in order and leaves at the first absent one to throw with that
 * id's resource name. Otherwise it casts the root to CardView and stores all views, so an instance
 * never has a null field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;

public final class InventoryItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button sellButton;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final ProgressBar itemProgress;

  @NonNull
  public final ImageView itemImage;

  /**
   * An inner ConstraintLayout found by id below the CardView root. It is a different view from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  /**
   * Typed as a plain View, so bind takes it without a cast and accepts any widget class that
   * carries this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tradeOfferState;

  /**
   * Stores arguments without checks. Only bind ensures each one was found under the same root.
   */
  public InventoryItemBinding(@NonNull CardView rootView, @NonNull Button sellButton,
      @NonNull Button sendButton, @NonNull ProgressBar itemProgress, @NonNull ImageView itemImage,
      @NonNull ConstraintLayout layoutItem, @NonNull View line, @NonNull TextView price,
      @NonNull TextView title, @NonNull TextView tradeOfferState) {
    this.rootView = rootView;
    this.sellButton = sellButton;
    this.sendButton = sendButton;
    this.itemProgress = itemProgress;
    this.itemImage = itemImage;
    this.layoutItem = layoutItem;
    this.line = line;
    this.price = price;
    this.title = title;
    this.tradeOfferState = tradeOfferState;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static InventoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so inflate returns the new root rather than parent. Attachment
    // follows by hand when requested.
    View root = inflater.inflate(R.layout.item_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InventoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first view that is missing.
    missingId: {
      id = R.id.btnSell;
      Button sellButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sellButton == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button sendButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.itemProgress;
      ProgressBar itemProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (itemProgress == null) {
        break missingId;
      }

      id = R.id.ivItemImage;
      ImageView itemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      ConstraintLayout layoutItem = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.line;
      // There is no cast here, so this step can fail only through a missing id, never through a
      // type mismatch.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvItemPrice;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvTradeOfferState;
      TextView tradeOfferState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tradeOfferState == null) {
        break missingId;
      }

      return new InventoryItemBinding((CardView) rootView, sellButton, sendButton, itemProgress,
          itemImage, layoutItem, line, price, title, tradeOfferState);
    }
    // id still holds the lookup that failed. For example, with btnSell present but btnSend absent,
    // the message names btnSend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
