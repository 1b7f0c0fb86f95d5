/*
 * Builds a BillingFacade over a signed-in backend and a real BillingDb, with an empty product
 * list, under Robolectric with no store to connect to. The test then checks that looking up a
 * product and restoring purchases both fail with IllegalStateException, and that the prime
 * subscription is reported inactive.
 */
package inapp

import app.presentation.signedInBackend
import com.lorbevia.domain.auth.AuthHelper
import com.lorbevia.domain.data.subscription.BillingDb
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BillingFacadeTest {

    @Test
    fun withNoStoreNothingIsPaid() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val backend = signedInBackend()
        // Unconfined runs launched work at once on the calling thread until its first suspension.
        // The empty list gives AuthHelper no products.
        val facade = BillingFacade(context, CoroutineScope(Dispatchers.Unconfined),
            AuthHelper(emptyList(), FirebaseAuth.getInstance()), BillingDb.createDatabase(context), backend)

        // A case purchase cannot even get its product, and nothing owned is found.
        assertThrows(IllegalStateException::class.java) { runBlocking { facade.inAppsManager.getSkusDetails(listOf("gold_case_1")) } }
        // assertThrows takes a plain lambda, so each suspending call needs its own runBlocking
        // inside it.
        assertThrows(IllegalStateException::class.java) { runBlocking { facade.inAppsManager.restorePurchases() } }
        // The prime subscription stays inactive.
        assertFalse(facade.billingStore.isActive("prime"))
    }
}
