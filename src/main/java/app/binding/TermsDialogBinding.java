/*
 * Binds the terms dialog layout, rooted at a ConstraintLayout, to typed fields for its confirm
 * button, two images, three point texts and a title. inflate builds R.layout.dialog_main_terms and
 * hands the root to bind. bind resolves the seven children in order and throws a
 * NullPointerException naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;

public final class TermsDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnUnderstand;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView point1;

  @NonNull
  public final TextView point2;

  @NonNull
  public final TextView point3;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView warningLogo;

  /**
   * Assigns the fields as passed; only bind checks that the views exist.
   */
  public TermsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUnderstand,
      @NonNull ImageView imgLogo, @NonNull TextView point1, @NonNull TextView point2,
      @NonNull TextView point3, @NonNull TextView title, @NonNull ImageView warningLogo) {
    this.rootView = rootView;
    this.btnUnderstand = btnUnderstand;
    this.imgLogo = imgLogo;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.title = title;
    this.warningLogo = warningLogo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent, which bind requires;
    // attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.dialog_main_terms, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the code after the block report which one failed. For
    // example, with point2 missing, btnUnderstand, imgLogo and point1 are found and the exception
    // names point2.
    missingId: {
      id = R.id.btnUnderstand;
      Button btnUnderstand = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.point1;
      TextView point1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      TextView point2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      TextView point3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warningLogo;
      ImageView warningLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (warningLogo == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new TermsDialogBinding((ConstraintLayout) rootView, btnUnderstand, imgLogo, point1,
          point2, point3, title, warningLogo);
    }
    // Converts the failed int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
