/*
 * Copies the given MyRefCodeDialogPresenter into the ReferralDialog's presenter field, unchecked.
 */
package app.ui2;

import app.presentation.MyRefCodeDialogPresenter;

public final class Screen1FieldSetter {

   public static void setDependency(ReferralDialog dialog, MyRefCodeDialogPresenter dependency) {
      dialog.presenter = dependency;
   }
}
