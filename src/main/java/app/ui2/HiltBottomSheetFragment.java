/*
 * Base for a bottom-sheet dialog fragment whose dependencies come from a Hilt fragment component.
 * A lazily created, cached FragmentComponentManager supplies that component. Each onAttach
 * overload first wraps the host context with FragmentComponentManager.createContextWrapper and
 * then runs a one-time injection. After attach, getContext and onGetLayoutInflater hand out
 * wrapped contexts instead of the base ones. The default ViewModel factory is passed through
 * ViewModelFactories.fragmentFactory.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.hilt.Casts;
import app.hilt.ComponentHolder;
import app.hilt.StateChecks;
import app.viewmodel.ViewModelFactories;

/**
 * injectOnce casts this to OfferWallFragment, so every concrete subclass must be one.
 */
public abstract class HiltBottomSheetFragment extends BottomSheetDialogFragment implements ComponentHolder {
    /**
     * Set before inject runs and never reset. Both onAttach overloads call injectOnce, so this
     * flag limits injection to one run per instance.
     */
    public boolean injected = false;
    /**
     * Built once from the first raw host context and then kept. onAttach(Activity) compares a
     * later attach against the activity this wrapper resolves to.
     */
    public ContextWrapper contextWrapper;
    /**
     * volatile so that the unlocked null test in getCachedManager sees a fully constructed
     * manager.
     */
    public volatile FragmentComponentManager cachedManager;
    public final Object componentLock = new Object();

    /**
     * Double-checked locking. The outer test skips the lock once the manager exists. The inner
     * test stops two racing threads from each creating a manager.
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

    /**
     * Overridable factory for the manager. getCachedManager calls it at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Reads super.getContext() because this class's own getContext calls back into this method and
     * would recurse.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectOnce() {
        // generatedComponent creates the cached manager on first use, so injection also triggers
        // manager creation.
        if (!injected) {
            injected = true;
            AppBottomSheetFragmentInjector injector = (AppBottomSheetFragmentInjector) generatedComponent();
            // Throws ClassCastException if this instance is not an OfferWallFragment.
            OfferWallFragment wrapper = (OfferWallFragment) Casts.unsafeCast(this);
            injector.inject(wrapper);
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
        // Wraps the base class's default factory, so ViewModels obtained without an explicit
        // factory go through ViewModelFactories.fragmentFactory.
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getCachedManager().generatedComponent();
    }

    /**
     * Base attach runs first so that super.getContext() returns the host context before the
     * wrapper is built from it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A fresh wrapper around the inflater is made on every call; it is not stored in
        // contextWrapper.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes when no wrapper exists yet or when the existing wrapper resolves to the activity
        // now attaching. A different activity hands checkState false together with the message.
        StateChecks.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }
}
