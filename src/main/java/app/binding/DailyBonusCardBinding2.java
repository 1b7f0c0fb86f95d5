package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import b2.a_2;
import b2.b_2;

import com.lorbevia.R;

/**
 * Keeps hours, minutes and seconds in three separate TextViews, plus two colon TextViews. Like the
 * other cards it offers only bind and needs a CardView root.
 */
public final class DailyBonusCardBinding2 implements a_2 {
  @NonNull
  public final CardView rootView;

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
  public static DailyBonusCardBinding2 bind(@NonNull View rootView) {
    int id;
    // Breaks out with the id of the first view that is missing.
    missingId: {
      // The Guideline is bound from guide1 as guide. It is required like the text views, so
      // removing it from the layout makes bind throw.
      id = R.ViewId.guide1;
      Guideline guide = (Guideline) b_2.a(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.ViewId.tvColon1;
      TextView colon1 = (TextView) b_2.a(rootView, id);
      if (colon1 == null) {
        break missingId;
      }

      id = R.ViewId.tvColon2;
      TextView colon2 = (TextView) b_2.a(rootView, id);
      if (colon2 == null) {
        break missingId;
      }

      // The timer fields drop the tvDailyBonus prefix of their ids, and cardTitle comes from
      // tvGetDailyBonusCardTitle. Look up the layout by the id name the error shows.
      id = R.ViewId.tvDailyBonusTimerHours;
      TextView timerHours = (TextView) b_2.a(rootView, id);
      if (timerHours == null) {
        break missingId;
      }

      id = R.ViewId.tvDailyBonusTimerMinutes;
      TextView timerMinutes = (TextView) b_2.a(rootView, id);
      if (timerMinutes == null) {
        break missingId;
      }

      id = R.ViewId.tvDailyBonusTimerSeconds;
      TextView timerSeconds = (TextView) b_2.a(rootView, id);
      if (timerSeconds == null) {
        break missingId;
      }

      id = R.ViewId.tvGetDailyBonusCardTitle;
      TextView cardTitle = (TextView) b_2.a(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed.
      return new DailyBonusCardBinding2((CardView) rootView, guide, colon1, colon2, timerHours,
          timerMinutes, timerSeconds, cardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
