/*
 * Binds the verification-needed dialog layout, a CardView with OK and support buttons and a title,
 * to typed fields. Either inflate overload creates the layout and then calls bind. bind looks up
 * the three child ids in turn and throws with the name of the first one that is absent.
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

public final class DialogVerificationNeededBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnSupport;

  @NonNull
  public final TextView tvTitle;

  public DialogVerificationNeededBinding(@NonNull CardView rootView, @NonNull Button btnOk,
      @NonNull Button btnSupport, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnSupport = btnSupport;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is inflated without a parent to supply layout parameters and is
   * not attached anywhere, so the caller decides where it goes.
   */
  @NonNull
  public static DialogVerificationNeededBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and adds the root by hand when attachToParent is true, which then
   * needs a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static DialogVerificationNeededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_verification_needed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerificationNeededBinding bind(@NonNull View rootView) {
    // Breaks to missingId with the id of the first view that is not found.
    int id;
    // Lookups run btnOk, btnSupport, tvTitle; if btnSupport and tvTitle are both missing, only
    // btnSupport is named in the error.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnSupport;
      Button btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogVerificationNeededBinding((CardView) rootView, btnOk, btnSupport, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
