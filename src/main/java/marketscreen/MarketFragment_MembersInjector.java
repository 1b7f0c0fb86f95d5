/*
 * Sets the MarketPresenter from the graph on a MarketFragment's presenter field.
 */
package marketscreen;

import app.market.presentation.MarketPresenter;
import market.ui.MarketFragment;

public final class MarketFragment_MembersInjector {
  public static void injectPresenter(MarketFragment instance, MarketPresenter presenter) {
    instance.presenter = presenter;
  }
}
