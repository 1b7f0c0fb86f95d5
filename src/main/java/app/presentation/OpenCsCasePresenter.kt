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
        val skuDetails = inAppsManager.fetchSkuDetails(listOf(sku)).first()

        // The subscription is opened before the billing flow starts, so a purchase sent while the
        // flow runs is not missed.
        val purchaseJob = inAppsManager.purchaseChannel.openSubscription()

        inAppsManager.launchPurchaseFlow(activity, skuDetails)

        // Waits for the result of the launched billing flow
        try {
            return purchaseJob.h()
        } finally {
            // The subscription is released whether the wait returns, throws or is cancelled.
            purchaseJob.cancel()
        }
    }

    suspend fun beginPaymentAndOpenCase(activity: Activity, caseData: CsCase) {
        val purchase = beginPayment(activity, caseData.sku) ?: return
        boostRouletteOpenCase(caseData, purchase.purchaseToken)
        // The purchase is consumed only after the open call has returned.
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

            if (winnerData!!.isResellRestricted()) {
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

                refreshScreen()
            }

            // The comparison is inclusive: resellPrice 50 with minLevel 50 counts as a bonus item.
            val isBonusItem = winnerData!!.resellPrice >= cc.minLevel

            AppAnalytics.onCaseOpen(
                cc.name,
                cc.coinPrice,
                winnerData!!.item.name,
                winnerData!!.item.priceCents,
                isBonusItem
            )
        } catch (e: Exception) {
            // State stays SPINNING after a failure, so refreshScreen does nothing until onResume
            // or finishResell resets it.
            view?.showCaseContent()
        }
    }

    fun isOpenAllowed(): Boolean {
        // If coinPrice is not 0, winnerData must already be set or this throws; refreshScreen
        // calls it only in FINISHED, after a case was opened.
        return case.coinPrice == 0 || winnerData!!.isResellRestricted()
    }

    fun finishResell(c: Boolean) {
        if (c) view?.showCaseSummary() else view?.hideCaseIntro()

        // State is reset before the request so the refreshScreen after a sale is not stopped by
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
                CasesLogger.instance.logError(null, ex)
                false
            }

            if (c) view?.showCaseClosed() else view?.showCaseRetry()

            if (isSold) {
                refreshScreen()
                view?.setCaseButtonsEnabled(true)
            }
        }
    }

    fun refreshScreen() {
        if (state == SpinState.SPINNING) return
        if (state == SpinState.FINISHED && isOpenAllowed()) return
        // This throws if called before attach has set the case.
        val cc = case
        if (!cc.isSpecial()) return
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

        // A null bonusPercent is not 0, so it also takes the first branch.
        if (cc.bonusPercent != 0 && !isFree) {
            view?.onOpenCaseStarted()
            view?.showCaseError()
            if (state == SpinState.INITIAL) view?.setCaseLoading(true)
        } else {
            view?.showCaseHistory()
            view?.showCaseError()
        }
    }

    override fun onPause() {
        view?.setCaseButtonsEnabled(false)
    }

    override fun cancelScope() {
        super.cancelScope()
        subscription?.unsubscribe()
    }

    override fun attach(openCaseScreen: CaseOpenView) {
        view = openCaseScreen

        // The case must be set before observeUser, whose callback calls refreshScreen.
        case = openCaseScreen.openableCase as? CsCase
            ?: throw IllegalStateException("Wrong presenter for ${openCaseScreen.openableCase}")

        subscription = backend.observeUser { userInfo ->
            this@OpenCsCasePresenter.balance = userInfo.balance

            refreshScreen()
        }
    }

    override fun detach() {
        view = null
    }

    override fun onResume() {
        view?.setCaseButtonsEnabled(true)
        // This clears a SPINNING or FINISHED state left from an earlier open, which would
        // otherwise block refreshScreen.
        state = SpinState.INITIAL
        refreshScreen()
    }

    override fun onInfoClick() {
        view?.dismissCaseDialog()
    }

    override fun onWinnerInfoClick() {
        view?.showCaseWinnerDialog(winnerData!!)
    }

    override fun onHelpClick() {
        view?.hideCaseContent()
    }

    override fun onSellClick() {
        view?.showCaseIntro()
    }

    override fun onWinnerDetailsClick() {
        view?.showCaseWinnerDialog(winnerData!!)
    }

    override fun onResellConfirmed() {
        finishResell(true)
    }

    override fun onResellCancelled() {
        finishResell(false)
    }

    override fun onOpenCaseClick(activity: Activity) {
        // With bonusPercent 3, count becomes 2; a null bonusPercent gives a null count.
        case.count = case.bonusPercent?.minus(1)
        isFree = case.isPurchaseOnly()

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
