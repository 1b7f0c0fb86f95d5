/*
 * This setter fills EnterPromoCodeDialog's lateinit presenter, which onCreateDialog uses first.
 */
package screens;

import app.presentation.EnterPromoCodePresenter;

public final class EnterPromoCodeDialog_MembersInjector {
  public static void injectPresenter(EnterPromoCodeDialog instance, EnterPromoCodePresenter presenter) {
    instance.presenter = presenter;
  }
}
