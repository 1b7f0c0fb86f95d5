/*
 * Root of the injection graph: it injects the Application object and hands out the builder for
 * activity-retained components.
 */
package app.bridge;

import dagger.hilt.internal.GeneratedComponent;
import com.lorbevia.LorbeViaApp;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

/**
 * The app-wide component. Hilt's ActivityRetainedComponentManager reaches the retained builder
 * through the entry point this implements.
 */
public abstract class ApplicationComponent
    implements GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

  public abstract void inject(LorbeViaApp app);

  public abstract ActivityRetainedComponentBuilder retainedBuilder();

  /**
   * Forwards Hilt's entry-point call to the abstract retainedBuilder, whose implementation the
   * graph supplies.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return retainedBuilder();
  }
}
