/*
 * Supplies the quiz ad dialogs with Hilt injection: the component manager is built lazily on first
 * use, getContext returns one wrapper built from the first host context, and onAttach injects
 * once. injectOnce casts this to QuizAdShowingBaseDialog, so a subclass that is not one fails with
 * ClassCastException on attach.
 */
package app.quiz.dialog

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import app.quiz3.BaseQuizDialog
import androidx.lifecycle.ViewModelProvider
import app.bridge.FragmentComponent
import app.hilt.ComponentHolder
import app.viewmodel.ViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Hilt-style base of the quiz dialogs that show an ad:
 * injected by their fragment component on attach, view models from the graph's factory.
 */
abstract class BaseDialogFragment : BaseQuizDialog(), ComponentHolder {
    private var injected = false
    private var contextWrapper: ContextWrapper? = null
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun getContext(): Context? {
        // Null while detached, otherwise the wrapper created on the first call.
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

    fun injectOnce() {
        if (!injected) {
            // The flag is set before the cast and inject, so even if they throw, a later attach
            // does not retry.
            injected = true
            (generatedComponent() as FragmentComponent).injectQuizWrongAnswer(this as QuizAdShowingBaseDialog)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
        injectOnce()
    }

    /**
     * Inflated views get a wrapper around the inflater bound to this fragment.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        LayoutInflater.from(
            FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this)
        )
}
