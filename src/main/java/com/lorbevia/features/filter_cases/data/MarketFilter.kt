/*
 * Decides which market items pass a filter (by price range, rarity, case-insensitive name search
 * and favourite flag) and in what price order they show. Every change goes through copy(), so each
 * call returns a new filter and the old one stays as it was. The filter writes itself to a Parcel
 * in a fixed field order, and createFromParcel reads the fields back in that same order.
 */
package com.lorbevia.features.filter_cases.data

import android.os.Parcel
import android.os.Parcelable
import com.lorbevia.domain.data.MarketItem
import java.util.Collections
import app.rarity.HasRarity.Rarity

/**
 * priceFrom and priceTo default to the bounds, so a new filter selects the whole range.
 */
data class MarketFilter(
    val maxValue: Float = Float.MAX_VALUE,
    val minValue: Float = .0f,
    val priceFrom: Float = minValue,
    val priceTo: Float = maxValue,
    val selectedTypes: List<Rarity> = emptyList(),
    val searchQuery: String = "",
    val isNaturalOrdering: Boolean = true,
    val isNeedDisplayingBestItemsOnTop: Boolean = true,
    val isFavouritesEnabled: Boolean = false
) : Parcelable{

    fun matches(item: MarketItem): Boolean{
        // All four checks must pass. An empty query matches every name, and an empty selectedTypes
        // allows any rarity. The range is inclusive: with 5..10, a price of 10 passes.
        return item.effectivePrice.toFloat() in priceFrom..priceTo
                && item.marketHashName.contains(searchQuery, ignoreCase = true)
                && (selectedTypes.isEmpty() || item.rarity in selectedTypes)
                && (!isFavouritesEnabled || item.favourite)
    }

    fun withQuery(query: String): MarketFilter {
        return copy(searchQuery = query)
    }

    fun reset(): MarketFilter {
        // The search query, the favourites flag and both bounds are kept as they are.
        return copy(
            priceFrom = minValue,
            priceTo = maxValue,
            selectedTypes = emptyList(),
            isNaturalOrdering = true,
            isNeedDisplayingBestItemsOnTop = true
        )
    }

    /**
     * Because reset() keeps the query and the favourites flag, neither of them affects this
     * result.
     */
    val isDefault: Boolean get() = this == reset()

    /**
     * Natural ordering sorts by effectivePrice from low to high.
     */
    val comparator get() = if (isNaturalOrdering) ascendingComparator else descendingComparator

    /** Sets the price bounds to [min] and [max], clamping the selected range to them */
    fun withPriceRange(min: Float, max: Float): MarketFilter{
        // Example: the selected range is 5..50 and withPriceRange(10, 40) is called, so it becomes
        // 10..40. If max is below the old priceFrom, priceFrom ends up above priceTo and matches()
        // rejects every item.
        return copy(
            maxValue = max,
            minValue = min,
            priceFrom = kotlin.math.max(min, priceFrom),
            priceTo = kotlin.math.min(max, priceTo)
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(this.maxValue);
        dest.writeFloat(this.minValue);
        dest.writeFloat(this.priceFrom);
        dest.writeFloat(this.priceTo);
        // The count goes out first so the reader knows how many rarity names follow.
        dest.writeInt(this.selectedTypes.size);
        selectedTypes.forEach {
            dest.writeString(it.name)
        }
        dest.writeString(this.searchQuery);
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (this.isNaturalOrdering) 1 else 0);
        dest.writeInt(if (this.isNeedDisplayingBestItemsOnTop) 1 else 0);
        dest.writeInt(if (this.isFavouritesEnabled) 1 else 0);
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarketFilter> = ParcelCreator()

        private class ParcelCreator : Parcelable.Creator<MarketFilter>{
            override fun createFromParcel(source: Parcel): MarketFilter {
                val maxValue = source.readFloat()
                val minValue = source.readFloat()
                val priceFrom = source.readFloat()
                val priceTo = source.readFloat()
                val selectedTypesSize = source.readInt()
                val selectedTypes = ArrayList<Rarity>(selectedTypesSize).also { list ->
                    repeat(selectedTypesSize){
                        // valueOf throws if the parcel holds a name that is not in Rarity.
                        list.add(Rarity.valueOf(source.readString()!!))
                    }
                }
                val searchQuery = source.readString()
                val isNaturalOrdering = source.readInt() != 0;
                val isNeedDisplayingBestItemsOnTop = source.readInt() != 0;
                val isFavouritesEnabled = source.readInt() != 0;
                return MarketFilter(
                    maxValue = maxValue,
                    minValue = minValue,
                    priceFrom = priceFrom,
                    priceTo = priceTo,
                    selectedTypes = selectedTypes,
                    searchQuery = searchQuery!!,
                    isNaturalOrdering = isNaturalOrdering,
                    isNeedDisplayingBestItemsOnTop = isNeedDisplayingBestItemsOnTop,
                    isFavouritesEnabled = isFavouritesEnabled
                )
            }

            override fun newArray(size: Int): Array<MarketFilter?> {
                return arrayOfNulls(size)
            }
        }

        @Deprecated(message = "use compare (selector) method instead")
        val ascendingComparator = Comparator<MarketItem>{ a,b->
            compareByPrice(a,b) }

        /**
         * Reverses the ascending comparator, so the most expensive items come first.
         */
        @Deprecated(message = "use compare (selector) method instead")
        val descendingComparator: Comparator<MarketItem> = Collections.reverseOrder(ascendingComparator)

        fun compareByPrice(a: MarketItem, b: MarketItem): Int = compareValues(a.effectivePrice, b.effectivePrice)
    }
}
