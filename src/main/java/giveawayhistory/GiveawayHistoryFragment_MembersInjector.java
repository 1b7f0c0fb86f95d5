/*
 * Copies the graph's GiveawayHistoryPresenter into a given GiveawayHistoryFragment's presenter
 * field, with no check.
 */
package giveawayhistory;

import app.giveaway.history.GiveawayHistoryFragment;
import og.GiveawayHistoryPresenter;

public final class GiveawayHistoryFragment_MembersInjector {
  public static void injectPresenter(GiveawayHistoryFragment instance, GiveawayHistoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
