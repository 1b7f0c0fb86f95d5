/*
 * Two independent static setters store the subscriptions manager and a coroutine scope in public
 * fields of GiveawayPagerFragment, which is the older pager beside GiveawayPager2Fragment.
 */
package subscriptionpromo;

import giveaway.GiveawayPagerFragment;
import inapp.SubscriptionsManager;
import kotlinx.coroutines.CoroutineScope;

/**
 * The giveaway pager (GiveawayPagerFragment) is the screen holding these two members.
 */
public final class SubscriptionPromoFragment_MembersInjector {
  public static void injectSubscriptionsManager(GiveawayPagerFragment instance, SubscriptionsManager subscriptionsManager) {
    instance.subscriptionsManager = subscriptionsManager;
  }

  /**
   * Whatever scope is passed here becomes the fragment's scope field, with no check or wrapping.
   */
  public static void injectAppScope(GiveawayPagerFragment instance, CoroutineScope scope) {
    instance.scope = scope;
  }
}
