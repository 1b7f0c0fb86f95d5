/*
 * Sealed base for cases a user can open, typed by the kind of rarity-bearing item they contain,
 * with parcelling left to each subclass.
 */
package com.lorbevia.domain.data

import android.os.Parcelable
import app.rarity.HasRarity

sealed class OpenableCase<I: HasRarity> : Parcelable {

    abstract val name: String
    abstract val coinPrice: Int
    /**
     * Defaults to coinPrice unless a subclass overrides it.
     */
    open val priceCoins: Int get() = coinPrice
    abstract val nextPrice: Int
    abstract val isAvailable: Boolean
    abstract var count: Int?
    abstract val totalCount: Int?
    abstract val isOneTimeCase: Boolean
    abstract val items: List<I>
    abstract val type: OpenableCaseType

    enum class OpenableCaseType {
        IN_APP,
        DEFAULT,
        COINS

    }

}
