package market.ui;

public interface MarketFragmentInjector {
   /**
    * The BaseFragment component is cast to this type to inject MarketFragment.
    */
   void inject(MarketFragment obj);
}
