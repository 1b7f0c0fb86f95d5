/*
 * Base for a DialogFragment whose dependencies come from a Hilt fragment component. On attach it
 * wraps the host context and then injects one time. The injection casts the component to
 * FilePreviewDialogInjector and this instance to FilePreviewDialog. The component is obtained from
 * a FragmentComponentManager that is created on first request and cached. getContext,
 * onGetLayoutInflater and the default ViewModel factory return wrapped variants of the
 * DialogFragment defaults.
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

public abstract class HiltDialogFragmentD extends DialogFragment implements ComponentHolder {
    /**
     * Marked before inject runs and never cleared. Both onAttach overloads reach injectOnce, and
     * this flag keeps injection to one run.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    /**
     * volatile so the unlocked read in getCachedManager observes a completely constructed manager.
     */
    public volatile FragmentComponentManager cachedManager;
    public final Object componentLock = new Object();

    /**
     * Double-checked creation under componentLock. Threads that race past the first null test
     * still produce only one manager.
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
     * Uses super.getContext() because this class's getContext calls ensureContextWrapper and would
     * recurse.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * The instance must be a FilePreviewDialog, or the cast throws ClassCastException.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((FilePreviewDialogInjector) generatedComponent()).inject((FilePreviewDialog) Casts.unsafeCast(this));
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
     * Base attach first, so the raw host context is set before the wrapper is built around it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater anew on every call instead of reusing contextWrapper.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes if there is no wrapper yet or the wrapper's activity equals the attaching one. A
        // mismatch sends false to checkState.
        StateChecks.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
