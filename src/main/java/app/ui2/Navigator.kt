package app.ui2

import app.rewards.EldaLinListener
import com.lorbevia.domain.data.OpenableCase

/**
 * Implemented by the host activity. ProfileFragment2 casts its context to it, and
 * OfferWallFragment casts its activity.
 */
interface Navigator : EldaLinListener, BannedUserActions {

    fun openFriends(showTabs: Boolean)

    fun openInventory()

    fun openCaseDetails(
        openableCase: OpenableCase<*>,
        fromComing: Boolean
    )

    fun openScreen(screen: BottomNavTab)

    fun openStore()

    fun openBack()

    fun openUrl(url: String)

    fun setNavigationVisible(
        visible: Boolean,
        animated: Boolean
    )

    fun openWallet()

    fun openHome()

    fun openPurchase()

    fun openProfileSection()
}
