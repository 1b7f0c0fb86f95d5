/*
 * Loads openable cases for a cases screen and decides what the attached view shows.
 * getAndShowCases starts the prime-subscription check while prepareCases pulls cases from the
 * backend, prices or drops in-app cases, sorts them and prepends a coins case when the user has
 * that bonus; applyFilter then opens one case's details or shows the whole list. attach must run
 * before refresh or reload, which dereference the view with !!.
 */
package app.presentation

import com.android.billingclient.api.SkuDetails
import com.lorbevia.domain.data.CoinsCase
import com.lorbevia.domain.data.CsCase
import com.lorbevia.domain.data.OpenableCase
import com.lorbevia.domain.data.OpenableCase.OpenableCaseType
import com.lorbevia.domain.data.steam.CoinCaseItem
import analytics.AppAnalytics
import app.backend.Backend
import app.bridge.UserPreferences
import app.domain.UserInfo
import app.ui.formatPrice
import app.ui2.CasesView
import inapp.InAppsManager
import inapp.SubscriptionsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CasesPresenter(
    scope: CoroutineScope,
    private val subscriptionManager: SubscriptionsManager,
    private val backend: Backend,
    private val inAppsManager: InAppsManager,
    private val preference: UserPreferences
) : BasePresenter(scope) {

    private var view: CasesView? = null
    /**
     * Pending action from attach; the ContentCase and Coins branches of applyFilter reset it to
     * null, so later loads show the full list.
     */
    private var filter: CasesView.CasesAction? = null

    fun attach(casesScreen: CasesView, action: CasesView.CasesAction?) {
        this.view = casesScreen
        filter = action
    }

    fun detach() {
        view = null
    }

    fun refresh() {
        view!!.onCancel()
        getAndShowCases(forceRefresh = true)
    }

    fun reload() {
        view!!.onCancel()
        getAndShowCases(false)
    }

    fun loadCases() {
        getAndShowCases(false)
    }

    fun onCaseClick(case: OpenableCase<*>) {
        if (case is CsCase) {
            when {
                case.hasPrime -> scope.launch {
                    // The prime flag is fetched again on each click; without an active "prime"
                    // subscription the details open with the second argument set to true.
                    if (!fetchPrimeFlag()) openCase(case, true) else openCase(case)
                }
                // A case with hasLorviDor asks for it only when isAccessGranted is false.
                case.hasLorviDor -> openCase(case, !case.isAccessGranted)
                else -> openCase(case)
            }
        } else if (case is CoinsCase) {
            view?.showCaseDetails(case)
        }
    }

    private fun openCase(cc: CsCase, mustHaveLorviDor: Boolean = false) {
        view?.showCaseDetails(cc, mustHaveLorviDor)
        AppAnalytics.onChooseCase(cc)
    }

    private fun compareCases(cc: CsCase, cc1: CsCase): Int {
        // Example: an available case against an unavailable one gives compareValues(false, true) =
        // -1, so the available case comes first; two same-type cases priced 50 and 10 put the 10
        // first.
        return when {
            // Available cases sort first, then cases of the same type go by ascending coinPrice;
            // across types, IN_APP cases and then free cases come first.
            cc.isAvailable != cc1.isAvailable -> compareValues(cc1.isAvailable, cc.isAvailable)
            cc.type == cc1.type -> compareValues(cc.coinPrice, cc1.coinPrice)
            cc.type == OpenableCaseType.IN_APP -> -1
            cc.coinPrice == 0 -> -1
            else -> 1
        }
    }

    private fun getAndShowCases(forceRefresh: Boolean) {
        scope.launch {
            try {
                withContext(Dispatchers.IO) {
                    // The prime check runs as a child async and is awaited only in showAll, so it
                    // overlaps case loading; the enclosing withContext still waits for it before
                    // finishing.
                    val hasPrime = async {
                        fetchPrimeFlag()
                    }
                    val cases = withContext(Dispatchers.IO) {
                        prepareCases(forceRefresh)
                    }
                    // The filter is read after loading, so it reflects any attach that happened
                    // meanwhile.
                    val filter = this@CasesPresenter.filter

                    withContext(Dispatchers.Main) {
                        applyFilter(cases, filter, hasPrime)
                    }
                }
            } catch (e: Exception) {
                // Any exception from loading, pricing, filtering or showing ends here and only
                // calls onConfirm on the view.
                view?.onConfirm()
            }
        }
    }

    private fun createCoinsCase(userInfo: UserInfo): CoinsCase {
        // The last item's value depends on the user's id
        val secretPrice = 25 + userInfo.id.toInt().rem(6)
        val items = listOf(1, 2, 3, 4, 5, 7, 10, 12, 15, 20, secretPrice)
            .map { CoinCaseItem.createFromAmount(it) }

        return CoinsCase("Coins case", 0, items)
    }

    private suspend fun prepareCases(forceRefresh: Boolean): List<OpenableCase<*>> {
        val includeLorviDor = preference.isLorviDorStarted()
        // Each case's items are shuffled, so their order changes on every load.
        val regularCases = backend.getCases(!forceRefresh, includeLorviDor)
            .map { it.copy(items = it.items.shuffled()) }
            .tryFillInAppPurchasesPriceInfoOrRemoveSuchCasesIfFailed()

        val userInfo = backend.getUserInfo()
        val coinsCases: List<OpenableCase<*>> =
            if (userInfo.hasCoinsCaseBonus) listOf(createCoinsCase(userInfo)) else emptyList()
        val sortedCases = regularCases.sortedWith(this::compareCases)

        // Mark the first unavailable case
        sortedCases.firstOrNull { !it.isAvailable }?.extras?.putBoolean("labeled", true)

        return coinsCases + sortedCases
    }

    private suspend fun List<CsCase>.tryFillInAppPurchasesPriceInfoOrRemoveSuchCasesIfFailed(): List<CsCase> {
        val inApps = this.filter { it.type == OpenableCaseType.IN_APP }
        val others = this.filter { it.type != OpenableCaseType.IN_APP }
        val skuDetails: List<SkuDetails>

        try {
            skuDetails = inAppsManager.getSkusDetails(inApps.map { it.sku })
        } catch (e: Exception) {
            // If the SKU lookup throws, every IN_APP case is dropped and only the other cases are
            // returned.
            return others
        }

        return inApps.map {
            val extras = it.extras
            // single throws unless exactly one detail matches the sku; this is outside the try, so
            // it propagates to getAndShowCases.
            val sku = skuDetails.single { a -> a.sku == it.sku }
            extras.putString("purchasePrice", sku.formatPrice())
            it.copy(extras = extras)
        } + others
    }

    private suspend fun fetchPrimeFlag() =
        subscriptionManager.isActive("prime")

    private suspend fun applyFilter(
        cases: List<OpenableCase<*>>,
        casesAction: CasesView.CasesAction?,
        hasPrime: Deferred<Boolean>
    ) {
        // An empty list shows the no-cases state and never awaits the prime flag.
        if (cases.isEmpty()) {
            view?.showNoCases()
            return
        }
        when (casesAction) {
            is CasesView.CasesAction.ContentCase -> {
                val case = cases.firstOrNull { it.name == casesAction.caseName }
                if (case != null && this.view != null) {
                    this.view!!.showCaseDetails(case)
                } else {
                    showAll(cases, hasPrime)
                }
                filter = null
            }
            CasesView.CasesAction.Coins -> {
                // first throws when the list holds no CoinsCase, which happens when the user has
                // no coins bonus; the exception reaches the catch in getAndShowCases.
                this.view?.showCaseDetails(cases.first { case -> case is CoinsCase })
                filter = null
            }
            else -> showAll(cases, hasPrime)
        }
    }

    private suspend fun showAll(cases: List<OpenableCase<*>>, hasPrime: Deferred<Boolean>) {
        // The prime flag is awaited only here, after the cases are ready.
        this.view?.showCases(cases, hasPrime.await())
    }
}
