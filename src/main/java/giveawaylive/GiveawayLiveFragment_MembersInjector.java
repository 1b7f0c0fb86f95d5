/*
 * Sets the graph's GiveawayLivePresenter on a GiveawayLiveFragment's lateinit presenter field.
 */
package giveawaylive;

import og.GiveawayLivePresenter;

public final class GiveawayLiveFragment_MembersInjector {
  public static void injectPresenter(GiveawayLiveFragment instance, GiveawayLivePresenter presenter) {
    instance.presenter = presenter;
  }
}
