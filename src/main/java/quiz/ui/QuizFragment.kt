/*
 * Runs a full-screen quiz dialog that draws view-model state into timer, progress and reward
 * views, and turns one-shot view-model actions into child dialogs or a new question step. Child
 * dialogs report back through fragment result listeners keyed by request strings, and each result
 * becomes a QuizEffect passed to viewModel.onUiAction. Data loops from view-model action to
 * dialog, to result, to effect, and back to the view model. Listeners are registered in onCreate,
 * and both view-model flows are collected from onViewCreated. Answer progress reaches the step
 * fragment through the shared effects flow.
 */
package quiz.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.BindingDelegates
import app.quiz.state.QuizAction
import app.quiz.state.QuizEffect
import app.quiz.state.QuizUiState
import app.quiz.state.RewardAmount
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.lorbevia.R
import app.binding.QuizProgressBinding as FragmentQuizBinding
import com.lorbevia.features.quiz.analytics.QuizAnalytics
import com.lorbevia.features.quiz.main.domain.data.QuizQuestionResponse
import com.lorbevia.features.quiz.main.popups.ui.QuizDialogAction
import com.lorbevia.features.quiz.main.popups.ui.non_fatal_error_dialog.AlneNoErrorAction
import com.lorbevia.features.quiz.main.presentation.QuizViewModel
import app.ui2.ProgressDialogFragment
import features.quiz.dialogs.FinalOfferDialog
import features.quiz.dialogs.QuizCloseDialog
import features.quiz.dialogs.QuizErrorDialog
import features.quiz.dialogs.QuizInitialDialog
import features.quiz.dialogs.RatePreviousQuestionDialog
import features.quiz.dialogs.TicketsRewardDialog
import alneno.AlneNoErrorDialog
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import quiz.step.QuizScreenEffect
import quiz.step.QuizStepFragment
import unnamed.IncreaseRewardDialog
import unnamed.TimeIsUpDialog
import unnamed.WrongAnswerDialog

class QuizFragment : QuizBaseFragment(R.layout.fragment_quiz), QuizScreenContract {

    /**
     * Built with no replay or buffer, so an emit with no active collector is dropped rather than
     * stored for a later subscriber.
     */
    override val effects = MutableSharedFlow<QuizScreenEffect>()

    /**
     * Valid only while the view exists; renderState reaches it only through collection started in
     * onViewCreated.
     */
    private val binding: FragmentQuizBinding by viewBinding(FragmentQuizBinding::bind,
        onViewDestroyed = BindingDelegates.getViewDestroyedCallback())

    /**
     * Scoped to this fragment, so state and pending actions outlive configuration changes.
     */
    private val viewModel: QuizViewModel by viewModels<QuizViewModel>()

    // Dialog request keys whose QuizDialogAction result is mapped to a view model action
    private val requestKeyListeners = mapOf<String, ((QuizDialogAction) -> QuizEffect)?>(
        "REQUEST_KEY_CLOSE_DIALOG" to { QuizEffect.ShowDialog(it) },
        "REQUEST_KEY_WRONG_ANSWER_DIALOG" to { QuizEffect.ConfirmDialog(it) },
        "REQUEST_KEY_TIME_IS_UP_DIALOG" to { QuizEffect.CancelDialog(it) },
        "REQUEST_KEY_ERROR_DIALOG" to { QuizEffect.HideDialog(it) },
        "REQUEST_KEY_INCREASE_REWARD_DIALOG" to { QuizEffect.DismissDialog(it) },
    )

    /**
     * Tells the host activity first and then dismisses, so the activity cast runs while the
     * fragment is still attached.
     */
    fun closeQuiz() {
        exitListener.onBackPressed()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style only takes effect if set before onCreateDialog builds the dialog, which is why
        // it happens here.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)

        // Registered with this fragment as lifecycle owner, so results from dialogs restored after
        // recreation are kept and delivered once it is at least STARTED.
        registerResultListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rendering pauses below STARTED, and actions below are likewise handled only from
        // STARTED onward.
        lifecycleScope.launchWhenStarted {
            viewModel.uiStateFlow.collect {
                renderState(it)
            }
        }

        // A separate coroutine is needed because collect never returns; placed in the first launch
        // block, this collection would never start.
        lifecycleScope.launchWhenStarted {
            viewModel.actionsFlow.collect {
                handleAction(it)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        // Releasing the back key is handed to the view model instead of closing the dialog
        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                (this@QuizFragment).viewModel.onUiAction(QuizEffect.Retry)
                // Only the UP event is consumed, so the dialog's own back handling never runs on
                // key release.
                true
            } else false
        }
    }

