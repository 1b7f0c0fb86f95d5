/*
 * Puts the graph's OnBoardingPresenter into a given OnBoardingFragment's onBoardingPresenter
 * field.
 */
package onboardingscreen;

import onboarding.OnBoardingFragment;
import onboarding.OnBoardingPresenter;

public final class OnBoardingFragment_MembersInjector {
  public static void injectPresenter(OnBoardingFragment instance, OnBoardingPresenter presenter) {
    instance.onBoardingPresenter = presenter;
  }
}
