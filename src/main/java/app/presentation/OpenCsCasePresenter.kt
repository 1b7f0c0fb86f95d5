package app.presentation

import android.app.Activity
import analytics.AppAnalytics
import app.backend.Backend
import app.bridge.CasesLogger
import app.ui.ListenerSubscription
import app.ui2.CaseOpenView
import com.android.billingclient.api.Purchase
import com.lorbevia.domain.data.CsCase
import com.lorbevia.domain.data.OpenCaseWinnerData
import com.lorbevia.domain.data.OpenableCase
import com.google.firebase.functions.FirebaseFunctionsException
import inapp.InAppsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OpenCsCasePresenter(
    scope: CoroutineScope,
    private val backend: Backend,
    private val inAppsManager: InAppsManager
) : BasePresenter(scope),
    OpenCasePresenterContract {

    enum class SpinState {
        INITIAL,
        SPINNING,
        FINISHED
    }

    private var view: CaseOpenView? = null
    private var subscription: ListenerSubscription? = null

    private var winnerData: OpenCaseWinnerData? = null
    private var isFree = false
    private var balance = 0.0
    private lateinit var case: CsCase
    private var state = SpinState.INITIAL

    suspend fun beginPayment(activity: Activity, sku: String): com.android.billingclient.api.Purchase? {
        val skuDetails = inAppsManager.getSkusDetails(listOf(sku)).first()

        // A result left from an earlier flow is dropped before the billing flow starts, so the
        // wait below gets this flow's result.
        inAppsManager.purchaseChannel.tryReceive()

        inAppsManager.launchPurchaseFlow(activity, skuDetails)

        // Waits for the result of the launched billing flow
        return inAppsManager.purchaseChannel.receive()
    }

    suspend fun beginPaymentAndOpenCase(activity: Activity, caseData: CsCase) {
        val purchase = beginPayment(activity, caseData.sku) ?: return
        try {
            boostRouletteOpenCase(caseData, purchase.purchaseToken)
        } catch (e: Exception) {
            // Left unconsumed: the next open finds it in restorePurchases and opens with it.
            return
        }
        // The purchase is consumed only after the case was opened.
        inAppsManager.consumePurchase(purchase)
    }

    suspend fun boostRouletteOpenCase(cc: CsCase, purchaseToken: String? = null) {
        view?.showCaseReward()

        state = SpinState.SPINNING

        try {
            winnerData = if (cc.type == OpenableCase.OpenableCaseType.IN_APP) {
                withContext(Dispatchers.IO) {
                    // A null token throws here and ends in the catch below, like any backend
                    // failure.
                    backend.openExtraCase(cc, purchaseToken!!)
                }
            } else {
                withContext(Dispatchers.IO) {
                    backend.openCase(cc)
                }
            }

            if (winnerData!!.resellRestricted) {
                view?.showCaseCooldown()
            }

            view?.showCaseBalance(winnerData!!.resellPrice)
            view?.showCaseChooser(
                winnerData!!.item
            ) { index ->
                if (isOpenAllowed()) {
                    view?.showCaseItem(
                        winnerData!!.item,
                        index,
                        winnerData!!.collectedXp
                    )
                } else {
                    if (winnerData!!.resellBonusPercent != null) {
                        view?.showCaseWinner(winnerData!!, index, winnerData!!.collectedXp)
                    } else {
                        view?.showCaseDetails(
                            winnerData!!.item,
                            index,
                            winnerData!!.collectedXp
                        )
                    }
                }

                // FINISHED is set only once the user picks an index in the chooser, not when the
                // backend answers.
                state = SpinState.FINISHED

                updateOpenButton()
            }

            // The comparison is inclusive: resellPrice 50 with priceCoins 50 counts as a bonus item.
            val isBonusItem = winnerData!!.resellPrice >= cc.priceCoins

            AppAnalytics.onCaseOpen(
                cc.name,
                cc.coinPrice,
                winnerData!!.item.name,
                winnerData!!.item.priceCents,
                isBonusItem
            )
        } catch (e: Exception) {
            // State stays SPINNING after a failure, so updateOpenButton does nothing until
            // onOpenMoreClick or finishResell resets it.
            view?.showCaseContent()
            // A paid open reports its failure to the caller, which keeps or replaces the purchase.
            if (purchaseToken != null) throw e
        }
    }

    fun isOpenAllowed(): Boolean {
        // If coinPrice is not 0, winnerData must already be set or this throws; updateOpenButton
        // calls it only in FINISHED, after a case was opened.
        return case.coinPrice == 0 || winnerData!!.resellRestricted
    }

    fun finishResell(c: Boolean) {
        if (c) view?.showCaseSummary() else view?.hideCaseIntro()

        // State is reset before the request so the updateOpenButton after a sale is not stopped by
        // the FINISHED check.
        this@OpenCsCasePresenter.state = SpinState.INITIAL

        scope.launch {
            val isSold = try {
                backend.resellItem(winnerData!!.inventoryItemId, c)

                view?.showCaseEmpty()

                AppAnalytics.onSellItem(
                    view!!.openableCase.name,
                    winnerData!!.item.id,
                    winnerData!!.item.priceCents,
                    true
                )
                true
            } catch (ex: Exception) {
                view?.showCaseLoading()
                CasesLogger.logError(null, ex)
                false
            }

            if (c) view?.showCaseClosed() else view?.showCaseRetry()

            if (isSold) {
                updateOpenButton()
                view?.setCaseButtonsEnabled(true)
            }
        }
    }

    fun updateOpenButton() {
        if (state == SpinState.SPINNING) return
        if (state == SpinState.FINISHED && isOpenAllowed()) return
        // This throws if called before attach has set the case.
        val cc = case
        if (!cc.isAvailable) return
        if (view?.isCaseOpening() == true) return

        // Not enough coins to open a regular case
        if (balance < cc.coinPrice && cc.type == OpenableCase.OpenableCaseType.DEFAULT) {
            view?.showCaseHistory()
            if (state == SpinState.INITIAL) {
                view?.showCaseProgress(cc.coinPrice)
                view?.setCaseLoading(false)
            }
            return
        }

        // A null count is not 0, so it also takes the first branch.
        if (cc.count != 0 && !isFree) {
            view?.onOpenCaseStarted()
            view?.showCaseError()
            if (state == SpinState.INITIAL) view?.setCaseLoading(true)
        } else {
            view?.showCaseHistory()
            view?.showCaseError()
        }
    }

    override fun refreshScreen() {
        view?.setCaseButtonsEnabled(false)
    }

    override fun cancelScope() {
        super.cancelScope()
        subscription?.unsubscribe()
    }

    override fun attach(openCaseScreen: CaseOpenView) {
        view = openCaseScreen

        // The case must be set before observeUser, whose callback calls updateOpenButton.
        case = openCaseScreen.openableCase as? CsCase
            ?: throw IllegalStateException("Wrong presenter for ${openCaseScreen.openableCase}")

        subscription?.unsubscribe()
        subscription = backend.observeUser { userInfo ->
            this@OpenCsCasePresenter.balance = userInfo.balance

            updateOpenButton()
        }
    }

    override fun detach() {
        view = null
    }

    override fun onOpenMoreClick() {
        view?.setCaseButtonsEnabled(true)
        // This clears a SPINNING or FINISHED state left from an earlier open, which would
        // otherwise block updateOpenButton.
        state = SpinState.INITIAL
        updateOpenButton()
    }

    override fun onCloseClick() {
        view?.dismissCaseDialog()
    }

    override fun onResellItem() {
        view?.showCaseWinnerDialog(winnerData!!)
    }

    override fun onGetCoins() {
        view?.showCaseIntro()
    }

    override fun onGoToInventory() {
        view?.hideCaseContent()
    }

    override fun onResellItemWithBonus() {
        view?.showCaseWinnerDialog(winnerData!!)
    }

    override fun onResellItemWithBonusConfirmed() {
        finishResell(true)
    }

    override fun onResellItemClickConfirmed() {
        finishResell(false)
    }

    override fun onOpenCaseClick(activity: Activity) {
        // With count 3, count becomes 2; a null count stays null.
        case.count = case.count?.minus(1)
        isFree = case.isOneTimeCase

        when (case.type) {
            OpenableCase.OpenableCaseType.DEFAULT -> scope.launch {
                boostRouletteOpenCase(case)
            }
            else -> scope.launch {
                // A purchase of this case that was paid but not yet consumed
                val existingPurchase = withContext(Dispatchers.IO) {
                    // Only the first sku of each restored purchase is compared with the case sku.
                    inAppsManager.restorePurchases().find { it.skus.first() == case.sku }
                }

                if (existingPurchase == null) {
                    beginPaymentAndOpenCase(activity, case)
                } else {
                    try {
                        boostRouletteOpenCase(case, existingPurchase.purchaseToken)
                        inAppsManager.consumePurchase(existingPurchase)
                    } catch (e: Exception) {
                        // Only this code leads to consuming the stored purchase and starting a new
                        // payment; any other failure leaves it unconsumed.
                        if ((e as? FirebaseFunctionsException)?.code == FirebaseFunctionsException.Code.RESOURCE_EXHAUSTED) {
                            inAppsManager.consumePurchase(existingPurchase)
                            beginPaymentAndOpenCase(activity, case)
                        } else {
                            view?.showCaseContent()
                        }
                    }
                }
            }
        }
    }
}
