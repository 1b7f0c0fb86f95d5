/*
 * Exposes two things to Hilt's managers through its entry-point overrides: the builder that
 * creates activity components, and the retained lifecycle.
 */
package app.bridge;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

/**
 * Lives as long as an activity across configuration changes; ActivityComponentManager builds each
 * activity's component from it.
 */
public abstract class RetainedComponent implements GeneratedComponent, ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

  public abstract ActivityComponentBuilder activityBuilder();

  public abstract ActivityRetainedLifecycle getManager();

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return activityBuilder();
  }

  /**
   * Hilt's retained-component manager reads the lifecycle through this method; it returns whatever
   * getManager supplies from the graph.
   */
  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return getManager();
  }
}
