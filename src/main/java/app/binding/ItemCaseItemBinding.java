/*
 * Binds a case item card, made of an image, an inner ConstraintLayout and a title under a CardView
 * root, to typed fields. inflate creates the layout and passes it to bind. bind looks up the three
 * child ids in order and throws, naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;

public final class ItemCaseItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvItemTitle;

  public ItemCaseItemBinding(@NonNull CardView rootView, @NonNull ImageView ivItem,
      @NonNull ConstraintLayout layoutItem, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.layoutItem = layoutItem;
    this.tvItemTitle = tvItemTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passing a parent with attachToParent false lets the parent shape the root's layout parameters
   * without adding it; true adds the root at once and then needs a non-null parent.
   */
  @NonNull
  public static ItemCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_case_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaseItemBinding bind(@NonNull View rootView) {
    // Breaks to missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      // Found by id among the card's descendants rather than taken from the root, so layoutItem is
      // a separate view inside the CardView.
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The CardView cast happens only after all three lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ItemCaseItemBinding((CardView) rootView, ivItem, layoutItem, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
