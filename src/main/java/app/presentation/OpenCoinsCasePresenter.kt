/*
 * Opens a coins case for a CaseOpenView. attach binds the screen and requires its openableCase to
 * be a CoinsCase. onOpenCaseClick picks a random item on the client, reports its amount to the
 * backend and then shows the chooser. attach, detach, onOpenCaseClick, refreshScreen and
 * onCloseClick do work, while the other contract actions throw UnsupportedOperationException.
 */
package app.presentation

import android.app.Activity
import app.backend.Backend
import app.ui2.CaseOpenView
import com.lorbevia.domain.data.CoinsCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OpenCoinsCasePresenter(scope: CoroutineScope, private val backend: Backend) :
    BasePresenter(scope), OpenCasePresenterContract {

    private var openCaseScreen: CaseOpenView? = null
    /**
     * Set only in attach; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var case: CoinsCase

    override fun attach(openCaseScreen: CaseOpenView) {
        this.openCaseScreen = openCaseScreen
        // A case of any other type fails at once with an IllegalStateException that names the
        // case.
        case = (openCaseScreen.openableCase as? CoinsCase)
            ?: throw IllegalStateException("Wrong presenter for ${openCaseScreen.openableCase}")
    }

    override fun detach() {
        openCaseScreen = null
    }

    override fun onOpenMoreClick() = throw UnsupportedOperationException("onOpenMoreClick")

    override fun onGetCoins() = throw UnsupportedOperationException("onGetCoins")

    override fun onGoToInventory() = throw UnsupportedOperationException("onGoToInventory")

    override fun onResellItem() = throw UnsupportedOperationException("onResellItem")

    override fun onResellItemClickConfirmed() = throw UnsupportedOperationException("onResellItemClickConfirmed")


    override fun onResellItemWithBonusConfirmed() =
        throw UnsupportedOperationException("onResellItemWithBonusConfirmed")

    override fun onResellItemWithBonus() = throw UnsupportedOperationException("onResellItemWithBonus")

    /**
     * The activity argument is not used; each click launches its own coroutine in the presenter
     * scope.
     */
    override fun onOpenCaseClick(activity: Activity) {
        scope.launch {
           boostRouletteOpenCase(case)
        }
    }

    private suspend fun boostRouletteOpenCase(case: CoinsCase) {
        openCaseScreen?.showCaseReward()
        try {
            // random() throws NoSuchElementException on an empty item list, and that is caught
            // below like a backend error.
            val item = case.items.random()
            withContext(Dispatchers.IO) {
                backend.openCoinsCase(item.amount)
            }
            // The chooser callback's argument goes to the closing view together with the same
            // item.
            openCaseScreen?.showCaseChooser(item) {
                openCaseScreen?.showCaseOpenedWithCloseButton(item, it)
            }
        } catch (e: Exception) {
            // Any failure sends the screen back to the case content view.
            openCaseScreen?.showCaseContent()
        }
    }

    override fun refreshScreen() {
        openCaseScreen?.setCaseButtonsEnabled(false)
    }

    override fun onCloseClick() {
        openCaseScreen?.dismissCaseDialog()
    }
}
