/*
 * This setter fills SubscriptionFragment's lateinit presenter. Until it runs, reading that field
 * throws.
 */
package screens;

import presenters.SubscriptionPresenter;

public final class SubscriptionFragment_MembersInjector {
  public static void injectDependency(SubscriptionFragment instance, SubscriptionPresenter presenter) {
    instance.presenter = presenter;
  }
}
