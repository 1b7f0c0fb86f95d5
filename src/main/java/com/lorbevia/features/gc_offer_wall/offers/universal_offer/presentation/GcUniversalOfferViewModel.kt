/*
 * Gives the universal offer screen a one-way stream of events. Events go into an unbounded channel
 * and are read out as a flow, and the offers API is held in a constructor field.
 */
package com.lorbevia.features.gc_offer_wall.offers.universal_offer.presentation

import androidx.lifecycle.ViewModel
import gcoffers.GcOffersApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import universaloffer.GcUniversalOfferEvent
import viewmodel.EventEmitter

class GcUniversalOfferViewModel(
    private val gcOffersApi: GcOffersApi,
) : ViewModel(),
    EventEmitter<GcUniversalOfferEvent> {
    /**
     * Because capacity is UNLIMITED, a send never suspends. Events wait in the queue until a
     * collector reads them.
     */
    private val eventChannel = Channel<GcUniversalOfferEvent>(Channel.UNLIMITED)

    /**
     * receiveAsFlow hands each event to only one collector, even when several collect at once.
     */
    override val events: Flow<GcUniversalOfferEvent> = eventChannel.receiveAsFlow()
}
