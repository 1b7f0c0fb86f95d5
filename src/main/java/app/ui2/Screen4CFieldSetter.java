/*
 * Assigns the given TransactionsPresenter to the TransactionsFragment2's transactionsPresenter
 * field, performing no validation.
 */
package app.ui2;

import app.presentation.TransactionsPresenter;

public final class Screen4CFieldSetter {

   public static void setDependency(TransactionsFragment2 fragment, TransactionsPresenter dependency) {
      fragment.transactionsPresenter = dependency;
   }
}
