/*
 * Binds the referral code dialog card to typed fields for its copy and share buttons and five text
 * views. Either inflate overload builds R.layout.dialog_my_ref_code and passes the root to bind.
 * bind finds each child by id in order and throws a NullPointerException naming the first missing
 * one.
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

public final class RefCodeDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final TextView tvCoinsEarned;

  @NonNull
  public final TextView tvFriendsCount;

  @NonNull
  public final TextView tvRefCode;

  @NonNull
  public final TextView tvRefCodeDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views without checking them; bind is the path that ensures each was found.
   */
  public RefCodeDialogBinding(@NonNull CardView rootView, @NonNull Button btnCopy,
      @NonNull Button btnShare, @NonNull TextView tvCoinsEarned, @NonNull TextView tvFriendsCount,
      @NonNull TextView tvRefCode, @NonNull TextView tvRefCodeDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.tvCoinsEarned = tvCoinsEarned;
    this.tvFriendsCount = tvFriendsCount;
    this.tvRefCode = tvRefCode;
    this.tvRefCodeDescription = tvRefCodeDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RefCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout parameters from, so the card's own
    // layout attributes in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false; attaching happens below, so the call returns the CardView root that
    // bind expects rather than the parent.
    View root = inflater.inflate(R.layout.dialog_my_ref_code, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefCodeDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search so that a break leaves the failing id in place. If only
    // tvRefCode is absent, the first four views are found and the message names tvRefCode.
    missingId: {
      id = R.id.btnCopy;
      Button btnCopy = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.tvCoinsEarned;
      TextView tvCoinsEarned = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsEarned == null) {
        break missingId;
      }

      id = R.id.tvFriendsCount;
      TextView tvFriendsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsCount == null) {
        break missingId;
      }

      id = R.id.tvRefCode;
      TextView tvRefCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefCode == null) {
        break missingId;
      }

      id = R.id.tvRefCodeDescription;
      TextView tvRefCodeDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRefCodeDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a CardView at the top of the layout.
      return new RefCodeDialogBinding((CardView) rootView, btnCopy, btnShare, tvCoinsEarned,
          tvFriendsCount, tvRefCode, tvRefCodeDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
