/*
 * Opens the offer wall of whichever provider an OfferWallInfo names, dispatching on that provider
 * to the matching SDK call, helper object or Activity launch. Several branches depend on SDK state
 * set up elsewhere, such as IronSource and Pollfish availability, OfferToro's credentials and
 * session, and CpxHelper's cpxResearch instance. The nested OfferWallProvider enum lists the
 * providers, each with a key string and an icon drawable, and is Parcelable by constant name.
 */
package com.lorbevia.domain.ad

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.ayetstudios.publishersdk.AyetSdk
import com.fyber.fairbid.ads.OfferWall
import com.fyber.fairbid.ads.offerwall.ShowOptions
import com.lorbevia.R
import com.lorbevia.domain.data.OfferWallInfo
import com.lorbevia.features.gc_offer_wall.main_container.ui.GcOfferWallActivity
import com.lorbevia.view.RevUWebViewActivity
import com.ironsource.mediationsdk.IronSource
import com.offertoro.sdk.ui.activity.OfferToroWallActivity
import com.pollfish.Pollfish
import io.adjoe.sdk.Adjoe
import io.adjoe.sdk.AdjoeException
import offerwalls.BitBurstHelper
import offerwalls.CpxHelper
import offerwalls.MMoneyHelper
import offerwalls.TapjoyHelper
import prefs.AppPrefsManager
import wallcredentials.OfferCredentials
import walloffers.OfferType
import wallsession.OfferWallSession

object OfferWallHelper {

    /**
     * AdjoeException is declared for Java callers; the IllegalStateException thrown by error() in
     * the IronSource and Pollfish branches is not declared.
     */
    @Throws(AdjoeException::class)
    suspend fun showOfferWall(
        offerWall: OfferWallInfo,
        activity: Activity
    ) {
        when (offerWall.provider) {
            OfferWallProvider.FYBER -> {
                // The map gets a pub1 entry equal to the placement id only when the id is
                // non-null; otherwise it is empty.
                val params = buildMap<String, String> {
                    offerWall.placementId?.let { put("pub1", it) }
                }
                OfferWall.show(ShowOptions(false, params), offerWall.placementId)
            }

            OfferWallProvider.IRON_SOURCE -> {
                if (IronSource.isOfferwallAvailable()) {
                    IronSource.showOfferwall()
                } else {
                    // error() throws IllegalStateException with this message, so the caller sees
                    // the failure instead of a silent no-op.
                    error("offerwall is not available")
                }
            }

            OfferWallProvider.TAPJOY -> {
                TapjoyHelper.showOfferWall(
                    activity,
                    offerWall.placementId
                )
            }

            OfferWallProvider.AYET -> {
                AyetSdk.showOfferwall(activity.application, "coins")
            }

            OfferWallProvider.OFFER_TORO -> {
                // Session and credentials are singletons; if any credential is still null, the
                // branch returns without opening anything or reporting an error.
                val session = OfferWallSession.getInstance()
                val credentials = OfferCredentials.getInstance()
                // The wall can only be opened once all credentials are set
                if (credentials.appId != null && credentials.secretKey != null && credentials.userId != null) {
                    val offerType = OfferType.SDK_WALL
                    // The offer type is stored on the shared session and also passed in the intent
                    // extra.
                    session.offerType = offerType
                    val intent = Intent(activity, OfferToroWallActivity::class.java)
                    intent.putExtra("bundle_offer_type", offerType)
                    // With a monetization tool other than 1 the wall activity is still started,
                    // only with an extra error message attached.
                    if (session.monetizationTool != 1) {
                        intent.putExtra(
                            "error_message",
                            "Incorrect Monetization Tool Error! Please send us a message with Error code 111. "
                        )
                    }
                    activity.startActivity(intent)
                }
            }

            OfferWallProvider.ADJOE -> {
                activity.startActivity(Adjoe.getOfferwallIntent(activity))
            }

            OfferWallProvider.GC -> {
                activity.startActivity(Intent(activity, GcOfferWallActivity::class.java))
            }

            OfferWallProvider.BIT_BURST -> {
                BitBurstHelper.openOfferWall(activity)
            }

            OfferWallProvider.POLLFISH -> {
                if (Pollfish.isPollfishPresent()) {
                    Pollfish.show()
                } else {
                    error("pollfish is not available")
                }
            }

            OfferWallProvider.MAKE_MONEY -> {
                MMoneyHelper.showOfferWall(activity)
            }

            OfferWallProvider.CPX -> {
                // The !! throws NullPointerException if cpxResearch has not been set when this
                // branch runs.
                CpxHelper.cpxResearch!!.openSurveyList(activity)
            }

            OfferWallProvider.REVU -> {
                // The user id is appended without encoding as the uid query value.
                val url = "https://publishers.revenueuniverse.com/mobile/REVU_APP_ID/offers?uid=" +
                    AppPrefsManager.userId
                activity.startActivity(
                    Intent(activity, RevUWebViewActivity::class.java).putExtra("url", url)
                )
            }
        }
    }

    /**
     * Each provider carries a key string and a drawable resource id for its icon; the when in
     * showOfferWall has a branch for every constant.
     */
    enum class OfferWallProvider(
        val key: String,
        val icon: Int
    ) :
        Parcelable {

        FYBER("fyber", R.drawable.ic_offer_wall_fyber),

        IRON_SOURCE("ironsource", R.drawable.ic_offer_wall_icon_source),

        TAPJOY("tapjoy", R.drawable.ic_offer_wall_tapjoy),

        AYET("ayet", R.drawable.ic_offer_wall_ayet),

        OFFER_TORO("offertoro", R.drawable.ic_offer_wall_offer_toro),

        ADJOE("adjoe", R.drawable.ic_offer_wall_adjoe),

        GC("gc", R.drawable.ic_offer_wall_gc),

        BIT_BURST("bitburst", R.drawable.ic_offer_wall_bit_burst),

        POLLFISH("pollfish", R.drawable.ic_offer_wall_pollfish),

        MAKE_MONEY("makemoney", R.drawable.ic_choose_offer_wall_make_money),

        CPX("cpx", R.drawable.ic_offer_wall_cpx),

        REVU("revu", R.drawable.ic_offer_wall_revu);

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writing the constant name rather than its ordinal keeps parcels readable if the
            // constants are reordered.
            parcel.writeString(name)
        }

        companion object {

            @JvmField
            val CREATOR: Creator<OfferWallProvider> = object: Creator<OfferWallProvider> {
                override fun createFromParcel(parcel: Parcel): OfferWallProvider =
                    valueOf(parcel.readString())

                override fun newArray(size: Int): Array<out OfferWallProvider?> = arrayOfNulls(size)
            }
        }
    }
}
