/*
 * Drives a quiz screen by keeping a QuizState in a MutableStateFlow, which is mapped through
 * UiStateMapper for the view, and by sending one-off QuizAction commands through a channel that
 * the view collects. UI events enter through onUiAction and are routed to handlers that call
 * QuizRepository and branch on Success or Failure. A Success leads to showing a question, a reward
 * or ticket dialog, or the end of the quiz; a Failure leads to a retry dialog that remembers which
 * request failed. A timer running on viewModelScope writes the remaining time into the state and,
 * when it finishes, ends the quiz unless an answer is being checked. currentQuestion and
 * isAnswerPending are shared by the answer path, the timer handler and the dialog handlers.
 */
package com.lorbevia.features.quiz.main.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.quiz.LocaleProvider
import app.quiz.QuizQuestionPool
import app.quiz.QuizTimer
import app.quiz.reward.BonusReward
import app.quiz.reward.QuizBonusType
import app.quiz.reward.QuizQuestionState
import app.quiz.state.QuizAction
import app.quiz.state.QuizEffect
import app.quiz.state.QuizState
import app.quiz.state.QuizUiState
import app.result.Failure
import app.result.Success
import com.lorbevia.features.quiz.analytics.QuizAnalytics
import com.lorbevia.features.quiz.main.domain.data.QuizQuestionResponse
import com.lorbevia.features.quiz.main.popups.ui.QuizDialogAction
import com.lorbevia.features.quiz.main.popups.ui.non_fatal_error_dialog.QuizFailedRetryingRequest
import com.lorbevia.features.quiz.main.popups.ui.non_fatal_error_dialog.AlneNoErrorAction
import com.google.firebase.functions.FirebaseFunctionsException
import mapper.UiStateMapper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import quiz.QuizRepository

