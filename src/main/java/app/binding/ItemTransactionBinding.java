/*
 * Turns the item_transaction layout into typed references to its CardView root, a guideline and
 * three text views. inflate builds the tree and passes its root to bind. bind finds each child
 * beneath the root, stops at the first absent one with a NullPointerException naming it, and
 * otherwise casts the root and builds the holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;

public final class ItemTransactionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * A Guideline, yet it is required just like the text views, so a layout without guide1 fails
   * bind.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final TextView tvCoinsDiff;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTransactionType;

  /**
   * Stores the references as passed, with no checks. tvCoinsDiff, tvDate and tvTransactionType
   * share a type, so their argument order must match the fields.
   */
  public ItemTransactionBinding(@NonNull CardView rootView, @NonNull Guideline guide1,
      @NonNull TextView tvCoinsDiff, @NonNull TextView tvDate,
      @NonNull TextView tvTransactionType) {
    this.rootView = rootView;
    this.guide1 = guide1;
    this.tvCoinsDiff = tvCoinsDiff;
    this.tvDate = tvDate;
    this.tvTransactionType = tvTransactionType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. With attachToParent false, adding the
    // root to a container is left to the caller. With true, the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.guide1;
      Guideline guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.tvCoinsDiff;
      TextView tvCoinsDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsDiff == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTransactionType;
      TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionType == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The root must be a CardView, otherwise the cast
      // throws ClassCastException.
      return new ItemTransactionBinding((CardView) rootView, guide1, tvCoinsDiff, tvDate,
          tvTransactionType);
    }
    // For example, if tvDate and tvTransactionType are both absent, the message names tvDate,
    // because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
