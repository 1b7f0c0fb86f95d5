/*
 * Holds a coin amount with a rarity tier, can derive the tier from the amount alone, and can be
 * sent through an Android Parcel. writeToParcel writes the amount and then the rarity's enum name,
 * and the creator reads them back in that same order, so both sides must change together.
 */
package com.lorbevia.domain.data.steam

import android.os.Parcel
import android.os.Parcelable
import app.rarity.HasRarity
import app.rarity.HasRarity.Rarity

data class CoinCaseItem(
    val amount: Int,
    override val rarity: Rarity
) : Parcelable, HasRarity {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeInt(amount)
            // The rarity is stored by constant name, and the reader rebuilds it with valueOf,
            // which throws if the name matches no Rarity constant.
            writeString(rarity.name)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoinCaseItem> = ItemCreator()

        private class ItemCreator : Parcelable.Creator<CoinCaseItem> {
            override fun createFromParcel(parcel: Parcel): CoinCaseItem {
                parcel.run {
                    // Arguments are evaluated in source order, which matches the write order of
                    // amount and then rarity.
                    return CoinCaseItem(
                        amount = readInt(),
                        rarity = Rarity.valueOf(readString()!!)
                    )
                }
            }

            override fun newArray(size: Int): Array<CoinCaseItem?> = arrayOfNulls(size)
        }

        // Picks the rarity shown for a coin amount; amounts outside the listed ranges count as covert
        fun createFromAmount(amount: Int): CoinCaseItem{
            // For example, 9 falls in 7..11 and gives MI_SPEC, while 21 or any negative amount
            // reaches else and gives COVERT.
            val rarity = when(amount){
                in 0 .. 3 -> Rarity.CONSUMER_GRADE
                in 4 .. 6 -> Rarity.INDUSTRIAL_GRADE
                in 7 .. 11 -> Rarity.MI_SPEC
                in 12 .. 15 -> Rarity.RESTRICTED
                in 16 .. 20 -> Rarity.CLASSIFIED
                else -> Rarity.COVERT
            }
            return CoinCaseItem(amount, rarity)
        }
    }
}
