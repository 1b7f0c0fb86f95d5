/*
 * Starts the offerwall SDK with the user's id and opens its offerwall, passing the fixed name
 * "coins".
 */
package ads

import android.app.Application
import com.ayetstudios.publishersdk.AyetSdk

object AyetHelper {

    fun init(application: Application, userId: String) {
        AyetSdk.init(application, userId)
    }

    fun showOfferwall(application: Application) {
        AyetSdk.showOfferwall(application, "coins")
    }
}
