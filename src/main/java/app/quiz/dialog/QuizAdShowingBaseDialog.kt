/*
 * Base for quiz dialogs whose primary button asks the view model to show a rewarded ad. Events
 * from the view model decide what happens next. Loading shows the activity's progress dialog. An
 * error hides that dialog and shows a snackbar. Continue hides it, posts BUTTON_CLICK as a
 * fragment result under requestKey and dismisses the dialog. Closing posts CLOSE. The hosting
 * activity must implement Navigator.
 */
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
     * requestKey.
     */
    protected open fun getResultKey() = resultKey

    abstract val requestKey: String

    private val viewModel by viewModels<QuizWrongAnswerViewModel>()

    abstract val analyticsType: QuizAnalytics.QuizRewardReason

    override val isSkippable: Boolean = false

    override val actionButtonRes: Int = R.string.quiz_wrong_answer_action_button_title

    override val isCloseVisible: Boolean = true

    override val videoIconVisible: Boolean = true

    /**
     * The cast throws if the activity is null or does not implement Navigator.
     */
    protected fun getNavigator() = activity as Navigator

    override fun onPrimaryAction() {
        viewModel.onShowAdClicked(analyticsType)
    }

    override fun onCloseAction() {
        // This posts CLOSE but, unlike onContinue, does not call dismiss itself.
        closeWithResult(QuizDialogAction.CLOSE)
    }

    private fun closeWithResult(action: QuizDialogAction) {
        setFragmentResult(
            requestKey,
            bundleOf(
                getResultKey() to action
            )
        )
    }

    protected fun onContinue() {
        getNavigator().hideProgressDialog()
        closeWithResult(QuizDialogAction.BUTTON_CLICK)
        dismiss()
    }

    private fun handleActions(action: QuizWrongAnswerAction) {
        when (action) {
            QuizWrongAnswerAction.ShowLoading -> getNavigator().showProgressDialog()
            QuizWrongAnswerAction.ShowError -> showError()
            QuizWrongAnswerAction.Continue -> onContinue()
        }
    }

    protected fun showError() {
        getNavigator().hideProgressDialog()
        Snackbar.make(requireView(), R.string.error, Snackbar.LENGTH_SHORT).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The reward reason is given to the view model before any ad click can happen.
        viewModel.updateSourceVideoClick(analyticsType)

        // Collection pauses whenever the fragment drops below STARTED and is cancelled when its
        // lifecycle is destroyed.
        lifecycleScope.launchWhenStarted {
            viewModel.uiEventFlow.onEach(::handleActions).collect()
        }
    }
}
