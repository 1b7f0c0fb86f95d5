/*
 * Static setters that write a LoginPresenter and an IntentRouter directly into LoginActivity
 * fields, one field per method, without checks.
 */
package app.ui2;

import com.lorbevia.view.LoginActivity;

import app.navigation.IntentRouter;
import app.presentation.LoginPresenter;

public final class LoginActivityFieldSetter {

   public static void setPrimaryDependency(LoginActivity activity, LoginPresenter dependency) {
      activity.loginPresenter = dependency;
   }

   /**
    * The IntentRouter goes into the mainActivityLauncher field.
    */
   public static void setSecondaryDependency(LoginActivity activity, IntentRouter dependency) {
      activity.mainActivityLauncher = dependency;
   }
}
