/*
 * Builds LoginActivity's dependency component on first use and sets its fields one time. The
 * constructor registers a listener that calls inject. inject reads generatedComponent, which
 * creates the ActivityComponentManager if it does not exist yet and asks it for the component. The
 * default view-model factory is passed through ViewModelFactories so view models come from the
 * same graph.
 */
package com.lorbevia.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.hilt.Casts;
import app.hilt.ComponentHolder;
import app.viewmodel.ViewModelFactories;
import app.ui2.LoginActivityInjector;

/**
 * Hilt-style base of LoginActivity: its component comes from the app's graph through
 * ActivityComponentManager, and its fields are injected once, as soon as a context is available
 * (before onCreate's body).
 */
public abstract class Hilt_LoginActivity extends AppCompatActivity implements ComponentHolder {
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public Hilt_LoginActivity() {
    super();
    init();
  }

  public final void init() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    // The first check skips the lock once the manager exists. The second check, inside the lock,
    // keeps two threads from each creating a manager. The field is volatile so the fast path sees
    // a fully built manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set before injecting, so any later context-available callback does nothing and
    // fields are set once per instance.
    if (!injected) {
      injected = true;
      ((LoginActivityInjector) generatedComponent()).inject((LoginActivity) Casts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
