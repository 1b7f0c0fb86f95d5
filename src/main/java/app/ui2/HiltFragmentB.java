/*
 * Base for a Fragment that gets its dependencies from a Hilt fragment component. Attaching builds
 * a wrapper around the host context and then runs one injection. The injection casts the component
 * to OpenCaseFragmentInjector and this instance to OpenCaseFragment. A FragmentComponentManager,
 * created on first use and cached, provides the component. getContext, onGetLayoutInflater and the
 * default ViewModel factory expose wrapped forms of the Fragment defaults.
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

public abstract class HiltFragmentB extends Fragment implements ComponentHolder {
    /**
     * Raised before inject is called and never lowered, so both onAttach overloads together inject
     * only once.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    /**
     * volatile so the unsynchronized check in getCachedManager never reads a half-built manager.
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
     * The second check under componentLock makes sure concurrent first callers share a single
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
     * Takes the raw context from super.getContext(), since this class's getContext delegates here.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * The instance must be an OpenCaseFragment, or the cast throws ClassCastException.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((OpenCaseFragmentInjector) generatedComponent()).inject((OpenCaseFragment) Casts.unsafeCast(this));
        }
    }

    /**
     * The base attach runs first so that the host context exists when the wrapper is built.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Builds a fresh wrapper for every call and leaves contextWrapper untouched.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // True when no wrapper exists or the wrapper maps to the attaching activity. Any other
        // activity gives checkState false.
        StateChecks.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
