/*
 * Packs an offer, the action button text and a finish type into a parcel so they can pass between
 * Android components. writeToParcel writes the offer's own fields, then the text parcelable, then
 * the enum name. CREATOR reads them back in exactly that order.
 */
package com.lorbevia.features.gc_offer_wall.offers.universal_offer.ui

import android.os.Parcel
import android.os.Parcelable
import com.lorbevia.core.text.Text
import com.lorbevia.domain.gc_offer_walls.GcOffer
import offerfinish.FinishType

class GcUniversalOfferData(
    val offer: GcOffer,
    val actionButtonText: Text,
    val finishType: FinishType,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GcUniversalOfferData> =
            object : Parcelable.Creator<GcUniversalOfferData> {
                override fun createFromParcel(parcel: Parcel): GcUniversalOfferData =
                    GcUniversalOfferData(
                        offer = GcOffer.CREATOR.createFromParcel(parcel),
                        actionButtonText = parcel.readParcelable<Text>(GcUniversalOfferData::class.java.classLoader)!!,
                        finishType = FinishType.valueOf(parcel.readString()!!),
                    )

                override fun newArray(size: Int): Array<GcUniversalOfferData?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        offer.writeToParcel(dest, flags)
        dest.writeParcelable(actionButtonText, flags)
        // The enum is stored by its name. When reading, valueOf throws if the string is not a
        // FinishType constant.
        dest.writeString(finishType.name)
    }
}
