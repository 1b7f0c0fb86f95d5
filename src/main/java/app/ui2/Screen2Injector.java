/*
 * HiltFragmentC casts its generated component to this interface to inject a PrimeFragment.
 */
package app.ui2;

public interface Screen2Injector {
   void inject(PrimeFragment obj);
}
