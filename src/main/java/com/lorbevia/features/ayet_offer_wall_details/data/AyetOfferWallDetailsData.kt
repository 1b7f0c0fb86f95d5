/*
 * Holds one offer wall entry's description, link, icon and amount as strings. It writes them into
 * a Parcel and rebuilds them from one, so the entry can be passed inside a Bundle.
 */
package com.lorbevia.features.ayet_offer_wall_details.data

import android.os.Parcel
import android.os.Parcelable

class AyetOfferWallDetailsData(
    val description: String,
    val link: String,
    val icon: String,
    val amount: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Fields are written in declaration order, and createFromParcel reads them back in that same
     * order, so reordering only one side would swap values between fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(description)
            writeString(link)
            writeString(icon)
            writeString(amount)
        }
    }

    companion object CREATOR : Parcelable.Creator<AyetOfferWallDetailsData> {
        /**
         * Each read uses !!, so a null string in the parcel throws NullPointerException instead of
         * producing an entry.
         */
        override fun createFromParcel(parcel: Parcel): AyetOfferWallDetailsData =
            AyetOfferWallDetailsData(
                description = parcel.readString()!!,
                link = parcel.readString()!!,
                icon = parcel.readString()!!,
                amount = parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<AyetOfferWallDetailsData?> = arrayOfNulls(size)
    }
}
