/*
 * Runs a live giveaway fragment: it fetches the user's current participation, checks the
 * ticket-pass balance before offering to join, and submits the join. attach stores the view and
 * showOnOpen, which each backend call passes on, so attach must come before the methods that
 * dereference the view. bindInfo sets dataLoaded and hasActiveInfo from each response. dataLoaded
 * stops later refreshes from calling onCancel, and hasActiveInfo sets the dialog mode and the
 * navigation arguments.
 */
package og

import analytics.AppAnalytics
import app.backend.Backend
import app.bridge.UserPreferences
import app.domain.GiveawayParticipation
import app.presentation.BasePresenter
import giveawaylive.GiveawayLiveFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GiveawayLivePresenter(
    private val preferences: UserPreferences,
    scope: CoroutineScope,
    private val backend: Backend
) : BasePresenter(scope) {

    private var view: GiveawayLiveFragment? = null
    private var showOnOpen: Boolean = false
    private var dataLoaded: Boolean = false
    private var hasActiveInfo: Boolean = false

    fun detach() {
        this.view = null
    }

    fun attach(view: GiveawayLiveFragment, showOnOpen: Boolean) {
        this.view = view
        this.showOnOpen = showOnOpen
    }

    fun onRefresh() {
        if (!dataLoaded) {
            view!!.onCancel()
        }

        scope.launch {
            try {
                val giveawayParticipationResponse = withContext(Dispatchers.IO) {
                    backend.getCurrentGiveawayParticipation(showOnOpen)
                }
                if (giveawayParticipationResponse != null) {
                    bindInfo(giveawayParticipationResponse)
                } else {
                    view?.onConfirm()
                }
            } catch (t: Throwable) {
                view?.onConfirm()
            }
        }
    }

    fun showCountdown(giveawayCost: Int) {
        // With 5 known passes, a cost of 10 or of 0 shows not-enough-coins, while a cost of 5
        // opens the dialog.
        if (preferences.knownUserTicketPasses2 < giveawayCost || giveawayCost <= 0) {
            view!!.showNotEnoughCoins()
        } else {
            AppAnalytics.onGiveawayConfOpen()
            view!!.showParticipationDialog(!hasActiveInfo, giveawayCost)
        }
    }

    fun updateButtons() {
        view!!.navigateTo(hasActiveInfo, showOnOpen)
    }

    fun dismissDialog() {
        view?.disableBetButton()
    }

    /**
     * Only a confirmed answer sends the join, and a declined one leaves the view unchanged.
     */
    fun onConfirm(isConfirmed: Boolean, giveawayCost: Int) {
        if (isConfirmed) {
            onAddOrJoinConfirmed(giveawayCost)
        }
    }

    fun onAddOrJoinConfirmed(giveawayCost: Int) {
        // The button is disabled and loading is shown before the request, and a successful
        // response is rebound through bindInfo.
        view!!.disableBetButton()
        view!!.showBetLoading()

        scope.launch {
            try {
                val responseJoined = withContext(Dispatchers.IO) {
                    backend.addJoinGiveaway(giveawayCost, showOnOpen)
                }
                bindInfo(responseJoined)
            } catch (t: Throwable) {
                view?.onConfirm()
            }
        }
    }

    fun bindInfo(info: GiveawayParticipation) {
        // With no view attached nothing is recorded, so a response that arrives after detach
        // leaves both flags unchanged.
        view?.let {
            it.showParticipation(info)
            dataLoaded = true
            // The user already takes part when the participation carries an active giveaway
            hasActiveInfo = info.myBet != null
        }
    }
}
