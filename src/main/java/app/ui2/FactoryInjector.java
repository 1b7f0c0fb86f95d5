/*
 * Gives an OpenCaseFragment two presenter providers by calling its initPresenter. The fragment
 * receives the factories themselves, not presenters already built from them.
 */
package app.ui2;

import javax.inject.Provider;

import app.presentation.OpenCoinsCasePresenter;
import app.presentation.OpenCsCasePresenter;

public final class FactoryInjector {

   public static void injectFactories(OpenCaseFragment fragment, Provider<OpenCsCasePresenter> csFactory, Provider<OpenCoinsCasePresenter> coinsFactory) {
      fragment.initPresenter(csFactory, coinsFactory);
   }
}
