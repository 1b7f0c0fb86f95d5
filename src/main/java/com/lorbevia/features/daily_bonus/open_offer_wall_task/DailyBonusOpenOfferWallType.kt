/*
 * Enumerates the offer wall providers used by the daily bonus open-offer-wall task, each with a
 * title, a small logo drawable and a main logo drawable. A constant is parcelled as its name
 * string and restored with valueOf. This means the existing enum instance comes back and no new
 * object is created.
 */
package com.lorbevia.features.daily_bonus.open_offer_wall_task

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.lorbevia.R

internal enum class DailyBonusOpenOfferWallType(
    val title: String,
    @DrawableRes
    val logoRes: Int,
    @DrawableRes
    val mainLogoRes: Int,
) : Parcelable {
    FYBER(
        title = "Fyber",
        logoRes = R.drawable.ic_daily_bonus_fyber_logo,
        mainLogoRes = R.drawable.ic_daily_bonus_fyber_main_logo,
    ),
    TAPJOY(
        title = "Tapjoy",
        logoRes = R.drawable.ic_daily_bonus_tapjoy_logo,
        mainLogoRes = R.drawable.ic_daily_bonus_tapjoy_main_logo,
    ),
    IRON_SOURCE(
        title = "IronSource",
        logoRes = R.drawable.ic_daily_bonus_iron_source_logo,
        mainLogoRes = R.drawable.ic_daily_bonus_iron_source_main_logo,
    ),
    AYET(
        title = "AyetStudio",
        logoRes = R.drawable.ic_daily_bonus_ayet_studio_logo,
        mainLogoRes = R.drawable.ic_daily_bonus_ayet_studio_main_logo,
    ),
    OFFER_TORO(
        title = "OfferToro",
        logoRes = R.drawable.ic_daily_bonus_offer_toro_logo,
        mainLogoRes = R.drawable.ic_daily_bonus_offer_toro_main_logo,
    ),
    ADJOE(
        title = "Adjoe",
        logoRes = R.drawable.ic_daily_bonus_adjoe_logo,
        mainLogoRes = R.drawable.ic_daily_bonus_adjoe_main_logo,
    );

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing the name rather than the ordinal keeps parcels readable if constants are
        // reordered, but not if one is renamed.
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<DailyBonusOpenOfferWallType> {
        /**
         * A null or unknown name fails here: !! throws NullPointerException, and valueOf throws
         * IllegalArgumentException for a name with no matching constant.
         */
        override fun createFromParcel(parcel: Parcel): DailyBonusOpenOfferWallType =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<DailyBonusOpenOfferWallType?> = arrayOfNulls(size)
    }
}
