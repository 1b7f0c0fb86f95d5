/*
 * Declares a single inject method that takes a TransactionsFragment2 instance.
 */
package app.ui2;

public interface Screen4BInjector {
   void inject(TransactionsFragment2 obj);
}