    /**
     * The cast throws unless the host activity implements the interface and the fragment is
     * attached.
     */
    private val exitListener: QuizExitListener get() = activity as QuizExitListener

    /**
     * Each branch opens a fixed dialog class whatever the action is named. For example, Back opens
     * RatePreviousQuestionDialog, Finish opens QuizInitialDialog and Start opens
     * WrongAnswerDialog.
     */
    private fun handleAction(action: QuizAction) {
        when (action) {
            QuizAction.Back -> showFinalDialog()
            QuizAction.Finish -> showTicketsDialog()
            // The error dialog's main button: there is nothing to play, so the quiz closes.
            QuizAction.Next -> closeQuiz()
            // Restart ends the quiz the same way as Next.
            QuizAction.Restart -> closeQuiz()
            QuizAction.Retry -> showInfoDialog()
            QuizAction.Skip -> showConfirmDialog()
            QuizAction.Start -> showWrongAnswerDialog()
            QuizAction.Submit -> showInitialDialog()
            QuizAction.Close -> dismissRetryAndShowDialog()
            is QuizAction.Progress -> lifecycleScope.launchWhenStarted {
                effects.emit(QuizScreenEffect.ShowProgress(action.selectedAnswer, action.isCorrect))
            }
            is QuizAction.QuestionLoaded -> showQuizStep(action.question)
            is QuizAction.RetryFailed -> showRetryErrorDialog(action)
            is QuizAction.Timer -> showStartDialog(action)
            is QuizAction.Score -> showPopupDialog(action)
        }
    }

    private fun registerResultListeners() {
        // Each key in the map shares one handler, which picks its effect builder by that key.
        requestKeyListeners.keys.forEach {
            registerResultListener(it)
        }

        setFragmentResultListener("REQUEST_KEY_ANSWER_CLICKED") { _, bundle ->
            val positionClicked =
                bundle.getInt("RESULT_KEY_ANSWER_CLICKED")

            // getInt returns 0 when the key is absent, so a missing result is treated as the first
            // position.
            viewModel.onUiAction(QuizEffect.ShowLevel(positionClicked))
        }
        setFragmentResultListener("REQUEST_KEY_INITIAL_DIALOG") { _, _ ->
            viewModel.onUiAction(QuizEffect.Shimmer)
        }
        setFragmentResultListener("REQUEST_KEY_FINAL_DIALOG") { _, _ ->
            viewModel.onUiAction(QuizEffect.Hide)
        }
        setFragmentResultListener("REQUEST_KEY_TICKETS_REWARD_DIALOG_KEY") { _, _ ->
            viewModel.onUiAction(QuizEffect.Exit)
        }
        setFragmentResultListener("REQUEST_KEY_RATE_PREVIOUS_QUESTION") { _, bundle ->
            val rateMyAnswer: QuizAnalytics.RateMeAnswer? =
                bundle.getParcelable("RESULT_KEY_RATE_PREVIOUS_QUESTION")

            // A missing parcelable is forwarded as null rather than ignored.
            viewModel.onUiAction(QuizEffect.RateMeAnswer(rateMyAnswer))
        }
        setFragmentResultListener("REQUEST_KEY_RETRY_ERROR_DIALOG") { _, bundle ->
            val retryErrorAction: AlneNoErrorAction =
                bundle.getParcelable("RESULT_KEY_RETRY_ERROR_DIALOG")!!

            // The non-null assertion throws if the dialog posts this key without an action.
            viewModel.onUiAction(QuizEffect.RetryError(retryErrorAction))
        }
    }

    private fun showInfoDialog() {
        // Shown with a null tag, so findFragmentByTag cannot locate it, and repeated Retry actions
        // each add another instance.
        QuizErrorDialog().show(childFragmentManager, null)
    }

    /**
     * reward.points is used as a drawable resource id at the end position, and 0 in the other
     * slots means no drawable there.
     */
    private fun bindReward(it: TextView, reward: RewardAmount) {
        it.text = reward.amount
        it.setCompoundDrawablesWithIntrinsicBounds(0, 0, reward.points, 0)
    }

    /**
     * color is a color resource id, resolved through the context into a ColorStateList.
     */
    private fun setTint(it: View, color: Int) {
        it.backgroundTintList = ContextCompat.getColorStateList(requireContext(), color)
    }

    /**
     * Bound to childFragmentManager, so only dialogs shown from this fragment can deliver results.
     * A second registration for the same key replaces the first.
     */
    private fun setFragmentResultListener(requestKey: String, listener: FragmentResultListener) {
        childFragmentManager.setFragmentResultListener(requestKey, this, listener)
    }

