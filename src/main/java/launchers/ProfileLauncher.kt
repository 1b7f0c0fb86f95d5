package launchers

import androidx.fragment.app.Fragment
import app.bridge.UserPreferences
import app.ui2.ProfileFragment
import app.ui2.ProfileFragment2
import app.ui2.ProfileView2

/**
 * Makes the profile screen of the user's design: ProfileFragment in the redesign, ProfileFragment2
 * in the old design.
 */
class ProfileLauncher(private val preferences: UserPreferences) {

    fun create(): Fragment = if (preferences.isRedesignEnabled) {
        ProfileFragment.newInstance()
    } else {
        ProfileFragment2.create()
    }

    fun createFragment(): Fragment = create()

    /**
     * The entry action is only taken by the old-design screen, which carries the daily bonus.
     */
    fun createFragment(action: ProfileView2.ProfileAction): Fragment = if (preferences.isRedesignEnabled) {
        ProfileFragment.newInstance()
    } else {
        ProfileFragment2.createWithAction(action)
    }
}
