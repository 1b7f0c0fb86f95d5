/*
 * Static pass-throughs to Hilt's DefaultViewModelFactories that wrap a host's own default view
 * model factory as the delegate; the injected activity bases return activityFactory's result from
 * getDefaultViewModelProviderFactory.
 */
package app.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The view model factories of the graph's components, by way of Hilt's DefaultViewModelFactories.
 */
public final class ViewModelFactories {
   /**
    * Private so the class is only used through its static methods.
    */
   private ViewModelFactories() {
   }

   public static ViewModelProvider.Factory fragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
      return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
   }

   public static ViewModelProvider.Factory activityFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
      return DefaultViewModelFactories.getActivityFactory(activity, delegate);
   }
}
