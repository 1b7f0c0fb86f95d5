/*
 * Provides dependency injection for GuideMenuFragment. It lazily builds one
 * FragmentComponentManager, wraps the fragment's context and layout inflater with that manager,
 * and injects the fragment through GuideMenuFragmentInjector. Both onAttach overloads create the
 * context wrapper before calling injectOnce, and only the first call injects. Once set, the
 * wrapper ties the fragment to one activity, and onAttach(Activity) checks that.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.hilt.Casts
import app.hilt.ComponentHolder
import app.hilt.StateChecks
import app.viewmodel.ViewModelFactories

/** Hilt base of [GuideMenuFragment]: wraps its context and injects it once it is attached. */
abstract class BaseGuideMenuFragment : Fragment, ComponentHolder {

    /**
     * Volatile so the unlocked check in getComponentManager sees a manager that another thread
     * finished creating.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val lock = Any()

    /**
     * Set before the inject call and never cleared, so later attaches skip injection.
     */
    private var injected = false

    /** @see Fragment#Fragment(int)
     */
    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.fragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Built from the first attached context and kept afterwards, even after detach.
     */
    private var contextWrapper: ContextWrapper? = null
    override fun getContext(): Context? {
        // Null while unattached, also after detach; otherwise the wrapper is returned.
        if (super.getContext() == null) {
            return null
        }
        initContextWrapperIfNeeded()
        return contextWrapper
    }

    final override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    /** Returns `ComponentManager` that manages Fragment component creation for Hilt.  */
    protected fun getComponentManager(): FragmentComponentManager {
        // Double-checked locking: the outer check skips the lock once a manager exists, and the
        // inner one stops two threads that both saw null from each creating one.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager()
                }
            }
        }
        return componentManager!!
    }

    protected open fun createComponentManager(): FragmentComponentManager {
        return FragmentComponentManager(this)
    }

    protected fun initContextWrapperIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
        }
    }

    protected open fun injectOnce() {
        if (!injected) {
            injected = true
            // Ensure inject is only called once.
            (generatedComponent() as GuideMenuFragmentInjector).injectGuideMenu(Casts.unsafeCast<GuideMenuFragment>(this))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapperIfNeeded()
        injectOnce()
    }

    /** Wraps the inflater's context so that views inflated with it can be injected. */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Passes on the first attach, when no wrapper exists yet. On a later attach the wrapper
        // still points at the first activity, so a different activity fails here.
        StateChecks.checkState(
            contextWrapper == null ||
                    FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapperIfNeeded()
        injectOnce()
    }
}
