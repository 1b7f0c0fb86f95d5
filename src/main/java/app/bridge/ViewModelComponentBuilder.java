/*
 * Narrows Hilt's view-model component builder so that chained calls keep this type and build
 * returns this package's ViewModelComponent.
 */
package app.bridge;

import androidx.lifecycle.SavedStateHandle;

public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
  @Override
  ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

  @Override
  ViewModelComponent build();
}
