/*
 * Base for a layout-backed Fragment whose fields come from a Hilt fragment component. Attaching
 * wraps the host context and then injects once. The injection casts the component to
 * FragmentInjector and this instance to CasesFragment. The component is provided by a
 * FragmentComponentManager that is created on first request and cached. getContext,
 * onGetLayoutInflater and the default ViewModel factory return wrapped versions of the Fragment
 * defaults.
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

public abstract class HiltLayoutBaseA extends Fragment implements ComponentHolder {
    /**
     * Marked before inject runs and never reset, so both onAttach overloads together inject only
     * once.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    /**
     * volatile so the unlocked null check in getCachedManager sees a fully constructed manager.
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
     * Repeats the null test under componentLock, so concurrent first callers end up with a single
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

    /**
     * Reads super.getContext(), since this class's getContext calls here and would otherwise
     * recurse.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * The base attach runs before the wrapper is built, so the raw host context is available.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A new wrapper is built per call; the stored contextWrapper is not used.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * The instance must be a CasesFragment, or the cast throws ClassCastException.
     */
    public void injectOnce() {
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((CasesFragment) Casts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getCachedManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes if no wrapper exists or the wrapper resolves to the attaching activity. Otherwise
        // checkState gets false with the message.
        StateChecks.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    /**
     * Hands the layout resource id to Fragment, which inflates it as this fragment's view by
     * default.
     */
    public HiltLayoutBaseA(int contentLayoutId) {
        super(contentLayoutId);
    }
}
