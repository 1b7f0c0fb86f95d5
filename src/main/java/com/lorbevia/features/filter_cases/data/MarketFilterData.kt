/*
 * Holds the market list's filter state: the available price bounds, the chosen price range,
 * selected item types, search text, sort direction and a favourites toggle. Instances are
 * immutable, and every with- or reset method returns a modified copy. The matches method tests one
 * item against all the criteria, and getComparator supplies price ordering in either direction.
 * Parcelable is hand-written, so writeToParcel and CREATOR must keep the same field order.
 */
package com.lorbevia.features.filter_cases.data

import android.os.Parcel
import android.os.Parcelable
import com.lorbevia.domain.data.MarketItem
import com.lorbevia.domain.data.steam.SteamItem.SteamItemType
import java.util.Collections
import java.util.Comparator

/**
 * minValue and maxValue are the bounds of the prices on offer, while priceFrom and priceTo are the
 * user's chosen range, which defaults to those bounds.
 */
data class MarketFilterData(
    val maxValue: Float = -1F,
    val minValue: Float = -1F,
    val priceFrom: Float = minValue,
    val priceTo: Float = maxValue,
    val selectedTypes: List<SteamItemType> = emptyList(),
    val searchQuery: String = "",
    val isNaturalOrdering: Boolean = true,
    val isNeedDisplayingBestItemsOnTop: Boolean = true,
    val isFavouritesEnabled: Boolean = false
) : Parcelable {

    // -1 marks a price bound that has not been set yet
    fun withMinValue(minValue: Float) = copy(minValue = minValue, priceFrom = if (priceFrom == -1F) minValue else priceFrom)

    /**
     * priceTo follows the new max only while it is still -1. For example, priceTo -1 with max 250
     * gives 250, but priceTo 120 stays 120.
     */
    fun withMaxValue(maxValue: Float) = copy(maxValue = maxValue, priceTo = if (priceTo == -1F) maxValue else priceTo)

    fun matches(item: MarketItem): Boolean {
        // Every test must pass: price within the inclusive range, name containing the query
        // ignoring case (an empty query matches all names), type selected or no types selected,
        // and the item marked favourite when that filter is on.
        return item.price >= priceFrom && item.price <= priceTo && item.name
            .contains(searchQuery, ignoreCase = true) && (selectedTypes.isEmpty() || selectedTypes.contains(
            item.type
        )) && (item.isFavourite || !isFavouritesEnabled)
    }

    fun withSearchQuery(query: String): MarketFilterData {
        return copy(searchQuery = query)
    }

    fun getComparator(): Comparator<MarketItem> {
        return if (isNaturalOrdering) naturalComparator else reversedComparator
    }

    /**
     * searchQuery and isFavouritesEnabled are carried over unchanged.
     */
    fun resetPriceAndTypes() = copy(
        priceFrom = minValue,
        priceTo = maxValue,
        selectedTypes = listOf(),
        isNaturalOrdering = true,
        isNeedDisplayingBestItemsOnTop = true
    )

    /**
     * This ignores the search text and the favourites toggle, because the reset copy keeps both of
     * them.
     */
    val isDefault get() = this == resetPriceAndTypes()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Selected types go out as their count followed by their enum names, and booleans go out as 1
     * or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(maxValue)
        out.writeFloat(minValue)
        out.writeFloat(priceFrom)
        out.writeFloat(priceTo)
        out.writeInt(selectedTypes.size)
        for (type in selectedTypes) {
            out.writeString(type.name)
        }
        out.writeString(searchQuery)
        out.writeInt(if (isNaturalOrdering) 1 else 0)
        out.writeInt(if (isNeedDisplayingBestItemsOnTop) 1 else 0)
        out.writeInt(if (isFavouritesEnabled) 1 else 0)
    }

    companion object {

        private val naturalComparator = Comparator(::compareByPrice)
        /**
         * Reversing the ascending price order puts the highest price first.
         */
        private val reversedComparator = Collections.reverseOrder(naturalComparator)

        private fun compareByPrice(googleMarketItem: MarketItem, other: MarketItem) =
            googleMarketItem.price.compareTo(other.price)

        @JvmField
        val CREATOR: Parcelable.Creator<MarketFilterData> = object : Parcelable.Creator<MarketFilterData> {
            override fun createFromParcel(parcel: Parcel): MarketFilterData {
                val maxValue = parcel.readFloat()
                val minValue = parcel.readFloat()
                val priceFrom = parcel.readFloat()
                val priceTo = parcel.readFloat()
                val size = parcel.readInt()
                val selectedTypes = mutableListOf<SteamItemType>()
                for (i in 0 until size) {
                    // valueOf throws for a name that is not a SteamItemType constant, and the !!
                    // throws if the string is null.
                    selectedTypes.add(SteamItemType.valueOf(parcel.readString()!!))
                }
                val searchQuery = parcel.readString()!!
                val isNaturalOrdering = parcel.readInt() != 0
                val isNeedDisplayingBestItemsOnTop = parcel.readInt() != 0
                val isFavouritesEnabled = parcel.readInt() != 0

                return MarketFilterData(
                    maxValue,
                    minValue,
                    priceFrom,
                    priceTo,
                    selectedTypes,
                    searchQuery,
                    isNaturalOrdering,
                    isNeedDisplayingBestItemsOnTop,
                    isFavouritesEnabled
                )
            }

            override fun newArray(size: Int): Array<MarketFilterData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
