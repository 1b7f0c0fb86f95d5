/*
 * Base for a layout-backed Fragment whose dependencies come from a Hilt fragment component.
 * Attaching builds a wrapper around the host context and then injects through the component cast
 * to Screen3Injector. The component comes from a FragmentComponentManager that is created on first
 * use and cached. The inject step runs once per instance. getContext, onGetLayoutInflater and the
 * default ViewModel factory return wrapped replacements for the Fragment defaults.
 */
package app.ui2;

import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.hilt.Casts;
import app.hilt.ComponentHolder;
import app.hilt.StateChecks;
import app.viewmodel.ViewModelFactories;

/**
 * injectOnce casts this to ProfileFragment2; concrete subclasses must be ProfileFragment2.
 */
public abstract class HiltLayoutBaseC extends Fragment implements ComponentHolder {
    /**
     * Raised before inject runs and never lowered, so both onAttach overloads together inject at
     * most once.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    /**
     * volatile so the lock-free read in getCachedManager never sees a partly built manager.
     */
    public volatile FragmentComponentManager cachedManager;
    public final Object componentLock = new Object();

    /**
     * Passes the layout resource id to Fragment, which inflates it as this fragment's view by
     * default.
     */
    public HiltLayoutBaseC(int contentLayoutId) {
        super(contentLayoutId);
    }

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

    @Override
    public final Object generatedComponent() {
        return getCachedManager().generatedComponent();
    }

    /**
     * The second null check inside componentLock keeps racing first callers from creating two
     * managers.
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

    /**
     * Reads super.getContext(), since this class's getContext calls into here.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * The base attach runs first, so the raw host context is set before the wrapper is built.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Builds a fresh wrapper for each call without touching contextWrapper.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * A concrete subclass of any other type makes the cast throw ClassCastException.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((Screen3Injector) generatedComponent()).inject((ProfileFragment2) Casts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Holds when no wrapper exists or the wrapper resolves to the attaching activity. A
        // mismatch gives checkState false.
        StateChecks.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
