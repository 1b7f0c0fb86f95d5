package app.lorvidor.ui2

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import app.bridge.FragmentComponent
import app.hilt.ComponentHolder
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Hilt-style base of LorviDorFragment: its fragment component injects it on attach.
 */
abstract class LorviDorBaseFragment : Fragment(), ComponentHolder {
    private var injected = false
    private var contextWrapper: ContextWrapper? = null
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun getContext(): Context? {
        if (super.getContext() == null && contextWrapper == null) return null
        ensureContextWrapper()
        return contextWrapper
    }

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
            (generatedComponent() as FragmentComponent).injectLorviDor(this as LorviDorFragment)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        LayoutInflater.from(
            FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this)
        )
}
