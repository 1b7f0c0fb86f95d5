package com.lorbevia.features.discount_promo_dialog.data

import android.os.Parcel
import android.os.Parcelable

class CaseDiscountPromoCode(val caseName: String?, val discountPercent: Int) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out as caseName, then discountPercent. createFromParcel must read them in this
     * same order, or the values are misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(caseName)
        dest.writeInt(discountPercent)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CaseDiscountPromoCode> = PromoCodeCreator()
    }

    private class PromoCodeCreator : Parcelable.Creator<CaseDiscountPromoCode> {
        override fun createFromParcel(source: Parcel): CaseDiscountPromoCode {
            // This reads in the same order as writeToParcel. The case name may come back null.
            return CaseDiscountPromoCode(
                source.readString(),
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<CaseDiscountPromoCode?> {
            return arrayOfNulls(size)
        }
    }
}
