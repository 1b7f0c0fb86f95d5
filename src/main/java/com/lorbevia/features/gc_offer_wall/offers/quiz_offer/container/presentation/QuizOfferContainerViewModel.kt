/*
 * Drives a five-step quiz. State holds the current step number, and events tell the screen to show
 * the next or previous step or to close. The state starts at 0, and init calls stepCompleted, so
 * it becomes step 1 with a ShowNextStep event. Completing step 5 calls finishQuiz instead of
 * advancing.
 */
package com.lorbevia.features.gc_offer_wall.offers.quiz_offer.container.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.updateState
import gcoffers.GcOffersApi
import gcoffers.GcOffersApiImpl
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import quizcontainer.QuizOfferContainerEvent
import quizcontainer.QuizOfferContainerState
import viewmodel.StateEventSource

class QuizOfferContainerViewModel(
    gcOffersApi: GcOffersApiImpl
) : ViewModel(), StateEventSource<QuizOfferContainerState, QuizOfferContainerEvent> {

    private val gcOffersApi: GcOffersApi = gcOffersApi

    private val mutableState = MutableStateFlow(QuizOfferContainerState(0))
    override val state = mutableState.asStateFlow()

    private val eventChannel = Channel<QuizOfferContainerEvent>(Channel.UNLIMITED)
    override val events = eventChannel.receiveAsFlow()

    init {
        stepCompleted()
    }

    fun onBackArrowClicked() {
        // Example: on step 3 the state drops to 2 and ShowPreviousStep is sent. On step 1 or lower
        // the state stays unchanged and Close is sent.
        val event = if (mutableState.value.currentStep <= 1) {
            QuizOfferContainerEvent.Close
        } else {
            mutableState.updateState { QuizOfferContainerState(currentStep - 1) }
            QuizOfferContainerEvent.ShowPreviousStep
        }

        // The state is changed before this launch, so collectors see the new step by the time the
        // event arrives.
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    fun stepCompleted() {
        // After the fifth step the quiz is finished instead of advancing
        if (mutableState.value.currentStep >= 5) {
            viewModelScope.launch {
                finishQuiz()
            }
        } else {
            mutableState.updateState { QuizOfferContainerState(currentStep + 1) }
            viewModelScope.launch {
                eventChannel.send(QuizOfferContainerEvent.ShowNextStep)
            }
        }
    }

    private suspend fun finishQuiz() {
    }
}
