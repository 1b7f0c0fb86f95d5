package app.ui2;

import app.presentation.LoginDialogPresenter;

public final class Screen1FieldSetter {

   /**
    * Replaces the dialog's presenter directly; null is stored as given.
    */
   public static void setDependency(ReferralDialog dialog, LoginDialogPresenter dependency) {
      dialog.presenter = dependency;
   }
}
