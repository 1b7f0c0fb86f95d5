/*
 * Loads the user's pass state and the current tier info from a backend, combines them with the
 * restored in-app purchase state, and pushes the built UI state to the attached view. Attaching a
 * view through update forces a refresh and starts collecting purchase events for the "lorvidor_ru"
 * product. A purchased event is synced with the backend once, acknowledged, and followed by a
 * silent refetch. The two fetched values are kept in fields so purchase updates can redraw without
 * refetching. All work runs in coroutines on the given scope, and view calls are skipped while
 * value is null.
 */
package lorvidor.presentation

import android.app.Activity
import analytics.AppAnalytics
import app.backend.Backend
import app.lorvidor.LorviDorState
import app.lorvidor.PassType
import app.lorvidor.model.LorviDorLevel
import app.lorvidor.model.PurchaseState
import app.bravarex.LorviDorTier
import app.bridge.CasesLogger
import app.bridge.UserPreferences
import app.holder.ScopedValue
import app.lorvidor.ui2.LorviDorFragment.RewardAction
import lorvidor.view.LorviDorView
import com.android.billingclient.api.Purchase
import com.lorbevia.features.battle_pass.common.LorviDorInfoDialogActionButton
import com.lorbevia.features.battle_pass.take_reward.ui.EldaLinDialogData
import inapp.InAppsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class LorviDorPresenter(
    scope: CoroutineScope,
    private val backend: Backend,
    private val uiStateCombiner: LorviDorStateMapper,
    private val inAppsManager: InAppsManager,
    private val preferences: UserPreferences
) : ScopedValue<LorviDorView>(scope) {

    /**
     * Last fetched values. They are reused by handleLorviDorPurchaseStateUpdate, and they stay
     * null until a fetch assigns them, in which case showUiState shows the empty state.
     */
    private var userLorviDorState: LorviDorState? = null

    private var lorviDorInfo: LorviDorTier? = null

    /**
     * Only PURCHASED and PENDING carry over; a null purchase or any other billing state becomes
     * NOT_PURCHASED.
     */
    private fun mapPurchaseState(purchase: Purchase?): PurchaseState {
        return when (purchase?.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> PurchaseState.PURCHASED
            Purchase.PurchaseState.PENDING -> PurchaseState.PENDING
            else -> PurchaseState.NOT_PURCHASED
        }
    }

    fun reload() = refresh(false)

    /**
     * Actions other than the two below are ignored.
     */
    fun handleRewardResult(result: RewardAction, activity: Activity) {
        when (result) {
            RewardAction.LAUNCH_BATTLE_PASS_PURCHASE_FLOW -> {
                launchLorviDorPurchaseFlow(activity)
                AppAnalytics.onBpPurchaseButton("reward_popup")
            }
            RewardAction.REWARD_WITHDRAWN -> {
                // The withdrawal changed the user state, so it is read from the backend.
                refresh(true)
            }
            else -> Unit
        }
    }

    fun showLevelInfo(lorviDorLevelUi: LorviDorLevel) {
        // Branch order decides the button. An unlocked level shows TAKE_REWARD or WITHDRAWN by its
        // claim flag; a locked level on a PAID pass shows NONE; a locked level otherwise shows
        // BUY_BATTLE_PASS.
        val action = when {
            lorviDorLevelUi.isUnlocked -> when {
                !lorviDorLevelUi.isClaimed -> LorviDorInfoDialogActionButton.TAKE_REWARD
                else -> LorviDorInfoDialogActionButton.WITHDRAWN
            }
            userLorviDorState?.lorviDorInfo?.passType == PassType.PAID -> {
                LorviDorInfoDialogActionButton.NONE
            }
            !lorviDorLevelUi.isUnlocked -> LorviDorInfoDialogActionButton.BUY_BATTLE_PASS
            else -> when {
                !lorviDorLevelUi.isClaimed -> LorviDorInfoDialogActionButton.TAKE_REWARD
                else -> LorviDorInfoDialogActionButton.WITHDRAWN
            }
        }
        val data = EldaLinDialogData(
            actionButtonType = action,
            rewardCount = lorviDorLevelUi.level,
            mainContent = lorviDorLevelUi.mainContent
        )
        value?.showRewardDialog(data)
    }

    /**
     * When forceRefresh is false, the backend is asked for cached data; showLoading false skips
     * the loading indicator.
     */
    fun refresh(forceRefresh: Boolean, showLoading: Boolean = true) {
        scope.launch {
            fetchAndShowLorviDorInfo(forceRefresh, showLoading)
        }
    }

    fun refreshSilently(){
        refresh(false, false)
    }

    fun takeSuperBonus() {
        scope.launch {
            try {
                backend.withdrawLorviDorLevelBonus("superBonus")
                // After a successful withdrawal, data is refetched from the backend with the loading
                // indicator. A failure of either step shows an error message.
                fetchAndShowLorviDorInfo(true, true)
            } catch (ex: Exception) {
                value?.showErrorMessage()
            }
        }
    }

    fun restart() {
        refresh(false)
    }

    fun openLorviDor(activity: Activity) {
        launchLorviDorPurchaseFlow(activity)
        AppAnalytics.onBpPurchaseButton("lorvidor_screen")
    }

    fun showUiState(
        lorviDorState: LorviDorState?,
        lorviDorInfo: LorviDorTier?,
        purchaseState: PurchaseState
    ) {
        // If either value is missing, the empty state is shown instead of a partial screen.
        if (lorviDorState == null || lorviDorInfo == null) {
            value?.showEmptyState()
            return
        }
        val state = uiStateCombiner.buildState(
            lorviDorState = lorviDorState,
            lorviDorInfo = lorviDorInfo,
            purchaseState = purchaseState
        )
        value?.showLorviDorData(state)
    }

    private suspend fun fetchAndShowLorviDorInfo(refresh: Boolean, showLoading: Boolean) {
        try {
            if (showLoading) {
                value?.showLoading()
            }
            // Both backend calls run concurrently on the IO dispatcher and are awaited before the
            // purchase is restored; refresh true bypasses the cache.
            val lorviDorFetchState = scope.async(Dispatchers.IO) {
                backend.getUserLorviDorState(fromCache = !refresh)
            }
            val lorviDorFetchInfo = scope.async(Dispatchers.IO) {
                backend.getCurrentLorviDorInfo(fromCache = !refresh)
            }
            userLorviDorState = lorviDorFetchState.await()
            lorviDorInfo = lorviDorFetchInfo.await()
            val purchase = inAppsManager.restoreLorviDorPurchase()
            val purchaseState = mapPurchaseState(purchase)
            showUiState(userLorviDorState, lorviDorInfo, purchaseState)
        } catch (ex: Exception) {
            CasesLogger.logError(ex.message, ex)
            value?.showEmptyState()
        }
    }

    /**
     * Redraws at once with the new purchase state and the cached data, before any backend sync.
     */
    private suspend fun handleLorviDorPurchaseStateUpdate(purchase: Purchase) {
        showUiState(userLorviDorState, lorviDorInfo, mapPurchaseState(purchase))
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                // The preference flag stops a repeated sync; it is set only after
                // switchToPaidLorviDor succeeds, so a failed switch is tried again on the next
                // PURCHASED event.
                if (preferences.isLorviDorPurchaseSynced) return
                try {
                    value?.showLoading()
                    backend.switchToPaidLorviDor(purchase.purchaseToken)
                    preferences.isLorviDorPurchaseSynced = true
                    inAppsManager.acknowledgePurchase(purchase)
                    // Refetches past the cache without a second loading indicator, since
                    // showLoading was already called above.
                    fetchAndShowLorviDorInfo(true, false)
                } catch (e: Exception) {
                    value?.showEmptyState()
                }
            }
            else -> Unit
        }
    }

    private fun launchLorviDorPurchaseFlow(activity: Activity) {
        scope.launch {
            try {
                // If the returned list is empty, first throws; the catch turns that into an error
                // message.
                val skuDetails = inAppsManager.getSkusDetails(listOf("lorvidor_ru")).first()
                inAppsManager.launchPurchaseFlow(activity, skuDetails)
            } catch (ex: Exception) {
                value?.showErrorMessage()
            }
        }
    }

    override fun update(screen: LorviDorView) {
        super.update(screen)
        refresh(true)
        // Each update call launches another collector on the scope. Events are matched only by the
        // purchase's first SKU.
        scope.launch {
            inAppsManager
                .purchaseEventsReadOnly
                .collect { purchase ->
                    if (purchase.skus.first() == "lorvidor_ru") {
                        handleLorviDorPurchaseStateUpdate(purchase)
                    }
                }
        }
    }
}
