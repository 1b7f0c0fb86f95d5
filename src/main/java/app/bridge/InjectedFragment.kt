package app.bridge

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.hilt.ComponentHolder
import app.viewmodel.ViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Hilt-style base of the screens that are a Fragment: wraps the context, takes view models from the
 * graph's factory and has the fragment component inject the screen once it is attached.
 */
abstract class InjectedFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId), ComponentHolder {
    private var injected = false
    private var contextWrapper: ContextWrapper? = null
    private val componentManager by lazy { FragmentComponentManager(this) }

    /** Calls the component's inject method for this screen. */
    protected abstract fun inject(component: FragmentComponent)

    override fun getContext(): Context? {
        if (super.getContext() == null) return null
        ensureContextWrapper()
        return contextWrapper
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.fragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    private fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        if (!injected) {
            injected = true
            inject(generatedComponent() as FragmentComponent)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        LayoutInflater.from(
            FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this)
        )
}
