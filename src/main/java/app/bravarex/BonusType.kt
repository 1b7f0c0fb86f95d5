/*
 * Lists the bonus kinds, each tied to an integer code that fromCode turns back into its constant.
 */
package app.bravarex

enum class BonusType(private val code: Int) {
    COINS(0),
    TICKETS(1),
    SKIN(2),
    CASE_DISCOUNT(3),
    ALL_CASES_DISCOUNT(4),
    OFFER_WALL_BONUS(5),
    CASE_ACCESS(6),
    LETTER(7);

    companion object {
        fun fromCode(code: Int): BonusType {
            // single throws when no constant has the code, e.g. fromCode(8). The codes are
            // distinct, so one code never matches two constants.
            return values().single { it.code == code }
        }
    }
}
