package com.lorbevia.domain.data

import android.os.Parcelable
import app.rarity.HasRarity

abstract class OpenableCase<I: HasRarity> : Parcelable {

    abstract val name: String
    abstract val coinPrice: Int
    /**
     * This defaults to coinPrice, and subclasses may override it to report a different price.
     */
    open val priceCoins: Int get() = coinPrice
    abstract val bonusPercent: Int?
    abstract val resellBonusPercent: Int?
    abstract val minLevel: Int
    abstract val isSpecial: Boolean
    abstract val isPurchaseOnly: Boolean
    abstract val items: List<I>
    abstract val type: OpenableCaseType

    enum class OpenableCaseType {
        IN_APP,
        DEFAULT,
        COINS

    }

}
