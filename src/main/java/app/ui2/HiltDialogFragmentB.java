/*
 * Base for a DialogFragment that takes its dependencies from a Hilt fragment component. Attaching
 * wraps the host context and then performs a single injection. That injection casts the component
 * to Screen1Injector and this instance to ReferralDialog. A FragmentComponentManager, created
 * lazily and cached, supplies the component. getContext, onGetLayoutInflater and the default
 * ViewModel factory expose wrapped forms of the DialogFragment defaults.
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

public abstract class HiltDialogFragmentB extends DialogFragment implements ComponentHolder {
    /**
     * Raised before inject runs and never lowered, so the two onAttach overloads together inject
     * only once.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    /**
     * volatile so that the lock-free read in getCachedManager never sees a partly built manager.
     */
    public volatile FragmentComponentManager cachedManager;
    public final Object componentLock = new Object();

    /**
     * The second null check inside componentLock stops two threads that both saw null from each
     * creating a manager.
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
     * Takes the context from super.getContext(), because this class's getContext delegates here
     * and would recurse.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * The instance must be a ReferralDialog; otherwise the cast throws ClassCastException.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((Screen1Injector) generatedComponent()).inject((ReferralDialog) Casts.unsafeCast(this));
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
     * Lets the base attach run before the wrapper is built, so the raw host context is non-null at
     * that point.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Creates a new wrapper for each inflater request; contextWrapper is not touched.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // True when there is no wrapper yet or the wrapper maps back to this activity. A different
        // activity gives checkState false with the message.
        StateChecks.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
