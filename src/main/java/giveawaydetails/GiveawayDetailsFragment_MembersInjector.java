/*
 * Sets the presenter from the graph on a GiveawayDetailsFragment's lateinit presenter field.
 */
package giveawaydetails;

import giveawaypresenters.GiveawayDetailsPresenter;

public final class GiveawayDetailsFragment_MembersInjector {
  public static void injectPresenter(GiveawayDetailsFragment instance, GiveawayDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
