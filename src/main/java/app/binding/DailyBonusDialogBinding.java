/*
 * Gives typed, final references to the views of the daily bonus dialog, whose root is a CardView.
 * inflate builds the view tree from R.layout.dialog_daily_bonus and passes it to bind. bind looks
 * up every required child by ID and either returns a fully populated instance or throws, naming
 * the first ID it could not find. Callers use getRoot() as the dialog content and the fields for
 * the bonus amount, the collect button and the timer's hour, minute and second text views.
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

public final class DailyBonusDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to CardView, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button btnCollect;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final TextView tvBonusAmount;

  @NonNull
  public final TextView tvColon1;

  @NonNull
  public final TextView tvColon2;

  @NonNull
  public final TextView tvDailyBonusTimerHours;

  @NonNull
  public final TextView tvDailyBonusTimerMinutes;

  @NonNull
  public final TextView tvDailyBonusTimerSeconds;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as given, with no checks. Going through bind is what guarantees every
   * field is non-null.
   */
  public DailyBonusDialogBinding(@NonNull CardView rootView, @NonNull Button btnCollect,
      @NonNull ImageView ivCoins, @NonNull TextView tvBonusAmount, @NonNull TextView tvColon1,
      @NonNull TextView tvColon2, @NonNull TextView tvDailyBonusTimerHours,
      @NonNull TextView tvDailyBonusTimerMinutes, @NonNull TextView tvDailyBonusTimerSeconds,
      @NonNull TextView tvDescription, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.ivCoins = ivCoins;
    this.tvBonusAmount = tvBonusAmount;
    this.tvColon1 = tvColon1;
    this.tvColon2 = tvColon2;
    this.tvDailyBonusTimerHours = tvDailyBonusTimerHours;
    this.tvDailyBonusTimerMinutes = tvDailyBonusTimerMinutes;
    this.tvDailyBonusTimerSeconds = tvDailyBonusTimerSeconds;
    this.tvDescription = tvDescription;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyBonusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only through the addView call below.
    // Passing parent still lets the inflater build layout params that suit that parent.
    View root = inflater.inflate(R.layout.dialog_daily_bonus, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyBonusDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID whose
    // lookup just failed. The error message below relies on that.
    int id;
    // Each break leaves this block early, and only reaching the return avoids the exception.
    // Lookups run in field order: if both btnCollect and tvTitle are absent, the reported ID is
    // btnCollect's and tvTitle is never checked.
    missingId: {
      id = R.id.btnCollect;
      // If a view with this ID exists but is of another type, the cast throws ClassCastException
      // instead of the missing-view error.
      Button btnCollect = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.ivCoins;
      ImageView ivCoins = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.tvBonusAmount;
      TextView tvBonusAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBonusAmount == null) {
        break missingId;
      }

      id = R.id.tvColon1;
      TextView tvColon1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColon1 == null) {
        break missingId;
      }

      id = R.id.tvColon2;
      TextView tvColon2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColon2 == null) {
        break missingId;
      }

      id = R.id.tvDailyBonusTimerHours;
      TextView tvDailyBonusTimerHours = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDailyBonusTimerHours == null) {
        break missingId;
      }

      id = R.id.tvDailyBonusTimerMinutes;
      TextView tvDailyBonusTimerMinutes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDailyBonusTimerMinutes == null) {
        break missingId;
      }

      id = R.id.tvDailyBonusTimerSeconds;
      TextView tvDailyBonusTimerSeconds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDailyBonusTimerSeconds == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DailyBonusDialogBinding((CardView) rootView, btnCollect, ivCoins, tvBonusAmount,
          tvColon1, tvColon2, tvDailyBonusTimerHours, tvDailyBonusTimerMinutes,
          tvDailyBonusTimerSeconds, tvDescription, tvSubTitle, tvTitle);
    }
    // Turns the numeric ID into its full resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
