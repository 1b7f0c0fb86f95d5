/*
 * Defines a contract for parcelable case items that report a rarity, and defines the rarity scale
 * itself, where each tier pairs an ordinal rank with an Android colour resource.
 */
package com.lorbevia.domain.data.steam

import android.os.Parcelable
import com.lorbevia.R

interface CaseItem : Parcelable {
    fun getRarity(): Rarity

    /**
     * rank climbs by one per tier, from -1 for UNKNOWN to 7 for CONTRABAND, so comparing ranks
     * orders the tiers; colorRes is a color resource id.
     */
    enum class Rarity(
        val rank: Int,
        val colorRes: Int
    ) {
        /**
         * A rank of -1 puts this below every named tier.
         */
        UNKNOWN(
            rank = -1,
            colorRes = R.color.greenBright
        ),
        CONSUMER_GRADE(
            rank = 0,
            colorRes = R.color.item_white
        ),
        INDUSTRIAL_GRADE(
            rank = 1,
            colorRes = R.color.item_azure
        ),
        MI_SPEC(
            rank = 2,
            colorRes = R.color.item_blue
        ),
        RESTRICTED(
            rank = 3,
            colorRes = R.color.item_purple
        ),
        CLASSIFIED(
            rank = 4,
            colorRes = R.color.item_pink
        ),
        COVERT(
            rank = 5,
            colorRes = R.color.item_red
        ),
        SECRET(
            rank = 6,
            colorRes = R.color.item_gold
        ),
        CONTRABAND(
            rank = 7,
            colorRes = R.color.item_orange
        );
    }
}
