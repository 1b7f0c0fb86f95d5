/*
 * Binds the giveaway confirmation dialog's two buttons, coin image and two texts to typed fields
 * under a CardView root. inflate builds the view tree and passes it to bind, which checks five
 * child IDs in order and throws on the first one that is absent.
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

import com.lorbevia.R;

public final class GiveawayConfirmationBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button okButton;

  @NonNull
  public final ImageView coinsImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  public GiveawayConfirmationBinding(@NonNull CardView rootView, @NonNull Button cancelButton,
      @NonNull Button okButton, @NonNull ImageView coinsImage, @NonNull TextView descriptionText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.coinsImage = coinsImage;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiveawayConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiveawayConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; the view is added to it below when
    // attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_giveaway_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiveawayConfirmationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out with id still set to the ID it searched for, so the message after
    // the block names exactly that view. For example, a layout lacking ivCoins fails after
    // btnCancel and btnOk matched and before tvDescription is tried.
    missingId: {
      id = R.id.btnCancel;
      Button cancelButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button okButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.ivCoins;
      ImageView coinsImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (coinsImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView descriptionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Only reached when all five views exist; the CardView cast assumes the layout root is a
      // CardView and throws ClassCastException otherwise.
      return new GiveawayConfirmationBinding((CardView) rootView, cancelButton, okButton,
          coinsImage, descriptionText, titleText);
    }
    // Reached only through a break, so id here is never one that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
