package app.presentation

import android.app.Activity
import app.backend.Backend
import app.ui2.CaseOpenView
import com.lorbevia.domain.data.CoinsCase
import et.y_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OpenCoinsCasePresenter(scope: CoroutineScope, private val backend: Backend) :
    BasePresenter(scope), OpenCasePresenterContract {

    private var openCaseScreen: CaseOpenView? = null
    private lateinit var case: CoinsCase

    override fun attachView(openCaseScreen: CaseOpenView) {
        this.openCaseScreen = openCaseScreen
        case = (openCaseScreen.openableCase as? CoinsCase)
            ?: throw IllegalStateException("Wrong presenter for ${openCaseScreen.openableCase}")
    }

    override fun detach() {
        openCaseScreen = null
    }

    override fun onOpenMoreClick() = throw UnsupportedOperationException("onOpenMoreClick")

    override fun onGetCoinsClick() = throw UnsupportedOperationException("onGetCoinsClick")

    override fun onGoToInventoryClick() = throw UnsupportedOperationException("onGoToInventoryClick")

    override fun onResellItemClick() = throw UnsupportedOperationException("onResellItemClick")

    override fun onResellItemClickAfterConfirm() = throw UnsupportedOperationException("onResellItemClickAfterConfirm")


    override fun onResellItemWithBonusClickAfterConfirm() =
        throw UnsupportedOperationException("onResellItemWithBonusClickAfterConfirm")

    override fun onResellItemWithBonusClick() = throw UnsupportedOperationException("onResellItemWithBonusClick")

    override fun onOpenCaseClick(activity: Activity) {
        scope.launch {
           boostRouletteOpenCase(case)
        }
    }

    private suspend fun boostRouletteOpenCase(case: CoinsCase) {
        openCaseScreen?.showCaseReward()
        try {
            val item = y_2.Q(case.items)
            withContext(Dispatchers.IO) {
                backend.openCoinsCase(item.amount)
            }
            openCaseScreen?.showCaseChooser(item) {
                openCaseScreen?.showCaseWinner(item, it)
            }
        } catch (e: Exception) {
            openCaseScreen?.showCaseContent()
        }
    }

    override fun hideLoading() {
        openCaseScreen?.setCaseButtonsEnabled(false)
    }

    override fun hideOpenCaseDialog() {
        openCaseScreen?.dismissCaseDialog()
    }
}
