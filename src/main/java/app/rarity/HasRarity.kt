/*
 * Lets a type expose a rarity tier, and each tier pairs a numeric level with a colour resource.
 */
package app.rarity

import androidx.annotation.ColorRes
import com.lorbevia.R

interface HasRarity {
	val rarity: Rarity

	enum class Rarity(val level: Int, @ColorRes val colorRes: Int) {
		UNKNOWN(-1, R.color.greenBright),
		CONSUMER_GRADE(0, R.color.item_white),
		INDUSTRIAL_GRADE(1, R.color.item_azure),
		MI_SPEC(2, R.color.item_blue),
		RESTRICTED(3, R.color.item_purple),
		CLASSIFIED(4, R.color.item_pink),
		COVERT(5, R.color.item_red),
		SECRET(6, R.color.item_gold),
		CONTRABAND(7, R.color.item_orange);

		companion object {
			fun fromLevel(level: Int): Rarity {
				// Levels are unique, so at most one tier matches. An unmatched level such as 8
				// maps to UNKNOWN.
				return values().singleOrNull { it.level == level  } ?: UNKNOWN
			}
		}
	}
}