    private fun registerResultListener(requestKey: String) {
        setFragmentResultListener(requestKey) { _, bundle ->
            val action: QuizDialogAction =
                bundle.getParcelable("RESULT_KEY_QUIZ_DIALOG_ACTION") ?: return@setFragmentResultListener

            // For a result under "REQUEST_KEY_WRONG_ANSWER_DIALOG" carrying action A, this sends
            // QuizEffect.ConfirmDialog(A). A null entry in the map skips the call.
            requestKeyListeners[requestKey]?.invoke(action)?.let(viewModel::onUiAction)
        }
    }

    private fun showConfirmDialog() {
        QuizCloseDialog().show(childFragmentManager, QuizCloseDialog::class.java.name)
    }

    private fun showPopupDialog(action: QuizAction.Score) {
        FinalOfferDialog.create(action.coinsToWithdraw, action.ticketsAmount).show(childFragmentManager, null)
    }

    private fun showInitialDialog() {
        IncreaseRewardDialog().show(childFragmentManager, null)
    }

    private fun showTicketsDialog() {
        QuizInitialDialog().show(childFragmentManager, QuizInitialDialog::class.java.name)
    }

    private fun showQuizStep(response: QuizQuestionResponse) {
        // replace drops the previous step fragment, so only one question is ever hosted. The
        // animations are set before replace so they apply to that swap.
        childFragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out)
            .replace(R.id.quizStepContainer, QuizStepFragment.create(response)).commit()
    }

    private fun showFinalDialog() {
        RatePreviousQuestionDialog().show(childFragmentManager, null)
    }

    private fun showRetryErrorDialog(action: QuizAction.RetryFailed) {
        // Tagged so dismissRetryAndShowDialog can find and close this dialog later.
        AlneNoErrorDialog.newInstance(action.failedRequest).show(childFragmentManager, RETRY_ERROR_DIALOG_TAG)
    }

    private fun showStartDialog(action: QuizAction.Timer) {
        TicketsRewardDialog.create(action.ticketsAmount).show(childFragmentManager, null)
    }

    /**
     * The safe cast yields null when no retry dialog is showing, so the dismiss is skipped and
     * only TimeIsUpDialog appears.
     */
    private fun dismissRetryAndShowDialog() {
        (childFragmentManager.findFragmentByTag(RETRY_ERROR_DIALOG_TAG) as? DialogFragment)?.dismiss()
        TimeIsUpDialog().show(childFragmentManager, null)
    }

    private fun showWrongAnswerDialog() {
        WrongAnswerDialog().show(childFragmentManager, null)
    }

    /**
     * Runs on every state render, so the progress dialog is shown or dismissed each time the state
     * is emitted, not only when the flag changes.
     */
    private fun setBottomBarVisible(isBlockingLoaderShowing: Boolean) {
        if (isBlockingLoaderShowing) {
            ProgressDialogFragment.show(childFragmentManager, true)
        } else {
            ProgressDialogFragment.dismissProgress(childFragmentManager)
        }
    }

    /**
     * Shimmer and content are exclusive: isShimmerShowing true shows the shimmer and hides the
     * content. questionNumber 3 is formatted into the title template, and the three progress bars
     * animate to their new values.
     */
    private fun renderState(it: QuizUiState) {
        binding.shimmers.root.isVisible = it.isShimmerShowing
        binding.content.isGone = it.isShimmerShowing
        binding.timerText.text = it.remainingTime
        binding.timerProgress.setProgressCompat(it.circleProgress, true)
        binding.questionTitle.text = getString(R.string.question_title_tamplate, it.questionNumber)
        binding.firstHalfProgress.setProgressCompat(it.firstHalfProgress, true)
        binding.secondHalfProgress.setProgressCompat(it.secondHalfProgress, true)
        setTint(binding.middleLevelPoint, it.middlePointLevelBgRes)
        setTint(binding.endLevelPoint, it.endPointLevelBgRes)
        setBottomBarVisible(it.isBlockingLoaderShowing)
        // A null bonus leaves the label as the previous render left it, rather than clearing it.
        it.firstBonus?.let { bindReward(binding.firstReward, it) }
        it.secondBonus?.let { bindReward(binding.secondReward, it) }
    }

    companion object {
        /**
         * Shared by showRetryErrorDialog and dismissRetryAndShowDialog to address the same dialog
         * instance.
         */
        private const val RETRY_ERROR_DIALOG_TAG = "RETRY_ERROR_DIALOG_TAG"
    }
}
