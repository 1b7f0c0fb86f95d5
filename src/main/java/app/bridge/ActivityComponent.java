/*
 * Activity-level component that the activity bases inject through. The Launch and Login injector
 * interfaces are met by inject overloads that only forward to the matching abstract methods, while
 * injectMain and injectMain2 have no interface wrapper here. Fragment components are created
 * beneath this one through fragmentBuilder.
 */
package app.bridge;

import dagger.hilt.internal.GeneratedComponent;
import com.lorbevia.features.main_activity.MainActivity;
import com.lorbevia.features.main_activity.MainActivity2;
import com.lorbevia.view.LaunchActivity;
import com.lorbevia.view.LoginActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui2.LaunchActivityInjector;
import app.ui2.LoginActivityInjector;

/**
 * One per activity. FragmentComponentManager builds fragment components from it; the Hilt_*
 * activity bases cast it to their injector.
 */
public abstract class ActivityComponent implements GeneratedComponent, dagger.hilt.android.components.ActivityComponent,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint,
    LaunchActivityInjector,
    LoginActivityInjector {

  public abstract FragmentComponentBuilder fragmentBuilder();

  public abstract void injectLogin(LoginActivity loginActivity);

  public abstract void injectMain(MainActivity mainActivity);

  public abstract void injectLaunch(LaunchActivity launchActivity);

  public abstract void injectMain2(MainActivity2 mainActivity2);

  /**
   * The entry-point method Hilt's fragment manager calls; it returns fragmentBuilder's builder, so
   * each fragment's component is built under this activity's.
   */
  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return fragmentBuilder();
  }

  @Override
  public void inject(LaunchActivity activity) {
    injectLaunch(activity);
  }

  @Override
  public void inject(LoginActivity obj) {
    injectLogin(obj);
  }
}
