/*
 * Binds a CardView whose children are a guideline, two colon TextViews, three TextViews for hours,
 * minutes and seconds, and a title TextView. Only bind exists, so the view must be inflated
 * elsewhere. bind looks up each child by id in the order written and gives up at the first absent
 * one with a NullPointerException naming that id. Otherwise it casts the root to CardView and
 * builds the binding, so every field of an instance is non-null.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;

public final class DailyBonusCardBinding2 implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * A Guideline only positions the views constrained to it and draws nothing, yet bind still
   * requires it to exist.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final TextView colon1;

  @NonNull
  public final TextView colon2;

  @NonNull
  public final TextView timerHours;

  @NonNull
  public final TextView timerMinutes;

  @NonNull
  public final TextView timerSeconds;

  @NonNull
  public final TextView cardTitle;

  public DailyBonusCardBinding2(@NonNull CardView rootView, @NonNull Guideline guide,
      @NonNull TextView colon1, @NonNull TextView colon2, @NonNull TextView timerHours,
      @NonNull TextView timerMinutes, @NonNull TextView timerSeconds, @NonNull TextView cardTitle) {
    this.rootView = rootView;
    this.guide = guide;
    this.colon1 = colon1;
    this.colon2 = colon2;
    this.timerHours = timerHours;
    this.timerMinutes = timerMinutes;
    this.timerSeconds = timerSeconds;
    this.cardTitle = cardTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyBonusCardBinding2 bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first view that is missing.
    missingId: {
      id = R.id.guide1;
      // If a view with this id is not a Guideline, the cast throws ClassCastException rather than
      // the missing-view error.
      Guideline guide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.tvColon1;
      TextView colon1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (colon1 == null) {
        break missingId;
      }

      id = R.id.tvColon2;
      TextView colon2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (colon2 == null) {
        break missingId;
      }

      id = R.id.tvDailyBonusTimerHours;
      TextView timerHours = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timerHours == null) {
        break missingId;
      }

      id = R.id.tvDailyBonusTimerMinutes;
      TextView timerMinutes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timerMinutes == null) {
        break missingId;
      }

      id = R.id.tvDailyBonusTimerSeconds;
      TextView timerSeconds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timerSeconds == null) {
        break missingId;
      }

      id = R.id.tvGetDailyBonusCardTitle;
      TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      return new DailyBonusCardBinding2((CardView) rootView, guide, colon1, colon2, timerHours,
          timerMinutes, timerSeconds, cardTitle);
    }
    // The message uses the resource name of the failed id. For example, it names tvColon2 when
    // guide1 and tvColon1 were found but tvColon2 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
