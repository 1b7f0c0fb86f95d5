/*
 * A single static setter writes the presenter into the public field of OfferWallFragment, which is
 * the type it actually takes.
 */
package screens;

import app.presentation.ChooseOfferWallDialogPresenter;
import app.ui2.OfferWallFragment;

/**
 * Sets the offer-wall chooser's presenter.
 */
public final class ChooseOfferWallDialog_MembersInjector {
  public static void injectPresenter(OfferWallFragment instance, ChooseOfferWallDialogPresenter presenter) {
    instance.presenter = presenter;
  }
}
