/*
 * A case priced in coins whose price never changes between openings; it is always available and is
 * not one-time. writeToParcel writes the name, the price, the item count and then each item, and
 * CoinsCreator reads them back in that order. count, totalCount and isOneTimeCase are not written,
 * so a copy rebuilt from a parcel has null counts and false.
 */
package com.lorbevia.domain.data

import android.os.Parcel
import android.os.Parcelable
import com.lorbevia.domain.data.OpenableCase.OpenableCaseType
import com.lorbevia.domain.data.steam.CoinCaseItem

data class CoinsCase(
    override val name: String,
    override val priceCoins: Int,
    override val items: List<CoinCaseItem>
) : OpenableCase<CoinCaseItem>() {

    override val type: OpenableCaseType = OpenableCaseType.COINS
    override val isAvailable: Boolean = true

    /**
     * All three prices are the same number, e.g. priceCoins 100 gives coinPrice 100 and nextPrice
     * 100.
     */
    override val coinPrice: Int = priceCoins
    override val nextPrice: Int get() = coinPrice
    override var count: Int? = null

    override var totalCount: Int? = null

    override var isOneTimeCase: Boolean = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoinsCase> = CoinsCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(priceCoins)
        // The size goes first so the reader knows how many items follow.
        out.writeInt(items.size)
        items.forEach { it.writeToParcel(out, flags) }
    }
}

private class CoinsCreator : Parcelable.Creator<CoinsCase> {
    override fun createFromParcel(parcel: Parcel): CoinsCase {
        val name = parcel.readString()
        val priceCoins = parcel.readInt()
        val sizeItems = parcel.readInt()
        val items = mutableListOf<CoinCaseItem>()
        repeat(sizeItems) {
            items.add(CoinCaseItem.CREATOR.createFromParcel(parcel))
        }
        // name is a non-null String when written, so readString does not return null here.
        return CoinsCase(name!!, priceCoins, items)
    }

    override fun newArray(size: Int): Array<CoinsCase?> {
        return arrayOfNulls(size)
    }
}
