/*
 * Base for a DialogFragment populated from a Hilt fragment component. Attaching creates a wrapper
 * around the host context and then injects once. The injection casts the component to
 * ActionDialogFragmentInjector and this instance to ActionDialogFragment. A lazily made, cached
 * FragmentComponentManager provides the component. getContext, onGetLayoutInflater and the default
 * ViewModel factory hand out wrapped replacements for the base values.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.hilt.Casts;
import app.hilt.ComponentHolder;
import app.hilt.StateChecks;
import app.viewmodel.ViewModelFactories;

public abstract class HiltDialogFragmentC extends DialogFragment implements ComponentHolder {
    /**
     * Set ahead of the inject call and never reset. This keeps the combined calls from both
     * onAttach overloads to a single injection.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    /**
     * volatile so that the unsynchronized null test in getCachedManager sees a fully initialized
     * manager.
     */
    public volatile FragmentComponentManager cachedManager;
    public final Object componentLock = new Object();

    /**
     * Checks once without the lock and again with it, so only one manager is ever created even
     * when calls race.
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
     * Reads super.getContext(), since this class's getContext would call back into this method.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * The instance must be an ActionDialogFragment, or the cast throws ClassCastException.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((ActionDialogFragmentInjector) generatedComponent()).inject((ActionDialogFragment) Casts.unsafeCast(this));
        }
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
     * The base attach goes first so that the host context exists before the wrapper wraps it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Builds a separate wrapper on each call; the stored contextWrapper is left as is.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Holds when no wrapper exists or the wrapper resolves to the attaching activity.
        // Otherwise checkState receives false and the message.
        StateChecks.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
