/*
 * Binds a card-rooted promo code dialog that has a title and a button, inflating it from
 * R.layout.dialog_discount_promo_code when asked. The one-argument inflate forwards to the
 * three-argument form, which inflates the layout, attaches it if requested and then binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;

public final class PromoCodeDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button goToCaseBtn;

  @NonNull
  public final TextView title;

  public PromoCodeDialogBinding(@NonNull CardView rootView, @NonNull Button goToCaseBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.goToCaseBtn = goToCaseBtn;
    this.title = title;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the root in XML are not kept and nothing is
    // attached. The caller has to size and place the card, for example by handing it to a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_discount_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCodeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is go_to_case_btn with underscores, while the field is goToCaseBtn.
      // Renaming one does not rename the other.
      id = R.id.go_to_case_btn;
      Button goToCaseBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (goToCaseBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PromoCodeDialogBinding((CardView) rootView, goToCaseBtn, title);
    }
    // Here id is whichever of the two IDs was missing, checked button first and then title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
