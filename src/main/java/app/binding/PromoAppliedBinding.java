/*
 * Binds the promo-code-applied dialog layout, a CardView with an icon and a title, to typed
 * fields. inflate builds the layout and hands it to bind, which resolves both children by ID and
 * throws if either is missing.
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

public final class PromoAppliedBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public PromoAppliedBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.root = rootView;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static PromoAppliedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon field is resolved from the ivCoins ID, so the field name and the layout ID
      // differ, and renaming one does not rename the other.
      id = R.id.ivCoins;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PromoAppliedBinding((CardView) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PromoAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. The view is then
    // attached explicitly only when asked, so bind always receives the inflated CardView root.
    View root = inflater.inflate(R.layout.dialog_promo_code_applied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
