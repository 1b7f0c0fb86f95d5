/*
 * Models one change to the coin balance, shown as a list item: when it happened, what kind it was,
 * and how many coins changed. TransactionType maps each numeric code to a kind with its own title
 * string. fromCode falls back to DEFAULT_BONUS for any code it does not know. The list content
 * value is taken from the data class hash.
 */
package app.domain

import com.lorbevia.R
import app.ui.ContentItem
import java.util.Date

/**
 * Equality and hashCode use date, type and coinsDiff together, so two entries with the same three
 * values count as the same item.
 */
data class Transaction2(
    val date: Date,
    val type: TransactionType,
    val coinsDiff: Double
) : ContentItem {
    /**
     * Each code from 0 to 16 is used exactly once, so fromCode can match at most one constant.
     */
    enum class TransactionType(val code: Int) {
        REGISTRATION_BONUS(0) {
            override val titleRes: Int
                get() = R.string.transaction_registration_bonus
        },
        CASE_OPEN(1) {
            override val titleRes: Int
                get() = R.string.transaction_open_case
        },
        COINS_PURCHASE(2) {
            override val titleRes: Int
                get() = R.string.transaction_coins_purchase
        },
        REFERRAL_CODE_BONUS(3) {
            override val titleRes: Int
                get() = R.string.transaction_referrer_bonus
        },
        FRIEND_BONUS(4) {
            override val titleRes: Int
                get() = R.string.transaction_friend_bonus
        },
        ADS_BONUS(5) {
            override val titleRes: Int
                get() = R.string.transaction_offerwall_bonus
        },
        RESELL_ITEM(6) {
            override val titleRes: Int
                get() = R.string.transaction_resell_item
        },
        DAILY_BONUS(7) {
            override val titleRes: Int
                get() = R.string.transaction_daily_bonus
        },
        SKIN_PURCHASE(8) {
            override val titleRes: Int
                get() = R.string.transaction_skin_purchase
        },
        GIVEAWAY_PARTICIPATION(9) {
            override val titleRes: Int
                get() = R.string.transaction_giveaway
        },
        COINS_CASE_OPEN(10) {
            override val titleRes: Int
                get() = R.string.transaction_coins_case_bonus
        },
        PRIME_BONUS(11) {
            override val titleRes: Int
                get() = R.string.transaction_prime_bonus
        },
        PROMO_CODE_BONUS(12) {
            override val titleRes: Int
                get() = R.string.transaction_promo_code_bonus
        },
        BATTLE_PASS_BONUS(13) {
            override val titleRes: Int
                get() = R.string.battle_pass
        },
        QUIZ_BONUS(14) {
            override val titleRes: Int
                get() = R.string.transaction_quiz
        },
        AFFILIATE_BONUS(15) {
            override val titleRes: Int
                get() = R.string.profile_affiliate_btn_title
        },
        DEFAULT_BONUS(16) {
            override val titleRes: Int
                get() = R.string.transaction_default
        };

        /**
         * Each constant overrides this with the string resource for its label. BATTLE_PASS_BONUS
         * and AFFILIATE_BONUS reuse strings named for other screens.
         */
        abstract val titleRes: Int

        companion object {
            /**
             * Searches the constants in order. fromCode(7) gives DAILY_BONUS, while an unknown
             * code such as 42 and the code 16 both give DEFAULT_BONUS.
             */
            fun fromCode(code: Int) = values().firstOrNull { it.code == code } ?: DEFAULT_BONUS
        }
    }

    /**
     * Comes from hashCode, so equal transactions always share a value, and any change in the three
     * fields will usually change it.
     */
    override val content: Int get() = hashCode()

    /**
     * Prints the label Transaction instead of the class name, listing the same three fields.
     */
    override fun toString() = "Transaction(date=$date, type=$type, coinsDiff=$coinsDiff)"
}
