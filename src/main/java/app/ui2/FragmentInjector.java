/*
 * HiltLayoutBaseA casts its generated component to this interface to inject a CasesFragment.
 */
package app.ui2;

public interface FragmentInjector {
   void inject(CasesFragment obj);
}
