/*
 * Static setters that each write one dependency, an IntentRouter or an AuthHelper, directly into a
 * LaunchActivity field without checking it.
 */
package app.ui2;

import com.lorbevia.domain.auth.AuthHelper;
import com.lorbevia.view.LaunchActivity;

import app.navigation.IntentRouter;

public final class LaunchActivityFieldSetter {

   /**
    * The IntentRouter is stored in the field named mainActivityLauncher.
    */
   public static void setDependency(LaunchActivity activity, IntentRouter dependency) {
      activity.mainActivityLauncher = dependency;
   }

   public static void setAuthHelper(LaunchActivity activity, AuthHelper dependency) {
      activity.authHelper = dependency;
   }
}
