package app.quiz.dialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.lorbevia.R
import com.lorbevia.features.quiz.analytics.QuizAnalytics
import com.lorbevia.features.quiz.main.popups.ui.QuizDialogAction
import com.lorbevia.features.quiz.main.popups.with_ads.presentation.QuizWrongAnswerAction
import com.lorbevia.features.quiz.main.popups.with_ads.presentation.QuizWrongAnswerViewModel
import com.google.android.material.snackbar.Snackbar
import app.ui2.Navigator
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

abstract class QuizAdShowingBaseDialog : BaseDialogFragment() {

    private val resultKey = "RESULT_KEY_QUIZ_DIALOG_ACTION"

    /**
     * The parent's fragment-result listener must read the action under this key and
     * getRequestKey().
     */
    protected open fun getResultKey() = resultKey

    abstract fun getRequestKey(): String

    private val viewModel by viewModels<QuizWrongAnswerViewModel>()

    abstract fun getAnalyticsEvent(): QuizAnalytics.QuizRewardReason

    override var allowDismiss: Boolean = false

    override val actionButtonTitleRes: Int = R.string.quiz_wrong_answer_action_button_title

    override val showsCloseButton: Boolean = true

    /**
     * The host activity must implement Navigator, or this cast throws.
     */
    protected fun getNavigator() = activity as Navigator

    override fun onActionButtonClicked() {
        viewModel.onShowAdClicked(getAnalyticsEvent())
    }

    override fun onCloseClicked() {
        closeWithResult(QuizDialogAction.CLOSE)
    }

    /**
     * Only posts the result; nothing here dismisses the dialog.
     */
    private fun closeWithResult(action: QuizDialogAction) {
        setFragmentResult(
            getRequestKey(),
            bundleOf(
                getResultKey() to action
            )
        )
    }

    protected fun onContinue() {
        // Clears the loading shown by ShowLoading before reporting the click.
        getNavigator().hideLoading()
        closeWithResult(QuizDialogAction.BUTTON_CLICK)
        n1()
    }

    private fun handleActions(action: QuizWrongAnswerAction) {
        when (action) {
            // The loader stays visible until a Continue or ShowError event hides it.
            QuizWrongAnswerAction.ShowLoading -> getNavigator().showLoading()
            QuizWrongAnswerAction.ShowError -> showError()
            QuizWrongAnswerAction.Continue -> onContinue()
        }
    }

    protected fun showError() {
        getNavigator().hideLoading()
        Snackbar.make(requireView(), R.string.error, Snackbar.LENGTH_SHORT).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The reason is set before events are collected, so a later ad click reports this dialog's
        // source.
        viewModel.setSourceVideoClick(getAnalyticsEvent())

        lifecycleScope.i {
            viewModel.getUiEventFlow().onEach(::handleActions).collect()
        }
    }
}
