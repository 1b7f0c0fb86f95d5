/*
 * Declares a single inject method that takes a TransactionsFragment instance.
 */
package app.ui2;

public interface Screen4Injector {
   void inject(TransactionsFragment obj);
}