class QuizViewModel(
  private val uiStateMapper: UiStateMapper,
  private val quizRepository: QuizRepository,
  timerFactory: QuizTimer.QuizTimerFactory,
  private val rateDialogInteractor: QuizQuestionPool,
  private val quizAnalytics: QuizAnalytics,
  private val localeProvider: LocaleProvider,
) : ViewModel()  {

  /**
   * The timer is created on viewModelScope, so its work stops when the ViewModel is cleared.
   */
  private val timer = timerFactory.create(viewModelScope)

  private val timerEvents: Flow<QuizTimer.QuizTimerState> = timer.state
  private val uiState = MutableStateFlow(QuizState())

  /**
   * Because this is backed by a StateFlow, a new collector first receives the current state, and
   * quick successive updates can be conflated before they are mapped.
   */
  val uiStateFlow: Flow<QuizUiState> = uiState
    .asStateFlow()
    .map(uiStateMapper::map)

  /**
   * With UNLIMITED capacity, send never suspends on a full buffer, so actions sent before the view
   * starts collecting are kept. Through receiveAsFlow, each action reaches only one collector.
   */
  private val actions = Channel<QuizAction>(capacity = Channel.UNLIMITED)

  val actionsFlow = actions.receiveAsFlow()

  init {
    quizAnalytics.trackQuizStarted()
    viewModelScope.launch {
      actions.send(QuizAction.Finish)
    }
    // Timer events are handled one at a time, in the order they are emitted.
    timerEvents.onEach(::handleTimerEvent).launchIn(viewModelScope)
  }

  fun handleOnBackButtonClicked() {
    trackEvent(QuizAnalytics.QuizEndReason.BACK_BUTTON_CLICKED)
    viewModelScope.launch { actions.send(QuizAction.Skip) }
  }

  /**
   * Only BUTTON_CLICK does anything; every other dialog action is ignored.
   */
  fun handleOnCloseDialogResultReceived(uiAction: QuizEffect.ShowDialog) {
    when (uiAction.dialogAction) {
      QuizDialogAction.BUTTON_CLICK -> {
        quizAnalytics.trackLevelStarted(uiState.value.questionNumber)
        quizAnalytics.trackQuizClosed()
        viewModelScope.launch { actions.send(QuizAction.Restart) }
      }
      else -> {}
    }
  }

  /**
   * Any action other than CLOSE sends Next instead of ending the quiz.
   */
  fun handleOnErrorDialogResultReceived(uiAction: QuizEffect.HideDialog) {
    when (uiAction.dialogAction) {
      QuizDialogAction.CLOSE -> {
        trackEvent(QuizAnalytics.QuizEndReason.ERROR_DIALOG)
        viewModelScope.launch { actions.send(QuizAction.Skip) }
      }
      else -> {
        viewModelScope.launch { actions.send(QuizAction.Next) }
      }
    }
  }

  fun handleOnFinalDialogResultReceived() {
    trackEvent(QuizAnalytics.QuizEndReason.FINAL_DIALOG)
    quizAnalytics.trackQuizClosed()
    viewModelScope.launch { actions.send(QuizAction.Restart) }
  }

  /**
   * CLOSE keeps the ticket bonus from the quiz config. For example, with bonuses TICKETS=3,
   * bonusesReceived gets TICKETS=3 and Timer(3) is sent; if no entry exists, both use 0. Any other
   * action asks the repository for more reward through increaseReward.
   */
  fun handleOnIncreaseRewardDialogResultReceived(uiAction: QuizEffect.DismissDialog) {
    viewModelScope.launch {
      when (uiAction.dialogAction) {
        QuizDialogAction.CLOSE -> {
          updateTickets(
            uiState.value.bonuses.getOrDefault(
              QuizBonusType.TICKETS,
              0
            )
          )
          actions.send(
            QuizAction.Timer(
              uiState.value.bonuses.getOrDefault(
                QuizBonusType.TICKETS,
                0
              )
            )
          )
        }
        else -> {
          increaseReward()
        }
      }
    }
  }

  /**
   * A null answer skips tracking, but the flow still moves on to the next question.
   */
  fun handleOnRateMeDialogResultReceived(uiAction: QuizEffect.RateMeAnswer) {
    uiAction.answer?.let {
      quizAnalytics.trackRateMe(uiState.value.question, it)
    }
    downloadNextQuestionIfNeededAndShow()
  }

  /**
   * Returns the launched Job. The bonuses from rewardConfig are stored before the question is
   * handled, because grantReward and the CLOSE branch of the increase-reward dialog read them
   * later.
   */
  fun handleOnStartQuizClicked() = viewModelScope.launch {
    rateDialogInteractor.reset()
    val quizQuestionState = quizRepository.processNewQuiz(localeProvider.getLocale())
    when (quizQuestionState) {
      is Success -> {
        uiState.value = uiState.value.copy(bonuses = quizQuestionState.value.rewardConfig.bonuses)
        handleQuestionFailure(quizQuestionState.value)
      }
      is Failure -> {
        handleStartQuizFailure(quizQuestionState.error)
      }
    }
  }

  /**
   * An UNAVAILABLE Functions error shows the no-tickets path. Any other error shows the retry
   * dialog with StartQuizRequest, so a retry runs handleOnStartQuizClicked again.
   */
  private suspend fun handleStartQuizFailure(e: Throwable) {
    if (e is FirebaseFunctionsException && e.code == FirebaseFunctionsException.Code.UNAVAILABLE) {
      showNoTicketsDialog()
    } else {
      showRetryError(QuizFailedRetryingRequest.StartQuizRequest)
    }
  }

  fun handleOnTimeIsUpDialogResultReceived(uiAction: QuizEffect.CancelDialog) {
    when (uiAction.dialogAction) {
      QuizDialogAction.CLOSE -> {
        trackEvent(QuizAnalytics.QuizEndReason.TIME_IS_UP)
        viewModelScope.launch { actions.send(QuizAction.Skip) }
      }
      else -> {
        viewModelScope.launch { downloadNextQuestionIfNeededAndShow() }
      }
    }
  }

  fun handleOnWrongAnswerDialogResultReceived(uiAction: QuizEffect.ConfirmDialog) {
    when (uiAction.dialogAction) {
      QuizDialogAction.CLOSE -> {
        trackEvent(QuizAnalytics.QuizEndReason.WRONG_ANSWER)
        viewModelScope.launch { actions.send(QuizAction.Skip) }
      }
      else -> {
        viewModelScope.launch { downloadNextQuestionIfNeededAndShow() }
      }
    }
  }

  /**
   * The result is built from the configured bonuses, not from the tickets already received. For
   * example, with bonuses TICKETS=2 and a TICKETS reward of 3, the result is 5; a COINS reward or
   * a null reward leaves it at 2.
   */
  private suspend fun grantReward(reward: BonusReward?) {
    val currentTickets = uiState.value.bonuses.getOrDefault(QuizBonusType.TICKETS, 0)
    var result = currentTickets
    if (reward != null && reward.type == QuizBonusType.TICKETS) {
      result += reward.count
    }
    updateTickets(result)
    actions.send(QuizAction.Timer(result))
  }

  fun handleRetryErrorDialogResultReceived(uiAction: QuizEffect.RetryError) {
    when (val dialogAction = uiAction.dialogAction) {
      is AlneNoErrorAction.OnActionClicked -> {
        handleRetryRequest(dialogAction.failedRequest)
      }
      AlneNoErrorAction.OnExitClicked -> {
        viewModelScope.launch { actions.send(QuizAction.Skip) }
      }
    }
  }

  /**
   * Each retry runs in a new coroutine. StartQuizRequest reuses the public handler, which launches
   * its own coroutine.
   */
  private fun handleRetryRequest(request: QuizFailedRetryingRequest) {
    when (request) {
      is QuizFailedRetryingRequest.CheckAnswerRequest -> viewModelScope.launch { checkQuestion(request.answerIndex) }
      QuizFailedRetryingRequest.ShowNewQuestionCurrentLevelRequest -> viewModelScope.launch { showNewQuestionCurrentLevel() }
      QuizFailedRetryingRequest.StartQuizRequest -> handleOnStartQuizClicked()
      QuizFailedRetryingRequest.IncreaseRewardRequest -> viewModelScope.launch { increaseReward() }
    }
  }

  /**
   * Hides the blocking loader that handleOnAnswerClicked turned on. The response is stored in
   * currentQuestion so that later dialog results can reuse it through
   * downloadNextQuestionIfNeededAndShow without a new request. If slot is null, the answer never
   * counts as correct.
   */
  private suspend fun handleSuccessQuizResponse(
    quizQuestionState: QuizQuestionState,
    answerIndex: Int
  ) {
    uiState.value = uiState.value.copy(isBlockingLoaderShowing = false)
    currentQuestion = quizQuestionState
    // the answer is correct when it matches the index reported in the reward
    val isSuccess = quizQuestionState.slot?.index == answerIndex
    submitAnswer(answerIndex, isSuccess)
    navigateToNextFlow(isSuccess, quizQuestionState)
  }

  /**
   * Finished is ignored while an answer is pending, because handleOnAnswerClicked waits for the
   * timer and then checks the answer itself.
   */
  private suspend fun handleTimerEvent(event: QuizTimer.QuizTimerState) {
    when (event) {
      QuizTimer.QuizTimerState.Finished -> {
        if (!isAnswerPending) {
          finishQuiz()
        }
      }

      is QuizTimer.QuizTimerState.Remaining -> uiState.value =
        uiState.value.copy(remainingTime = event.remaining)
    }
  }

  private suspend fun increaseReward() {
    val reWithdrawQuizBonusResponse = quizRepository.reWithdrawQuizBonus()
    when (reWithdrawQuizBonusResponse) {
      is Success -> {
        grantReward(reWithdrawQuizBonusResponse.value)
      }
      is Failure -> {
        showRetryError(QuizFailedRetryingRequest.IncreaseRewardRequest)
      }
    }
  }

  /**
   * Waits one second after the Progress action before going on to the next question or the end of
   * the quiz.
   */
  private suspend fun navigateToNextFlow(isSuccess: Boolean, quizQuestionState: QuizQuestionState) {
    awaitDelay()
    when {
      isSuccess -> handleQuestionFailure(quizQuestionState)
      !isSuccess -> showQuizEnded()
    }
  }

  /**
   * Set to true when an answer is clicked; set back to false only in showNextQuestionFlow once a
   * question is shown.
   */
  private var isAnswerPending = false

  private fun trackEvent(reason: QuizAnalytics.QuizEndReason) {
    quizAnalytics.trackQuizEnded(uiState.value.questionNumber, reason)
  }

  private suspend fun showNoTicketsDialog() {
    uiState.value = uiState.value.copy(
      isShimmersShowing = true,
      isBlockingLoaderShowing = false
    )
    actions.send(QuizAction.Retry)
  }

  private suspend fun showNotEnoughCoinsDialog(coinsToWithdraw: Int) {
    setLoading()
    actions.send(
      QuizAction.Score(
        coinsToWithdraw = coinsToWithdraw,
        ticketsAmount = uiState.value.bonusesReceived.getOrDefault(QuizBonusType.TICKETS, 0)
      )
    )
  }

  private suspend fun showNotEnoughTicketsDialog() {
    setLoading()
    actions.send(QuizAction.Submit)
  }

  private suspend fun showNewQuestionCurrentLevel() {
    setLoading()
    val quizQuestionState =
      quizRepository.processCurrentLevelNewQuestion(localeProvider.getLocale())
    when (quizQuestionState) {
      is Success -> handleQuestionFailure(quizQuestionState.value)
      is Failure -> showRetryError(QuizFailedRetryingRequest.ShowNewQuestionCurrentLevelRequest)
    }
  }

  /**
   * If removeNumber returns true for this question's reward number, Back is sent, shimmers are
   * shown, and neither the state nor the timer changes. Otherwise isAnswerPending is cleared
   * before the timer starts, so a Finished event from the new countdown can end the quiz.
   */
  private suspend fun showNextQuestionFlow(questionResponse: QuizQuestionResponse) {
    if (rateDialogInteractor.removeNumber(questionResponse.reward)) {
      actions.send(QuizAction.Back)
      setLoading()
      return
    }
    uiState.value = uiState.value.copy(
      isShimmersShowing = false,
      question = questionResponse.question,
      questionNumber = questionResponse.reward,
      questionType = questionResponse.questionType
    )

    actions.send(QuizAction.QuestionLoaded(questionResponse))
    isAnswerPending = false
    timer.start()
  }

  private var currentQuestion: QuizQuestionState? = null
  /**
   * The first matching branch wins. For example, a COINS reward of 50 coming from an answer with a
   * null question opens the coins dialog with 50, but with a non-null question it falls through to
   * showing that question. A TICKETS reward from an answer opens the tickets dialog whether or not
   * there is a question. With isFromAnswer false, both reward branches are skipped.
   */
  private suspend fun handleQuestionFailure(state: QuizQuestionState, isFromAnswer: Boolean = true) {
    with(state) {
      val reward = this.slot?.reward
      when {
        reward?.type == QuizBonusType.COINS && isFromAnswer && question == null -> {
          showNotEnoughCoinsDialog(reward.count)
        }
        reward?.type == QuizBonusType.TICKETS && isFromAnswer -> {
          showNotEnoughTicketsDialog()
        }
        question != null -> {
          showNextQuestionFlow(question)
        }

        else -> showNoTicketsDialog()
      }
    }
  }

  /**
   * Shows shimmers and hides the blocking loader, then sends the failed request along so the
   * dialog result can be routed back through handleRetryRequest.
   */
  private suspend fun showRetryError(failedRequest: QuizFailedRetryingRequest) {
    trackEvent(QuizAnalytics.QuizEndReason.RETRY_ERROR_DIALOG)
    uiState.value = uiState.value.copy(
      isShimmersShowing = true,
      isBlockingLoaderShowing = false
    )
    actions.send(QuizAction.RetryFailed(failedRequest))
  }

  /**
   * Changes only the shimmers; the blocking loader keeps its current value.
   */
  private fun setLoading(isLoading: Boolean = true) {
    uiState.value = uiState.value.copy(isShimmersShowing = isLoading)
  }

  /**
   * Clearing currentQuestion makes the next downloadNextQuestionIfNeededAndShow fetch a fresh
   * question for the current level instead of reusing the stored one.
   */
  private suspend fun finishQuiz() {
    currentQuestion = null
    uiState.value.run {
      quizAnalytics.trackAnswerSubmitted(questionNumber, question, questionType)
    }
    setLoading()
    actions.send(QuizAction.Close)
  }

  private suspend fun showQuizEnded() {
    setLoading()
    actions.send(QuizAction.Start)
  }

  private suspend fun submitAnswer(
    answerIndex: Int,
    isAnswerSuccess: Boolean
  ) {
    actions.send(
      QuizAction.Progress(
        selectedAnswer = answerIndex,
        isCorrect = isAnswerSuccess
      )
    )
  }

  /**
   * Copies the map so the new state holds a separate instance; only the TICKETS entry is replaced
   * and the other bonuses stay as they were.
   */
  private fun updateTickets(tickets: Int) {
    val currentTickets = uiState.value.bonusesReceived.toMutableMap()
    currentTickets[QuizBonusType.TICKETS] = tickets
    uiState.value = uiState.value.copy(bonusesReceived = currentTickets)
  }

  /**
   * On failure the answer index goes into the retry request, so a retry sends the same answer
   * again.
   */
  private suspend fun checkQuestion(answerIndex: Int) {
    val quizQuestionResponse = quizRepository.processQuizQuestion(answerIndex, localeProvider.getLocale())
    when (quizQuestionResponse) {
      is Success -> {
        handleSuccessQuizResponse(quizQuestionResponse.value, answerIndex)
      }
      is Failure -> {
        showRetryError(QuizFailedRetryingRequest.CheckAnswerRequest(answerIndex))
      }
    }
  }

  private suspend fun awaitDelay() {
    delay(1000L)
  }

  /**
   * Routes a UI action to its handler.
   */
  fun onUiAction(uiAction: QuizEffect) {
    // Exit and Shimmer are singletons and are matched by equality, not by type.
    when (uiAction) {
      is QuizEffect.ConfirmDialog -> handleOnWrongAnswerDialogResultReceived(uiAction)
      is QuizEffect.CancelDialog -> handleOnTimeIsUpDialogResultReceived(uiAction)
      QuizEffect.Exit -> downloadNextQuestionIfNeededAndShow()
      is QuizEffect.ShowLevel -> handleOnAnswerClicked(uiAction)
      is QuizEffect.HideDialog -> handleOnErrorDialogResultReceived(uiAction)
      is QuizEffect.Hide -> handleOnFinalDialogResultReceived()
      is QuizEffect.DismissDialog -> handleOnIncreaseRewardDialogResultReceived(uiAction)
      QuizEffect.Shimmer -> handleOnStartQuizClicked()
      is QuizEffect.Retry -> handleOnBackButtonClicked()
      is QuizEffect.ShowDialog -> handleOnCloseDialogResultReceived(uiAction)
      is QuizEffect.RetryError -> handleRetryErrorDialogResultReceived(uiAction)
      is QuizEffect.RateMeAnswer -> handleOnRateMeDialogResultReceived(uiAction)
    }
  }

  /**
   * Reuses the stored response with isFromAnswer false when there is one, so only its question or
   * the no-tickets path can follow; otherwise it fetches a new question for the current level.
   */
  private fun downloadNextQuestionIfNeededAndShow() {
    viewModelScope.launch {
      val question = currentQuestion
      if (question != null) {
        handleQuestionFailure(question, isFromAnswer = false)
        return@launch
      }
      showNewQuestionCurrentLevel()
    }
  }

  /**
   * The blocking loader is set at once, before the coroutine starts. isAnswerPending is set before
   * waiting on awaitCompletion, so a Finished event from that timer does not call finishQuiz
   * before the answer is checked.
   */
  fun handleOnAnswerClicked(uiAction: QuizEffect.ShowLevel) {
    uiState.value = uiState.value.copy(isBlockingLoaderShowing = true)
    viewModelScope.launch {
      isAnswerPending = true
      timer.awaitCompletion()
      checkQuestion(uiAction.answerIndex)
    }
  }
}
