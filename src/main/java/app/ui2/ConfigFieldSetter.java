/*
 * Copies the given CasesPresenter into the fragment's casesPresenter field, with no checks.
 */
package app.ui2;

import app.presentation.CasesPresenter;

public final class ConfigFieldSetter {

   public static void setConfig(CasesFragment fragment, CasesPresenter config) {
      fragment.casesPresenter = config;
   }
}
