/*
 * Bundles which offer wall provider to use with an optional bonus percent, an optional placement
 * name and special and purchase-only flags. These fields are parcelled in a fixed order that
 * createFromParcel reads back in the same sequence.
 */
package com.lorbevia.domain.data

import android.os.Parcel
import android.os.Parcelable
import ads.OfferWallManager.OfferWallProvider

data class OfferWallInfo(
    val provider: OfferWallProvider,
    val bonusPercent: Int?,
    val placementName: String?,
    val special: Boolean,
    val purchaseOnly: Boolean
) : Parcelable {

    override fun toString(): String {
        return "OfferWallInfo(provider=$provider, bonusPercent=$bonusPercent," +
                " placementName=$placementName, isSpecial=$special, isPurchaseOnly=$purchaseOnly)"
    }

    //region Parcelable implementation

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(provider.name)
        // A null bonus goes out as a lone 0. A set bonus goes out as 1 followed by the value,
        // because the inner writeInt runs before the outer one; this is why the reader reads a
        // second int only after a nonzero flag.
        out.writeInt(bonusPercent.let { bonusPercent ->
            if (bonusPercent == null) {
                0
            } else {
                out.writeInt(1)
                bonusPercent
            }
        })
        out.writeString(placementName)
        out.writeInt(if (special) 1 else 0)
        out.writeInt(if (purchaseOnly) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferWallInfo> = object : Parcelable.Creator<OfferWallInfo> {
            override fun createFromParcel(parcel: Parcel) = OfferWallInfo(
                OfferWallProvider.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<OfferWallInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    //endregion

}
