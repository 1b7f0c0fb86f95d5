/*
 * Sets the buy-market presenter on a MarketItemFragment by direct field assignment.
 */
package buymarketitemscreen;

import app.marketitem.MarketItemFragment;
import features.buymarket.BuyMarketItemPresenter;

public final class BuyMarketItemFragment_MembersInjector {
  public static void injectPresenter(MarketItemFragment instance, BuyMarketItemPresenter presenter) {
    instance.presenter = presenter;
  }
}
