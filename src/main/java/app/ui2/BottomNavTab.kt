/*
 * Ties each bottom navigation tab to the resource id of its navigation menu item.
 */
package app.ui2

import com.lorbevia.R

enum class BottomNavTab(val navigationId: Int) {
    MAIN(R.id.bottom_navigation_main),
    GIVEAWAYS(R.id.bottom_navigation_giveaways),
    SKINS(R.id.bottom_navigation_skins),
    INVENTORY(R.id.bottom_navigation_inventory),
    PROFILE(R.id.bottom_navigation_profile);
}
