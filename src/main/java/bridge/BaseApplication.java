package bridge;

import android.app.Application;

import com.lorbevia.LorbeViaApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import app.bridge.AppComponent;
import app.bridge.ApplicationComponent;
import app.hilt.Casts;
import app.hilt.ComponentHolder;

/**
 * The application base: builds the app's graph (AppComponent) on first use and injects the
 * application before the subclass's onCreate body runs.
 */
public abstract class BaseApplication extends Application implements ComponentHolder {
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(() -> AppComponent.builder()
          .setAppModule(new ApplicationContextModule(BaseApplication.this))
          .build());

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    ((ApplicationComponent) generatedComponent()).inject((LorbeViaApp) Casts.unsafeCast(this));
    super.onCreate();
  }
}
