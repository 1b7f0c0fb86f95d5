package app.ui2;

public interface AppBottomSheetFragmentInjector {
   /**
    * The HiltBottomSheetFragment component is cast to this type to inject OfferWallFragment.
    */
   void inject(OfferWallFragment obj);
}
