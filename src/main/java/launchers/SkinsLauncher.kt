package launchers

import androidx.fragment.app.Fragment
import app.bridge.UserPreferences
import app.skins.ui.SkinsFragment
import app.skins.ui.SkinsSwitcherFragment

/**
 * Makes the skins screen of the user's design: the tab pager in the redesign, the button switcher
 * in the old design, each with the cases/market order of the swap test.
 */
class SkinsLauncher(private val preferences: UserPreferences) {

    fun createFragment(applyPromocode: Boolean): Fragment = create(applyPromocode)

    fun create(isFullScreen: Boolean): Fragment {
        val swapButtons = preferences.isSkinsButtonsSwapAb2()
        return if (preferences.isRedesignEnabled2()) {
            SkinsFragment.newInstance(swapButtons)
        } else {
            SkinsSwitcherFragment.newInstance(swapButtons)
        }
    }
}
