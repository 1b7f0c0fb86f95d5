package launchers

import androidx.fragment.app.Fragment
import app.bridge.UserPreferences
import giveaway.GiveawayPager2Fragment
import giveaway.GiveawayPagerFragment

/**
 * Makes the giveaways pager of the user's design: GiveawayPager2Fragment with its own tabs in the
 * redesign, GiveawayPagerFragment on the activity's tab strip in the old design.
 */
class GiveawayPagerLauncher(private val preferences: UserPreferences) {

    fun create(): Fragment = if (preferences.isRedesignEnabled) {
        GiveawayPager2Fragment()
    } else {
        GiveawayPagerFragment()
    }

    fun createFragment(): Fragment = create()
}
