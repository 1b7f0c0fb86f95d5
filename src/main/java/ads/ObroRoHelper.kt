package ads

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.adscendmedia.sdk.ui.MarketResearchActivity
import com.lorbevia.R
import obroro.api.ObroroApi

/**
 * AdscendMedia surveys: keeps the user id for ObroroApi and opens the market-research screens.
 */
object ObroRoHelper {

    fun setUserId(userId: String) {
        ObroroApi.userId = userId
    }

    /**
     * Points ObroroApi at the server of the base URL setting, with the adwall ids (the profile id under both names
     * the screens read it by), then opens the surveys.
     */
    fun showOffers(activity: Activity) {
        val baseUrl = Uri.parse(activity.getString(R.string.adscend_base_url))
        ObroroApi.scheme = baseUrl.scheme
        ObroroApi.host = baseUrl.encodedAuthority
        ObroroApi.secret = activity.getString(R.string.adscend_publisher_id)
        ObroroApi.token = activity.getString(R.string.adscend_adwall_profile_id)
        ObroroApi.sessionId = ObroroApi.token
        ObroroApi.appKey = activity.getString(R.string.adscend_app_key)
        activity.startActivity(Intent(activity, MarketResearchActivity::class.java))
    }
}
