/*
 * Binds the promo-code coins dialog, a CardView with an icon, a bonus amount text and a title, to
 * typed fields. inflate creates the view tree from the coins dialog layout and passes it to bind.
 * bind checks the three children in order and throws, naming the first absent one.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;

public final class PromoCoinsBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView bonusAmount;

  @NonNull
  public final TextView title;

  public PromoCoinsBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull TextView bonusAmount, @NonNull TextView title) {
    this.root = rootView;
    this.icon = icon;
    this.bonusAmount = bonusAmount;
    this.title = title;
  }

  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static PromoCoinsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ivCoins and tvTitle IDs also appear in the applied-promo dialog, but they are looked
      // up only beneath this root, so the two layouts do not clash.
      id = R.id.ivCoins;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvBonusAmount;
      TextView bonusAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusAmount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if the layout's top element is
      // another view type; this is separate from the missing-view path below.
      return new PromoCoinsBinding((CardView) rootView, icon, bonusAmount, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PromoCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_promo_code_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
