/*
 * A single static setter puts the GiveawayPresenter into GiveawayFragment's public field,
 * replacing any earlier value.
 */
package screens;

import app.giveaway.GiveawayFragment;
import app.presentation.GiveawayPresenter;

public final class GiveawayFragment_MembersInjector {
  public static void injectPresenter(GiveawayFragment instance, GiveawayPresenter presenter) {
    instance.presenter = presenter;
  }
}
