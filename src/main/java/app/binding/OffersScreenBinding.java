/*
 * Binds a scrolling offers screen that holds an included daily bonus block, an earn coins label
 * and two WidgetView widgets. The included block is bound through DailyBonusInfoBinding, so this
 * binding holds a nested binding instead of a bare view. Binding fails as a whole if the block or
 * any of its own children is missing.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevia.R;

public final class OffersScreenBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * A nested binding, not a view. Its getRoot() is the view found under the dailyBonus ID.
   */
  @NonNull
  public final DailyBonusInfoBinding dailyBonus;

  @NonNull
  public final TextView earnCoins;

  @NonNull
  public final com.lorbevia.components.widget_view.WidgetView offerWallsWidget;

  @NonNull
  public final com.lorbevia.components.widget_view.WidgetView quizWidget;

  public OffersScreenBinding(@NonNull ScrollView rootView, @NonNull DailyBonusInfoBinding dailyBonus,
      @NonNull TextView earnCoins, @NonNull com.lorbevia.components.widget_view.WidgetView offerWallsWidget,
      @NonNull com.lorbevia.components.widget_view.WidgetView quizWidget) {
    this.rootView = rootView;
    this.dailyBonus = dailyBonus;
    this.earnCoins = earnCoins;
    this.offerWallsWidget = offerWallsWidget;
    this.quizWidget = quizWidget;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dailyBonus;
      View dailyBonus = ViewBindings.findChildViewById(rootView, id);
      // Unlike the other lookups, a null here skips the whole branch instead of breaking. Control
      // still falls out of the labelled block with id set to dailyBonus, so the same error is
      // thrown.
      if (dailyBonus != null) {
        // Binds the included block before the remaining lookups. If that block lacks its title or
        // description, DailyBonusInfoBinding throws with that inner ID, and the lookups below
        // never run.
        DailyBonusInfoBinding binding_dailyBonus = DailyBonusInfoBinding.bind(dailyBonus);
        id = R.id.earnCoins;
        TextView earnCoins = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (earnCoins == null) {
          break missingId;
        }

        id = R.id.offerWallsWidget;
        com.lorbevia.components.widget_view.WidgetView offerWallsWidget =
            (com.lorbevia.components.widget_view.WidgetView) ViewBindings.findChildViewById(rootView, id);
        if (offerWallsWidget == null) {
          break missingId;
        }

        id = R.id.quizWidget;
        com.lorbevia.components.widget_view.WidgetView quizWidget =
            (com.lorbevia.components.widget_view.WidgetView) ViewBindings.findChildViewById(rootView, id);
        if (quizWidget == null) {
          break missingId;
        }

        return new OffersScreenBinding((ScrollView) rootView, binding_dailyBonus, earnCoins,
            offerWallsWidget, quizWidget);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
