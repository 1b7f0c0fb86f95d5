/*
 * These tests run the real Backend against Firebase Auth, Firestore, Functions and Storage
 * instances after signing in with the LocalServer's Google token. They check that opening a case
 * charges its price, stores the won item and records a transaction. They also check that an
 * unaffordable case fails without changing the balance, that a promo code pays once regardless of
 * letter case, that transactions page newest first without gaps or repeats, and that an invalid
 * trade URL is refused.
 */
package app.backend

import androidx.paging.PagingSource
import app.dailybonus.data.DailyBonusStateMapper
import app.domain.PromoCodeResult
import app.domain.Transaction2
import app.domain.TransactionPagingSource
import battlepassparser.LorviDorInfoParserImpl
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException
import com.google.firebase.storage.FirebaseStorage
import com.lorbevia.domain.auth.AuthHelper
import com.lorbevia.domain.util.FirebaseFunctionsResponsesParser
import di.ProductsModule
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackendTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(LocalServer.GOOGLE_ID_TOKEN, null))
        backend = Backend(
            FirebaseFunctions.getInstance(),
            FirebaseFirestore.getInstance(),
            FirebaseStorage.getInstance().reference,
            AuthHelper(ProductsModule.provideProducts(), FirebaseAuth.getInstance()),
            FirebaseFunctionsResponsesParser(DailyBonusStateMapper(), LorviDorInfoParserImpl()),
        ).also { it.clearCache() }
    }

    @Test
    fun openCaseChargesItsPriceAndStoresTheWonItem() = runBlocking {
        val case = backend.getCases(fromCache = false, isLorviDorStarted = false).first { it.name == "starter" }
        val balance = backend.getBalance()

        val winner = backend.openCase(case)

        // For a balance of 100 and a price of 30, the new balance must be 70, within 0.001 because
        // the balance is a double.
        assertEquals(balance - case.coinPrice, backend.getBalance(), 0.001)
        val won = backend.getInventory(fromCache = false).single { it.inventoryId == winner.inventoryItemId }
        assertEquals(winner.item, won.item)
        // A cursor one second in the future with a count of 1 should return only the newest
        // transaction, and single() fails if there are none or more than one.
        val last = backend.getTransactions(false, System.currentTimeMillis() + 1000, 1).single()
        assertEquals(Transaction2.TransactionType.CASE_OPEN, last.type)
        assertEquals(-case.coinPrice.toDouble(), last.coinsDiff, 0.001)
    }

    @Test
    fun openCaseWithoutEnoughCoinsFailsAndKeepsTheBalance() = runBlocking {
        val case = backend.getCases(fromCache = false, isLorviDorStarted = false).first { it.name == "limited" }
        val starter = backend.getCases(fromCache = false, isLorviDorStarted = false).first { it.name == "starter" }
        // Each pass opens a starter case and lowers the balance, and the loop ends only once the
        // balance is below the limited case's price.
        while (backend.getBalance() >= case.coinPrice) backend.openCase(starter)
        val balance = backend.getBalance()

        // If no exception is thrown, the cast of null to a non-null type throws, so a successful
        // opening also fails the test.
        val error = runCatching { backend.openCase(case) }.exceptionOrNull() as FirebaseFunctionsException

        assertEquals(FirebaseFunctionsException.Code.FAILED_PRECONDITION, error.code)
        assertEquals(balance, backend.getBalance(), 0.001)
    }

    @Test
    fun promoCodeIsAppliedOnceAndUnknownCodesAreRejected() = runBlocking {
        val balance = backend.getBalance()

        val applied = backend.applyPromoCode("WELCOME")
        // The lowercase form gets AlreadyExists instead of Rejected, so codes are matched without
        // regard to letter case.
        val again = backend.applyPromoCode("welcome")
        val unknown = backend.applyPromoCode("no-such-code")

        assertEquals(25, (applied as PromoCodeResult.Success.Bonus).amount)
        assertEquals(balance + 25, backend.getBalance(), 0.001)
        assertEquals(PromoCodeResult.Failure.AlreadyExists, again)
        assertEquals(PromoCodeResult.Failure.Rejected, unknown)
    }

    @Test
    fun transactionsArePagedNewestFirstWithoutGapsOrRepeats() = runBlocking {
        // These calls add up to three transactions. The daily bonus may be refused, which
        // runCatching tolerates, while the case opening always adds one.
        backend.getDailyBonusInfo()
        runCatching { backend.getDailyBonus() }
        backend.openCase(backend.getCases(false, false).first { it.name == "starter" })
        // The short pause puts the cursor below strictly after the newest transaction's time.
        Thread.sleep(5)
        val everything = backend.getTransactions(false, System.currentTimeMillis(), 1000)
        val source = TransactionPagingSource(backend)

        val pages = mutableListOf<PagingSource.LoadResult.Page<Long, Transaction2>>()
        var key: Long? = null
        do {
            // The first load is a Refresh with no key, and every later load is an Append with the
            // previous page's nextKey, each asking for 2 items, so three or more transactions span
            // at least two pages.
            val params: PagingSource.LoadParams<Long> = if (key == null) PagingSource.LoadParams.Refresh(null, 2, false)
            else PagingSource.LoadParams.Append(key, 2, false)
            val page = source.load(params) as PagingSource.LoadResult.Page
            pages += page
            key = page.nextKey
        } while (key != null)

        val paged = pages.flatMap { it.data }
        // With a page size of 2, at least three transactions make the loop cross a page boundary,
        // which is where gaps or repeats would show.
        assertTrue(everything.size >= 3)
        assertEquals(everything, paged)
        // after() is strict, so two transactions with equal times also fail this check.
        assertTrue(paged.zipWithNext().all { (a, b) -> a.date.after(b.date) })
    }

    @Test
    fun invalidTradeUrlIsRefusedWithInvalidArgument() = runBlocking {
        // A generic URL on example.com is not a trade URL, so the server answers INVALID_ARGUMENT.
        val error = runCatching { backend.saveTradeUrl("https://example.com/trade") }.exceptionOrNull()

        assertEquals(FirebaseFunctionsException.Code.INVALID_ARGUMENT, (error as FirebaseFunctionsException).code)
    }
}
