/*
 * Declares one inject method that takes a LoginActivity instance.
 */
package app.ui2;

import com.lorbevia.view.LoginActivity;

public interface LoginActivityInjector {
   void inject(LoginActivity obj);
}
