package app.ui2;

import app.presentation.ProfilePresenter;

public final class Screen3FieldSetter {

   /**
    * Assigns profilePresenter directly; null is stored as given.
    */
   public static void setSettings(ProfilePageFragment fragment, ProfilePresenter settings) {
      fragment.profilePresenter = settings;
   }
}
