package launchers

import androidx.fragment.app.Fragment
import app.bridge.UserPreferences
import app.ui2.TransactionsFragment
import app.ui2.TransactionsFragment2

/**
 * Makes the transactions screen of the user's design: the full-screen dialog TransactionsFragment
 * in the redesign, the plain TransactionsFragment2 in the old design.
 */
class TransactionsLauncher(private val preferences: UserPreferences) {

    fun create(): Fragment = if (preferences.isRedesignEnabled) {
        TransactionsFragment()
    } else {
        TransactionsFragment2()
    }

    fun createFragment(): Fragment = create()
}
