/*
 * Two static setters each write one dependency straight into a public field of LorviDorFragment.
 * The setters perform no null check and do not depend on each other's order.
 */
package screens;

import app.lorvidor.ui2.LorviDorFragment;
import lorvidor.LorviDorRewardRenderer;
import lorvidor.presentation.LorviDorPresenter;

/**
 * Sets the battle pass screen's injected fields.
 */
public final class BattlePassFragment_MembersInjector {
  public static void injectPresenter(LorviDorFragment instance, LorviDorPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectContentRenderer(LorviDorFragment instance, LorviDorRewardRenderer contentRenderer) {
    instance.contentRenderer = contentRenderer;
  }
}
