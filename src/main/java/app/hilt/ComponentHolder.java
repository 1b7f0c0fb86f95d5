package app.hilt;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A screen or application that hands out its component; Hilt's managers and EntryPoints look it
 * up through GeneratedComponentManager.
 */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
   @Override
   Object generatedComponent();
}
