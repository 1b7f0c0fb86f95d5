/*
 * Base for a layout-backed Fragment that takes its dependencies from a Hilt fragment component. On
 * attach it wraps the host context and then injects once. The injection casts the component to
 * ProfileFragmentInjector and this instance to ProfileFragment. A FragmentComponentManager,
 * created lazily and cached, supplies the component. getContext, onGetLayoutInflater and the
 * default ViewModel factory expose wrapped forms of what Fragment provides.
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

public abstract class HiltLayoutBaseB extends Fragment implements ComponentHolder {
    /**
     * Set ahead of the inject call and never cleared, so the two onAttach overloads together
     * inject one time.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager cachedManager;
    public final Object componentLock = new Object();

    /**
     * Passes the layout resource id to Fragment, which inflates it as the default view.
     */
    public HiltLayoutBaseB(int contentLayoutId) {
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
     * Double-checked creation under componentLock. Threads that both see null still produce only
     * one manager.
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
     * Uses super.getContext(), because this class's getContext delegates here and would loop.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Lets the base attach finish first, so the host context exists before wrapping.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Creates a separate wrapper on every call; contextWrapper is not reused.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The instance must be a ProfileFragment, or the cast throws ClassCastException.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((ProfileFragmentInjector) generatedComponent()).inject((ProfileFragment) Casts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // True when no wrapper exists yet or the wrapper maps back to this activity. A different
        // activity hands checkState false.
        StateChecks.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
