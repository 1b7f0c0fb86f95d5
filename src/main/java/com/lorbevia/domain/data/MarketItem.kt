/*
 * Describes one market listing with its regular coin price, optional sale price, image, rarity and
 * top and favourite flags. It parcels these field by field in a fixed order that the CREATOR reads
 * back in the same sequence.
 */
package com.lorbevia.domain.data

import android.os.Parcel
import android.os.Parcelable
import app.rarity.HasRarity

data class MarketItem(
    val marketHashName: String,
    val priceInCoins: Int,
    val salePriceCoins: Int?,
    val imageUrl: String,
    val rarity: HasRarity.Rarity,
    val top: Boolean,
    val favourite: Boolean
) : Parcelable {

    /**
     * The sale price wins whenever it is set: priceInCoins 500 with salePriceCoins 350 gives 350,
     * and with no sale price gives 500.
     */
    val effectivePrice: Int get() =
        salePriceCoins ?: priceInCoins

    override fun toString(): String {
        return "MarketItem(marketHashName=$marketHashName, priceInCoins=$priceInCoins," +
                " salePriceCoins=$salePriceCoins, imageUrl=$imageUrl, rarity=$rarity, top=$top," +
                " isFavourite=$favourite)"
    }

    //region Parcelable implementation

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(marketHashName)
        out.writeInt(priceInCoins)
        // Encodes the nullable sale price behind a presence flag. Null writes a single 0; a value
        // writes 1 from inside the lambda, then the value itself through the outer writeInt. So
        // 350 goes out as 1, 350, and the reader takes a leading 0 as null.
        out.writeInt(salePriceCoins.let { salePriceCoins ->
            if (salePriceCoins == null) {
                0
            } else {
                out.writeInt(1)
                salePriceCoins
            }
        })
        out.writeString(imageUrl)
        out.writeString(rarity.name)
        out.writeInt(if (top) 1 else 0)
        out.writeInt(if (favourite) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketItem> = object : Parcelable.Creator<MarketItem> {
            override fun createFromParcel(parcel: Parcel) = MarketItem(
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                HasRarity.Rarity.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<MarketItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    //endregion

}
