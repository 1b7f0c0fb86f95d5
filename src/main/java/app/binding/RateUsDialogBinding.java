/*
 * Binds the rate-us dialog layout, whose root is a CardView holding a rating bar, title and
 * description texts, a feedback text field with its description, a Group for the feedback views
 * and two buttons. The inflate overloads create the layout and pass its root to bind. bind finds
 * the eight children by id in field order. The first one not found ends bind with a
 * NullPointerException naming its id; otherwise bind builds the binding. Dialog code then works
 * through the final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;

public final class RateUsDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button btnNotNow;

  @NonNull
  public final Button btnSendFeedback;

  @NonNull
  public final EditText etFeedback;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to each view it references. This
   * lets the feedback views be shown or hidden together.
   */
  @NonNull
  public final Group groupFeedback;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFeedbackDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references as given and performs no checks. bind passes only views it has already
   * found.
   */
  public RateUsDialogBinding(@NonNull CardView rootView, @NonNull Button btnNotNow,
      @NonNull Button btnSendFeedback, @NonNull EditText etFeedback, @NonNull Group groupFeedback,
      @NonNull RatingBar ratingBar, @NonNull TextView tvDescription,
      @NonNull TextView tvFeedbackDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNotNow = btnNotNow;
    this.btnSendFeedback = btnSendFeedback;
    this.etFeedback = etFeedback;
    this.groupFeedback = groupFeedback;
    this.ratingBar = ratingBar;
    this.tvDescription = tvDescription;
    this.tvFeedbackDesc = tvFeedbackDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the new root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToParent false here makes the inflater return the CardView root that bind
    // needs, not the parent. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // A break leaves this block with id holding the failed lookup. For example, a layout without
    // etFeedback passes the two button lookups and reports R.id.etFeedback.
    missingId: {
      id = R.id.btnNotNow;
      Button btnNotNow = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btnSendFeedback;
      Button btnSendFeedback = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSendFeedback == null) {
        break missingId;
      }

      id = R.id.etFeedback;
      EditText etFeedback = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.groupFeedback;
      Group groupFeedback = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupFeedback == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFeedbackDesc;
      TextView tvFeedbackDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the root to be a CardView. Any other root type throws ClassCastException
      // here, after all eight children were found.
      return new RateUsDialogBinding((CardView) rootView, btnNotNow, btnSendFeedback, etFeedback,
          groupFeedback, ratingBar, tvDescription, tvFeedbackDesc, tvTitle);
    }
    // Turns the id left by the failing step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
