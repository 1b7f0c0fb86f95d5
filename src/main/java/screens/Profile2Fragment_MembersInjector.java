package screens;

import app.presentation.Profile2Presenter;
import app.ui2.ProfileFragment;

/**
 * The redesign profile screen (app.ui2.ProfileFragment) holds the Profile2Presenter.
 */
public final class Profile2Fragment_MembersInjector {
  public static void injectDependency(ProfileFragment instance, Profile2Presenter presenter) {
    instance.profilePresenter = presenter;
  }
}
