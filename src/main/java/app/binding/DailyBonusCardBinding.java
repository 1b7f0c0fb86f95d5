/*
 * Binds the daily bonus card layout, a CardView root with its claim button and title, to typed
 * fields. There is no inflate here, so callers pass an already created view to bind. bind looks up
 * both child ids and throws, naming the first one it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;

public final class DailyBonusCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button btnGetDailyBonus;

  @NonNull
  public final TextView tvGetDailyBonusCardTitle;

  public DailyBonusCardBinding(@NonNull CardView rootView, @NonNull Button btnGetDailyBonus,
      @NonNull TextView tvGetDailyBonusCardTitle) {
    this.rootView = rootView;
    this.btnGetDailyBonus = btnGetDailyBonus;
    this.tvGetDailyBonusCardTitle = tvGetDailyBonusCardTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The root is cast to CardView only after both lookups succeed, so a missing child is reported
   * before a wrong root type would be.
   */
  @NonNull
  public static DailyBonusCardBinding bind(@NonNull View rootView) {
    // Breaks to missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnGetDailyBonus;
      Button btnGetDailyBonus = ViewBindings.findChildViewById(rootView, id);
      if (btnGetDailyBonus == null) {
        break missingId;
      }

      id = R.id.tvGetDailyBonusCardTitle;
      TextView tvGetDailyBonusCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGetDailyBonusCardTitle == null) {
        break missingId;
      }

      return new DailyBonusCardBinding((CardView) rootView, btnGetDailyBonus,
          tvGetDailyBonusCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
