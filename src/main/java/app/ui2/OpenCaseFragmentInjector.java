package app.ui2;

public interface OpenCaseFragmentInjector {
   /**
    * The HiltFragmentB component is cast to this type to inject OpenCaseFragment.
    */
   void inject(OpenCaseFragment obj);
}
