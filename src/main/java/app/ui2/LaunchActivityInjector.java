/*
 * Declares the single inject entry point that receives a LaunchActivity.
 */
package app.ui2;

import com.lorbevia.view.LaunchActivity;

public interface LaunchActivityInjector {
   void inject(LaunchActivity activity);
}
