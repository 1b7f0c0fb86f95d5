/*
 * Carries three integer amounts for a final dialog through a Parcel, using hand-written Parcelable
 * code instead of a generated one.
 */
package com.lorbevia.features.gc_offer_wall.offers.offer_with_providing_some_data.ui

import android.os.Parcel
import android.os.Parcelable

class GcOfferWithProvidingSomeDataFinalDialogData(
    val rewardAmount: Int,
    val bonusAmount: Int,
    val totalAmount: Int,
) : Parcelable {

    /**
     * The companion is named CREATOR so that it becomes the static CREATOR field that Android
     * looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<GcOfferWithProvidingSomeDataFinalDialogData> {
        /**
         * The reads follow the order of writeToParcel: reward, then bonus, then total. Changing
         * either order would silently swap the amounts.
         */
        override fun createFromParcel(parcel: Parcel): GcOfferWithProvidingSomeDataFinalDialogData {
            return GcOfferWithProvidingSomeDataFinalDialogData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<GcOfferWithProvidingSomeDataFinalDialogData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rewardAmount)
        dest.writeInt(bonusAmount)
        dest.writeInt(totalAmount)
    }
}
