/*
 * Binds the title and description text views of the daily bonus info block, under a
 * ConstraintLayout root. There is no inflate, so it only wraps a view that already exists;
 * OffersScreenBinding uses it this way for its included dailyBonus section.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;

public final class DailyBonusInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dailyBonusDescription;

  @NonNull
  public final TextView dailyBonusTitle;

  public DailyBonusInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dailyBonusDescription, @NonNull TextView dailyBonusTitle) {
    this.rootView = rootView;
    this.dailyBonusDescription = dailyBonusDescription;
    this.dailyBonusTitle = dailyBonusTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyBonusInfoBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a failed lookup leaves the missing view's ID here for the
    // message below. The description is checked before the title.
    int id;
    missingId: {
      id = R.id.dailyBonusDescription;
      TextView dailyBonusDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dailyBonusDescription == null) {
        break missingId;
      }

      id = R.id.dailyBonusTitle;
      TextView dailyBonusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dailyBonusTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though both children were found.
      return new DailyBonusInfoBinding((ConstraintLayout) rootView, dailyBonusDescription,
          dailyBonusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
