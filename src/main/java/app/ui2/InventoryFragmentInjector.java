package app.ui2;

public interface InventoryFragmentInjector {
   /**
    * The HiltFragmentA component is cast to this type to inject InventoryFragment.
    */
   void inject(InventoryFragment obj);
}
