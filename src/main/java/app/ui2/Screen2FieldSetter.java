/*
 * Stores the given PrimePresenter in the PrimeFragment's presenter field, without checks.
 */
package app.ui2;

import app.presentation.PrimePresenter;

public final class Screen2FieldSetter {

   public static void setSettings(PrimeFragment fragment, PrimePresenter settings) {
      fragment.presenter = settings;
   }
}
