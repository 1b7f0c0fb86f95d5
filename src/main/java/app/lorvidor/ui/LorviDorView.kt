/*
 * Shows the start-pass offer in the shared information-dialog layout and lets
 * StartLorviDorPresenter start the pass. Hilt fields are injected on the first attach, the
 * presenter is created lazily from them, and it is handed this view once the views exist. The
 * presenter reports back through showLoading, onLorviDorStarted, which closes the dialog, and
 * showError.
 */
package app.lorvidor.ui

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.backend.Backend
import app.binding.DialogBaseInformationBinding
import app.bridge.FragmentComponent
import app.bridge.UserPreferences
import app.hilt.ComponentHolder
import app.lorvidor.start.StartLorviDorPresenter
import com.google.android.material.snackbar.Snackbar
import com.lorbevia.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import javax.inject.Inject

/**
 * The start-pass dialog MainScreenPresenter shows to a user who has no battle pass yet: its
 * action button starts the pass through StartLorviDorPresenter.
 */
class LorviDorView : DialogFragment(), app.lorvidor.view.LorviDorView, ComponentHolder {

    @Inject lateinit var backend: Backend
    @Inject lateinit var preferences: UserPreferences

    /**
     * Lazy because backend and preferences are only set by injection in onAttach; building the
     * presenter at construction would read lateinit fields that are not yet set.
     */
    private val presenter by lazy { StartLorviDorPresenter(lifecycleScope, backend, preferences) }

    private var binding: DialogBaseInformationBinding? = null
    private var injected = false
    private var contextWrapper: ContextWrapper? = null
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getContext(): Context? {
        if (super.getContext() == null) return null
        if (contextWrapper == null) contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
        return contextWrapper
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The flag is never reset, so only the first attach of this instance injects; later
        // attaches skip it.
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentComponent).injectStartLorviDor(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept so the presenter callbacks can reach the views; it is cleared in
        // onDestroyView.
        val views = DialogBaseInformationBinding.inflate(inflater, container, false).also { binding = it }
        views.header.isVisible = false
        views.title.setText(R.string.battle_pass_start_title)
        views.description.setText(R.string.battle_pass_start_description)
        views.icon.setImageResource(R.drawable.ic_battle_pass_bonus_passes)
        views.actionButton.setText(R.string.battle_pass_start_action_button_title)
        views.actionButton.setOnClickListener { presenter.onActionButtonClick() }
        views.close.setOnClickListener { dismiss() }
        showLoading(false)
        return views.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After the binding is dropped, showLoading and showError find it null and change nothing.
        presenter.clear()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter gets the view only after onCreateView has set the binding, so its first
        // calls can already update the views.
        presenter.update(this)
    }

    override fun showLoading(loading: Boolean) {
        binding?.apply {
            actionButton.isVisible = !loading
            progress.isVisible = loading
        }
    }

    override fun onLorviDorStarted() {
        dismiss()
    }

    override fun showError() {
        binding?.let { Snackbar.make(it.root, R.string.error, Snackbar.LENGTH_LONG).show() }
    }
}
