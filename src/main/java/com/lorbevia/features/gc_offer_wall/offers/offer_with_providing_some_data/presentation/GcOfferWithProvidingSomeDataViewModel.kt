/*
 * Holds an offers API reference and an unlimited event channel, exposing that channel as a flow
 * the screen can collect for one-off events.
 */
package com.lorbevia.features.gc_offer_wall.offers.offer_with_providing_some_data.presentation

import androidx.lifecycle.ViewModel
import gcoffers.GcOffersApi
import gcoffers.GcOffersApiImpl
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import offerdata.GcOfferWithProvidingSomeDataEvent
import viewmodel.EventSource

class GcOfferWithProvidingSomeDataViewModel(
    gcOffersApi: GcOffersApiImpl
) : ViewModel(), EventSource<GcOfferWithProvidingSomeDataEvent> {

    private val gcOffersApi: GcOffersApi = gcOffersApi

    /**
     * UNLIMITED lets send never suspend, and receiveAsFlow gives each event to only one collector,
     * so two collectors would split events between them.
     */
    private val events = Channel<GcOfferWithProvidingSomeDataEvent>(Channel.UNLIMITED)
    override val eventFlow: Flow<GcOfferWithProvidingSomeDataEvent> = events.receiveAsFlow()


}
