/*
 * Assigns the given TransactionsPresenter to the TransactionsFragment's transactionsPresenter
 * field, performing no validation.
 */
package app.ui2;

import app.presentation.TransactionsPresenter;

public final class Screen4FieldSetter {

   public static void setPayload(TransactionsFragment fragment, TransactionsPresenter payload) {
      fragment.transactionsPresenter = payload;
   }
}
