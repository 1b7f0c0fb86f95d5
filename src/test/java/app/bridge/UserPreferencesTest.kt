package app.bridge

import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserPreferencesTest {
    // Each injection gets its own UserPreferences over the one default preferences file.
    private fun newPreferences() =
        UserPreferences(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()))

    @Test
    fun valueWrittenByOneCallerIsReadByAnother() {
        // LoginPresenter writes the redesign flag; IntentRouter and InventoryFragment read it.
        newPreferences().redesignEnabled = true
        assertTrue(newPreferences().isRedesignEnabled)
        assertTrue(newPreferences().isRedesignEnabled2())

        // MainScreenPresenter stores the signed-in uid; LoginPresenter reads it as the previous uid.
        newPreferences().setLastAuthUserId("uid-1")
        assertEquals("uid-1", newPreferences().previousUserUid2)
    }
}
