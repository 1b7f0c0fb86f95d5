package app.presentation

import app.backend.Backend
import app.giveaway.GiveawayFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reveals the last giveaway's result on the roulette: the prize, the players, and the spin that
 * stops on the winner.
 */
class GiveawayPresenter(
    scope: CoroutineScope,
    private val backend: Backend
) : BasePresenter(scope) {

    private var view: GiveawayFragment? = null

    fun attach(view: GiveawayFragment) {
        this.view = view
    }

    fun detach() {
        view = null
    }

    fun release() {
        cancelScope()
    }

    fun start(isParticipated: Boolean, isPrime: Boolean) {
        scope.launch {
            try {
                val result = backend.getRecentGiveawayResult(isPrime)
                view?.showGiveaway(result)
                val winnerId = result.winnerId
                // The user takes part as "You" unless the user is the winner, who is shown as "You"
                // in the winner's place.
                val players = mutableListOf<Player>()
                if (isParticipated && result.isWin != true) {
                    players.add(Player(CURRENT_USER_ID, true))
                }
                if (winnerId == null) {
                    // Not drawn yet: the roulette keeps spinning and the wait label stays.
                    view?.showItems(players)
                    view?.spinForward()
                    return@launch
                }
                val winner = Player(winnerId, result.isWin == true)
                players.add(winner)
                view?.showItems(players)
                view?.showWinner(players.lastIndex, winner)
            } catch (e: Exception) {
                view?.showError()
            }
        }
    }

    fun onWinnerRevealed(position: Int) {
        view?.showSpinner(position)
    }

    private companion object {
        const val CURRENT_USER_ID = 0L
    }
}
