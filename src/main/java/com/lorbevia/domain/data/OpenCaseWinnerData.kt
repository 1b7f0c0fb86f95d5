/*
 * Carries the result of opening a case: the won item, its resale price and bonus, the new
 * inventory id and the XP collected. It is parcelled in the order the CREATOR reads back, with the
 * CsItem's own fields first.
 */
package com.lorbevia.domain.data

import android.os.Parcel
import android.os.Parcelable
import com.lorbevia.domain.data.steam.CsItem
import kotlin.math.roundToInt

data class OpenCaseWinnerData(
    val item: CsItem,
    val resellPrice: Double,
    val inventoryItemId: Long,
    val resellRestricted: Boolean,
    val resellBonusPercent: Int?,
    val collectedXp: Int
) : Parcelable {

    /**
     * Returns the part of resellPrice that the bonus percent added on top of a base price. With
     * resellPrice 120.0 and bonus 20, this is 120 - 12000 / 120 = 20. The result is rounded to the
     * nearest int, and resellBonusPercent must be non-null here or the !! throws
     * NullPointerException.
     */
    val marketXp: Int get() {
        val marketCoins = resellPrice - 100 * resellPrice / (resellBonusPercent!! + 100)
        return marketCoins.roundToInt()
    }

    override fun toString(): String {
        return "OpenCaseWinnerData(item=$item, resellPrice=$resellPrice," +
                " inventoryItemId=$inventoryItemId, isResellRestricted=$resellRestricted," +
                " resellBonusPercent=$resellBonusPercent, collectedXp=$collectedXp)"
    }

    //region Parcelable implementation

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        item.writeToParcel(out, flags)
        out.writeDouble(resellPrice)
        out.writeLong(inventoryItemId)
        out.writeInt(if (resellRestricted) 1 else 0)
        // Uses the same flag scheme as the other nullable ints: 0 alone for null, otherwise 1
        // followed by the value.
        out.writeInt(resellBonusPercent.let { resellBonusPercent ->
            if (resellBonusPercent == null) {
                0
            } else {
                out.writeInt(1)
                resellBonusPercent
            }
        })
        out.writeInt(collectedXp)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenCaseWinnerData> = object : Parcelable.Creator<OpenCaseWinnerData> {
            override fun createFromParcel(parcel: Parcel) = OpenCaseWinnerData(
                CsItem.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt()
            )

            override fun newArray(size: Int): Array<OpenCaseWinnerData?> {
                return arrayOfNulls(size)
            }
        }
    }

    //endregion

}
