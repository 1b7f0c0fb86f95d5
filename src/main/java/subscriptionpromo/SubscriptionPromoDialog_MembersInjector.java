/*
 * Two static setters write the subscriptions manager and a coroutine scope into public fields of
 * GiveawayPager2Fragment. Each setter is an independent assignment, so their call order does not
 * matter.
 */
package subscriptionpromo;

import giveaway.GiveawayPager2Fragment;
import inapp.SubscriptionsManager;
import kotlinx.coroutines.CoroutineScope;

/**
 * The giveaway pager (GiveawayPager2Fragment) is the screen holding these two members.
 */
public final class SubscriptionPromoDialog_MembersInjector {
  public static void injectSubscriptionsManager(GiveawayPager2Fragment instance, SubscriptionsManager subscriptionsManager) {
    instance.subscriptionsManager = subscriptionsManager;
  }

  /**
   * The method calls this the app scope, but it lands in a field named just scope.
   */
  public static void injectAppScope(GiveawayPager2Fragment instance, CoroutineScope scope) {
    instance.scope = scope;
  }
}
