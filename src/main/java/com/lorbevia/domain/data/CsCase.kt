/*
 * A case whose fixed fields sit beside a Bundle of extras holding sale price, next price, purchase
 * price, sku and flags. The getters read the extras on every access and fall back to defaults or
 * throw, as each one shows. writeToParcel and CsCaseCreator must keep the same order: name, price,
 * image URL, type name, item count and items, availability flag, extras, each nullable count as a
 * presence flag followed by its value, and then the one-time flag.
 */
package com.lorbevia.domain.data

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.lorbevia.domain.data.OpenableCase.OpenableCaseType
import com.lorbevia.domain.data.steam.CsItem

data class CsCase(
    override val name: String,
    override val priceCoins: Int,
    val imageUrl: String,
    override val type: OpenableCaseType,
    override val items: List<CsItem>,
    override val isAvailable: Boolean,
    val extras: Bundle,
    override var count: Int?,
    override val totalCount: Int?,
    override val isOneTimeCase: Boolean
) : OpenableCase<CsItem>() {

    init {
        // An IN_APP case without a sku cannot be built, and this includes one rebuilt from a
        // parcel.
        if (type == OpenableCaseType.IN_APP && extras.get("sku") == null)
            throw IllegalArgumentException("sku data required")
    }

    val hasLorviDor: Boolean
        get() = extras.getBoolean("lorviDor", false)

    val hasPrime: Boolean
        get() = extras.getBoolean("prime", false)

    override val coinPrice: Int
        get() = salePrice ?: priceCoins

    override val nextPrice: Int
        get() = extras.getInt("nextPrice", coinPrice)

    val purchasePrice: String
        get() = if (type == OpenableCaseType.DEFAULT) coinPrice.toString() else extras.getString("purchasePrice")!!

    val maxItemPrice: Double
        get() = requireNotNull(items.maxOfOrNull { it.priceDollars })

    /**
     * The containsKey check tells an absent key apart from a stored 0, since getInt returns 0 for
     * both.
     */
    val salePrice: Int? get() = if (extras.containsKey("salePrice")) extras.getInt("salePrice") else null

    /**
     * Throws for non-IN_APP cases; init ensures the key exists, but a value that is not a String
     * still fails the non-null assertion.
     */
    val sku: String get() {
        if (type != OpenableCaseType.IN_APP)
            throw IllegalArgumentException("case type must be in app")

        return extras.getString("sku")!!
    }

    val isAccessGranted: Boolean
        get() = extras.getBoolean("accessGranted", true)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CsCase> = CsCaseCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(priceCoins)
        out.writeString(imageUrl)
        // The type is stored by enum name and read back with valueOf, which throws for an unknown
        // name.
        out.writeString(type.name)
        out.writeInt(items.size)
        items.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(if (isAvailable) 1 else 0)
        out.writeBundle(extras)
        // A nullable Int is written as 0, or as 1 followed by the value, e.g. count 3 becomes 1,
        // 3.
        if (count == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(count!!)
        }

        if (totalCount == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(totalCount!!)
        }
        out.writeInt(if (isOneTimeCase) 1 else 0)
    }
}

private class CsCaseCreator : Parcelable.Creator<CsCase> {
    override fun createFromParcel(parcel: Parcel): CsCase {
        val name = parcel.readString()
        val priceCoins = parcel.readInt()
        val imageUrl = parcel.readString()
        val type = OpenableCaseType.valueOf(parcel.readString()!!)
        val itemSize = parcel.readInt()
        val items = mutableListOf<CsItem>()
        repeat(itemSize) {
            items.add(CsItem.CREATOR.createFromParcel(parcel))
        }
        val isAvailable = parcel.readInt() != 0
        val extras = parcel.readBundle()

        var count: Int? = null
        if (parcel.readInt() != 0)
            count = parcel.readInt()

        var totalCount: Int? = null
        if (parcel.readInt() != 0)
            totalCount = parcel.readInt()

        val isOneTimeCase = parcel.readInt() != 0

        // Building through the constructor runs init again, so the sku check also applies to
        // parceled data.
        return CsCase(name!!, priceCoins, imageUrl!!, type, items, isAvailable, extras!!, count, totalCount, isOneTimeCase)
    }

    override fun newArray(size: Int): Array<CsCase?> {
        return arrayOfNulls(size)
    }
}
