/*
 * Describes a priced item with a rarity, an image address and optional chance and ticket values,
 * and makes it parcelable. writeToParcel writes each field in declared order, putting an int flag
 * before each nullable value. The creator reads them back in exactly that order. If the two sides
 * drift apart, every later field is read from the wrong position.
 */
package com.lorbevia.domain.data.steam

import android.os.Parcel
import android.os.Parcelable
import app.rarity.HasRarity
import app.rarity.HasRarity.Rarity

data class CsItem(
    val id: String,
    val name: String,
    override val rarity: Rarity,
    val imageUrl: String,
    val priceDollars: Double,
    val chancePercent: Double?,
    val ticketPasses: Int?
) : Parcelable, HasRarity {

    /**
     * Computed on each access and never parcelled, so 1.25 dollars gives 125.0, though Double
     * arithmetic can leave a small rounding error.
     */
    val priceCents: Double
        get() = priceDollars * 100

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(name)
            // The rarity goes by its enum name, and the reader's valueOf throws if the name
            // matches no constant.
            writeString(rarity.name)
            writeString(imageUrl)
            writeDouble(priceDollars)
            // Nullable values are preceded by a presence flag
            if (chancePercent == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(chancePercent)
            }
            if (ticketPasses == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ticketPasses)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CsItem> = ItemCreator()

        private class ItemCreator : Parcelable.Creator<CsItem> {
            override fun createFromParcel(parcel: Parcel): CsItem {
                parcel.run {
                    // Named arguments are still evaluated in source order, which is the read order
                    // the parcel needs. Each flag int is read first, and a 0 flag leaves the
                    // following value unread, mirroring the writer, which skips the value when it
                    // is null.
                    return CsItem(
                        id = readString()!!,
                        name = readString()!!,
                        rarity = Rarity.valueOf(readString()!!),
                        imageUrl = readString()!!,
                        priceDollars = readDouble(),
                        chancePercent = if (readInt() == 0) null else readDouble(),
                        ticketPasses = if (readInt() == 0) null else readInt()
                    )
                }
            }

            override fun newArray(size: Int): Array<CsItem?> = arrayOfNulls(size)
        }
    }
}
