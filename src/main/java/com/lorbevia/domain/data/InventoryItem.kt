/*
 * Holds one won item in the user's inventory with its trade-offer state, resale price and flags,
 * and carries it across Android component boundaries as a Parcelable. writeToParcel and the
 * CREATOR handle the same fields in the same order, so adding or reordering a field means changing
 * both. The embedded CsItem writes its own fields inline between the id and the offer state, so
 * CsItem.CREATOR must be called at exactly that position.
 */
package com.lorbevia.domain.data

import android.os.Parcel
import android.os.Parcelable
import app.ui.ContentItem
import com.lorbevia.domain.data.steam.CsItem
import java.util.Date

data class InventoryItem(
    val inventoryId: Long,
    val item: CsItem,
    var offerState: OfferState,
    val wonDate: Date,
    val resellPrice: Double,
    val caseName: String?,
    val appliedResellBonusPercent: Int,
    val resellRestricted: Boolean,
    var sendingOrSellingInProgress: Boolean = false
) : Parcelable, ContentItem {

    /**
     * Exposes the inventory id as the item's content key for ContentItem.
     */
    override val content: Long get() = inventoryId

    enum class OfferState(val value: Int) {
        NOT_SENT(-2),
        SENT(-1),
        ACTIVE(2),
        ACCEPTED(3),
        COUNTERED(4),
        EXPIRED(5),
        CANCELED(6),
        DECLINED(7),
        INVALID_ITEMS(8),
        CREATED_NEEDS_CONFIRMATION(9),
        CANCELED_BY_SECOND_FACTOR(10);

        /**
         * True for SENT, ACTIVE and ACCEPTED only; every other state, including NOT_SENT and all
         * states after ACCEPTED, counts as not in progress.
         */
        val isInProgress: Boolean get() =
            this == SENT || this == ACTIVE || this == ACCEPTED

        companion object {

            // Falls back to NOT_SENT when no state or more than one state has the value
            fun fromValue(value: Int): OfferState = values().singleOrNull { it.value == value } ?: NOT_SENT
        }

    }

    override fun toString(): String {
        return "InventoryItem(id=$inventoryId, item=$item, offerState=$offerState, wonDate=$wonDate," +
                " resellPrice=$resellPrice, caseName=$caseName, appliedResellBonusPercent=$appliedResellBonusPercent," +
                " isResellRestricted=$resellRestricted" +
                ", isSendingOrSellingInProgress=$sendingOrSellingInProgress)"
    }

    //region Parcelable implementation

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(inventoryId)
        item.writeToParcel(out, flags)
        // Written by enum name, not by the integer value; on the read side, valueOf throws
        // IllegalArgumentException for a name that no constant has.
        out.writeString(offerState.name)
        out.writeSerializable(wonDate)
        out.writeDouble(resellPrice)
        out.writeString(caseName)
        out.writeInt(appliedResellBonusPercent)
        // Booleans travel as ints, 1 for true and 0 for false; the reader treats any nonzero int
        // as true.
        out.writeInt(if (resellRestricted) 1 else 0)
        out.writeInt(if (sendingOrSellingInProgress) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InventoryItem> = object : Parcelable.Creator<InventoryItem> {
            override fun createFromParcel(parcel: Parcel) = InventoryItem(
                parcel.readLong(),
                CsItem.CREATOR.createFromParcel(parcel),
                OfferState.valueOf(parcel.readString()!!),
                parcel.readSerializable() as Date,
                parcel.readDouble(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<InventoryItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    //endregion

}
