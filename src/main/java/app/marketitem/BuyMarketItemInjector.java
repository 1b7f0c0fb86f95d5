package app.marketitem;

public interface BuyMarketItemInjector {
   /**
    * The BaseMarketFragment component is cast to this type to inject MarketItemFragment.
    */
   void inject(MarketItemFragment obj);
}
