package app.ui2;

public interface ActionDialogFragmentInjector {
   /**
    * The HiltDialogFragmentC component is cast to this type to inject ActionDialogFragment.
    */
   void inject(ActionDialogFragment obj);
}
