package app.bridge;

import dagger.hilt.internal.GeneratedComponent;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Map;

import javax.inject.Provider;

/**
 * HiltViewModelFactory looks the view model up by class name in getHiltViewModelMap.
 */
public abstract class ViewModelComponent implements GeneratedComponent, dagger.hilt.android.components.ViewModelComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {

  @Override
  public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();
}
