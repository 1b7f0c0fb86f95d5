/*
 * Carries a sell-confirmation item's name, image URL, price and request code across Android
 * parcels. writeToParcel flattens the four fields and CREATOR rebuilds the object from them.
 */
package com.lorbevia.features.sell_popup_dialog

import android.os.Parcel
import android.os.Parcelable

class SellItemConfirmationDialogData(
    val name: String,
    val urlImage: String,
    val price: Double,
    val requestCode: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (name, urlImage, price, requestCode) must match the read order in
     * createFromParcel. Reordering either side silently swaps values between fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(urlImage)
        out.writeDouble(price)
        out.writeString(requestCode)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<SellItemConfirmationDialogData> {
                // The !! assertions rely on writeToParcel only ever writing the non-null String
                // fields.
                override fun createFromParcel(parcel: Parcel): SellItemConfirmationDialogData {
                    return SellItemConfirmationDialogData(
                        parcel.readString()!!, parcel.readString()!!,
                        parcel.readDouble(), parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<SellItemConfirmationDialogData?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
