/*
 * Models one offer-wall offer, with its reward, completion status and kind, and parcels it by
 * hand. displayName, built from id and title, serves as the LabeledItem label. writeToParcel and
 * GcOfferCreator must keep the same field order: strings and ints as they are, enums by constant
 * name, and the boolean as an int.
 */
package com.lorbevia.domain.gc_offer_walls

import android.os.Parcel
import android.os.Parcelable
import common.LabeledItem

data class GcOffer(
    val iconUrl: String,
    val imgUrl: String?,
    val title: String,
    val description: String?,
    val actionLink: String?,
    val rewardAmount: Int,
    val id: Int,
    val status: OfferStatus,
    val offerName: String,
    val type: OfferType,
    val unverifiable: Boolean,
    val inputHint: String
) : LabeledItem, Parcelable {

    /**
     * Built once at construction; for id 7 and title "Quiz" it gives "7 _ Quiz".
     */
    val displayName = "$id _ $title"

    override val label: Any
        get() = displayName

    enum class OfferStatus {
        UNCOMPLETED,
        PENDING,
        COMPLETED
    }

    enum class OfferType {
        QUIZ,
        OPEN_SKINS_CASE,
        COMPLETE_ANY_EXTERNAL_OFFER,
        OPEN_URL,
        INVITE_FRIEND,
        WITHDRAW_SKINS,
        PROVIDE_SOME_DATA,
        STEAM_TAG
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(iconUrl)
        out.writeString(imgUrl)
        out.writeString(title)
        out.writeString(description)
        out.writeString(actionLink)
        out.writeInt(rewardAmount)
        out.writeInt(id)
        // Stored by constant name; on reading, valueOf throws IllegalArgumentException for a name
        // that is not a constant of the enum.
        out.writeString(status.name)
        out.writeString(offerName)
        out.writeString(type.name)
        // Written as 1 or 0; the creator treats any nonzero int as true.
        out.writeInt(if (unverifiable) 1 else 0)
        out.writeString(inputHint)
    }

    class GcOfferCreator : Parcelable.Creator<GcOffer> {

        /**
         * Non-null fields are read with !!, so a null in those slots throws NullPointerException;
         * imgUrl, description and actionLink are read without it because they may be null.
         */
        override fun createFromParcel(parcel: Parcel) =
            GcOffer(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                OfferStatus.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                OfferType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readString()!!
            )

        override fun newArray(size: Int) = arrayOfNulls<GcOffer>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GcOffer> = GcOfferCreator()
    }
}
