/*
 * The constructor registers the context-available listener that calls inject. inject casts
 * generatedComponent() to ActivityComponent and calls injectMain, guarded by the injected flag.
 * getComponentManager builds the manager lazily under a lock, and
 * getDefaultViewModelProviderFactory routes through ViewModelFactories.activityFactory.
 */
package com.lorbevia.features.main_activity;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.hilt.Casts;
import app.hilt.ComponentHolder;
import app.viewmodel.ViewModelFactories;
import app.bridge.ActivityComponent;

/**
 * Hilt-style base of MainActivity: its component comes from the app's graph through
 * ActivityComponentManager, and its fields are injected once, as soon as a context is available
 * (before onCreate's body).
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements ComponentHolder {
  /**
   * volatile so the double-checked read in getComponentManager sees a fully built manager from
   * another thread.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Set before the injection call, so a repeated inject, such as a second context-available
   * callback, does nothing.
   */
  public boolean injected = false;

  public Hilt_MainActivity(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
    // Registered in the constructor so the listener is in place before onCreate, when it fires.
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
    if (!injected) {
      injected = true;
      ((ActivityComponent) generatedComponent()).injectMain((MainActivity) Casts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
