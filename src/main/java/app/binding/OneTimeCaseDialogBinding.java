/*
 * Binds the one-time case dialog card to typed fields for its OK button, image and description
 * text. Either inflate overload builds the view tree from R.layout.dialog_one_time_case and passes
 * it to bind. bind finds the three children in a fixed order and fails fast on the first absent
 * one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;

public final class OneTimeCaseDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivCase;

  @NonNull
  public final TextView tvDescription;

  public OneTimeCaseDialogBinding(@NonNull CardView rootView, @NonNull Button btnOk,
      @NonNull ImageView ivCase, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivCase = ivCase;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OneTimeCaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut uses no parent and no attaching. With no parent to build layout parameters
    // from, the card's own layout attributes in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneTimeCaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_one_time_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneTimeCaseDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivCase;
      ImageView ivCase = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCase == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a CardView or the cast
      // throws.
      return new OneTimeCaseDialogBinding((CardView) rootView, btnOk, ivCase, tvDescription);
    }
    // getResourceName turns the stored int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
