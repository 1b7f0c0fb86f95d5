/*
 * Two static setters fill EldaLinDialog's contentRenderer and presenter fields. Neither setter
 * checks for null, and the two calls can come in either order.
 */
package takerewardscreen;

import app.dialogs.EldaLinDialog;
import app.eldalin.EldaLinPresenter;
import lorvidor.LorviDorRewardRenderer;

/**
 * The reward renderer is what the graph names Notifications.
 */
public final class EldaLinDialog_MembersInjector {
  public static void injectNotifications(EldaLinDialog instance, LorviDorRewardRenderer renderer) {
    instance.contentRenderer = renderer;
  }

  public static void injectPresenter(EldaLinDialog instance, EldaLinPresenter presenter) {
    instance.presenter = presenter;
  }
}
