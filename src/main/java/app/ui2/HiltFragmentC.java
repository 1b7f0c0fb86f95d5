/*
 * Base for a Fragment populated from a Hilt fragment component. On attach it wraps the host
 * context and then injects once. The injection casts the component to Screen2Injector and this
 * instance to PrimeFragment. A lazily created, cached FragmentComponentManager supplies the
 * component. getContext, onGetLayoutInflater and the default ViewModel factory hand out wrapped
 * replacements for the Fragment values.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.hilt.Casts;
import app.hilt.ComponentHolder;
import app.hilt.StateChecks;
import app.viewmodel.ViewModelFactories;

public abstract class HiltFragmentC extends Fragment implements ComponentHolder {
    /**
     * Set before injection and never cleared, so the two onAttach overloads together inject at
     * most once.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    /**
     * volatile so that the lock-free read in getCachedManager sees a completely initialized
     * manager.
     */
    public volatile FragmentComponentManager cachedManager;
    public final Object componentLock = new Object();

    @Override
    public Context getContext() {
        // Null while unattached, also after detach; otherwise the wrapper is returned.
        if (super.getContext() == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Checks once without the lock and again inside componentLock, so racing calls still yield one
     * manager.
     */
    public final FragmentComponentManager getCachedManager() {
        if (cachedManager == null) {
            synchronized (componentLock) {
                if (cachedManager == null) {
                    cachedManager = createComponentManager();
                }
            }
        }
        return cachedManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getCachedManager().generatedComponent();
    }

    /**
     * Uses super.getContext(), because this class's getContext calls back into this method.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * The instance must be a PrimeFragment, or the cast throws ClassCastException.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((Screen2Injector) generatedComponent()).inject((PrimeFragment) Casts.unsafeCast(this));
        }
    }

    /**
     * Base attach comes first so the wrapper is built from a non-null host context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater again on every call instead of using contextWrapper.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Holds when no wrapper exists yet or the wrapper's activity is this one. A mismatch
        // passes false to checkState.
        StateChecks.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
