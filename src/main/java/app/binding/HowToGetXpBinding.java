/*
 * Gives typed access to the views of a dialog made of a close image, a title, three
 * title/description text pairs and an additional-info text under a CardView root. inflate creates
 * the layout and hands it to bind. bind looks up nine child IDs one after another and builds the
 * binding only when none is missing; otherwise it throws, naming the first absent ID.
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

import com.lorbevia.R;

public final class HowToGetXpBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView additionalInfoText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView completeTaskDescriptionText;

  @NonNull
  public final TextView completeTaskTitleText;

  @NonNull
  public final TextView dailyBonusDescriptionText;

  @NonNull
  public final TextView dailyBonusTitleText;

  @NonNull
  public final TextView openingCasesDescriptionText;

  @NonNull
  public final TextView openingCasesTitleText;

  @NonNull
  public final TextView titleText;

  public HowToGetXpBinding(@NonNull CardView rootView, @NonNull TextView additionalInfoText,
      @NonNull ImageView closeImage, @NonNull TextView completeTaskDescriptionText,
      @NonNull TextView completeTaskTitleText, @NonNull TextView dailyBonusDescriptionText,
      @NonNull TextView dailyBonusTitleText, @NonNull TextView openingCasesDescriptionText,
      @NonNull TextView openingCasesTitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.additionalInfoText = additionalInfoText;
    this.closeImage = closeImage;
    this.completeTaskDescriptionText = completeTaskDescriptionText;
    this.completeTaskTitleText = completeTaskTitleText;
    this.dailyBonusDescriptionText = dailyBonusDescriptionText;
    this.dailyBonusTitleText = dailyBonusTitleText;
    this.openingCasesDescriptionText = openingCasesDescriptionText;
    this.openingCasesTitleText = openingCasesTitleText;
    this.titleText = titleText;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HowToGetXpBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowToGetXpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the CardView itself; attaching separately below keeps
    // bind working on that root instead of on the parent.
    View root = inflater.inflate(R.layout.dialog_how_to_get_xp_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowToGetXpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block acts as a single exit: any null lookup jumps past the constructor call to
    // the throw, leaving id at the failing ID.
    missingId: {
      id = R.id.additionalInformation;
      TextView additionalInfoText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoText == null) {
        break missingId;
      }

      // The order of lookups decides which ID is reported when several are absent. If both close
      // and title are missing, close is reported because it is tried second and title last.
      id = R.id.close;
      ImageView closeImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.completeTaskDescription;
      TextView completeTaskDescriptionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (completeTaskDescriptionText == null) {
        break missingId;
      }

      id = R.id.completeTaskTitle;
      TextView completeTaskTitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (completeTaskTitleText == null) {
        break missingId;
      }

      id = R.id.dailyBonusDescription;
      TextView dailyBonusDescriptionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dailyBonusDescriptionText == null) {
        break missingId;
      }

      id = R.id.dailyBonusTitle;
      TextView dailyBonusTitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dailyBonusTitleText == null) {
        break missingId;
      }

      id = R.id.openingCasesDescription;
      TextView openingCasesDescriptionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (openingCasesDescriptionText == null) {
        break missingId;
      }

      id = R.id.openingCasesTitle;
      TextView openingCasesTitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (openingCasesTitleText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Eight of the arguments are TextViews, so the compiler accepts them in any order among
      // themselves; each must sit in the position of its matching field.
      return new HowToGetXpBinding((CardView) rootView, additionalInfoText, closeImage,
          completeTaskDescriptionText, completeTaskTitleText, dailyBonusDescriptionText,
          dailyBonusTitleText, openingCasesDescriptionText, openingCasesTitleText, titleText);
    }
    // getResourceName throws Resources.NotFoundException when the ID has no resource entry, and
    // that exception would take the place of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
