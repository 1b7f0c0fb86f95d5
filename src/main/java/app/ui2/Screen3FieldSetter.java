/*
 * Writes the given ProfilePresenter into the ProfileFragment2's profilePresenter field, with no
 * checks.
 */
package app.ui2;

import app.presentation.ProfilePresenter;

public final class Screen3FieldSetter {

   public static void setSettings(ProfileFragment2 fragment, ProfilePresenter settings) {
      fragment.profilePresenter = settings;
   }
}
