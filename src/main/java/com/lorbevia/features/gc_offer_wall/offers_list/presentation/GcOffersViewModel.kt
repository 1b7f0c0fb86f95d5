/*
 * Holds the offers list state in a MutableStateFlow that starts at GcOffersState(0) and is wired
 * to GcOffersStateReducer. A GcOfferStateHolder maps that state for the UI, and a separate channel
 * carries one-shot events. On creation, a coroutine in viewModelScope calls observeOffers on the
 * API. That coroutine is cancelled when the view model is cleared.
 */
package com.lorbevia.features.gc_offer_wall.offers_list.presentation

import androidx.datastore.preferences.protobuf.i1_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import gcoffers.GcOffersApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import locale.LocaleProvider
import offerslist.GcOffersEvent
import offerslist.GcOffersUiState
import offersstate.GcOfferStateHolder
import offersstate.GcOffersState
import offersstate.GcOffersStateReducer
import offerwallanalytics.GcOfferWallAnalyticsTracker
import reducer.reduceState
import viewmodel.StatefulViewModel

class GcOffersViewModel(
    private val gcOffersApi: GcOffersApi,
    gcOfferUiStateMapper: i1_2,
    private val analytics: GcOfferWallAnalyticsTracker,
    private val localeProvider: LocaleProvider,
) : ViewModel(),
    StatefulViewModel<GcOffersUiState, GcOffersEvent> {
    private val stateFlow = MutableStateFlow(GcOffersState(0))

    private val eventChannel = Channel<GcOffersEvent>(Channel.UNLIMITED)
    /**
     * The holder wraps the same stateFlow that init hands to the reducer. Through the mapper,
     * reduced states reach the UI as GcOffersUiState.
     */
    private val stateHolder = GcOfferStateHolder(stateFlow, gcOfferUiStateMapper)

    override val events: Flow<GcOffersEvent> = eventChannel.receiveAsFlow()

    /**
     * Returns the holder itself, so every read of state gives the same flow object.
     */
    override val state: Flow<GcOffersUiState>
        get() = stateHolder

    init {
        reduceState(stateFlow, GcOffersStateReducer)
        viewModelScope.launch {
            gcOffersApi.observeOffers()
        }
    }
}
