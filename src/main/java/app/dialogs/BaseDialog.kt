/*
 * Gives its dialog subclass Hilt injection: a lazily built FragmentComponentManager supplies the
 * fragment component, getContext and the layout inflater hand out context wrappers bound to this
 * fragment, and both onAttach overloads share one injected flag, so whichever runs first injects.
 * View models come from the factory ViewModelFactories builds around the default one.
 */
package app.dialogs

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import app.dialog.BaseBindingDialogFragment
import androidx.lifecycle.ViewModelProvider
import app.hilt.Casts
import app.hilt.ComponentHolder
import app.hilt.StateChecks
import app.viewmodel.ViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.bridge.FragmentComponent

/** Hilt base of [EldaLinDialog]: wraps its context and injects it once it is attached. */
abstract class BaseDialog : BaseBindingDialogFragment, ComponentHolder {

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager another thread
     * published; the lock then keeps a single instance.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null

    private val lock = Any()

    private var injected = false

    private var contextWrapper: ContextWrapper? = null

    constructor() : super()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.fragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Returns null while the fragment has no host context, otherwise the same wrapper every time,
     * built from the first host context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null) {
            return null
        }
        initContextWrapperIfNeeded()
        return contextWrapper
    }

    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    private fun initContextWrapperIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
        }
    }

    private fun injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so the second onAttach overload cannot inject again.
            injected = true
            (generatedComponent() as FragmentComponent).injectEldaLin(Casts.unsafeCast<EldaLinDialog>(this))
        }
    }

    abstract fun bindContent()

    override fun setupDialogContent() = bindContent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapperIfNeeded()
        injectOnce()
    }

    /**
     * Wraps the inflater rather than the context, so views inflated for this dialog see the
     * component-aware wrapper.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The wrapper is never rebuilt, so a repeat attach to a different activity fails with
        // IllegalStateException instead of keeping a wrapper over the old activity.
        StateChecks.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapperIfNeeded()
        injectOnce()
    }
}
