/*
 * A closed set of reward shapes that a bonus can describe. Callers branch on the subclass, for
 * example with an exhaustive when, and read that subclass's own fields. The variants hold plain
 * amounts, case names and image strings, offer-wall texts, or a BonusLetter.
 */
package app.bravarex

/**
 * The subclasses are plain classes, not data classes, so two rewards with the same fields are
 * still unequal unless they are the same instance.
 */
sealed class LorviDorReward {

    class CoinsReward(val amount: Int) : LorviDorReward()

    class TicketsReward(val amount: Int) : LorviDorReward()

    class SkinReward(val amount: Int) : LorviDorReward()

    class CaseAccess(
        val caseName: String,
        val level: Int,
        val caseImage: String
    ) : LorviDorReward()

    class CaseDiscount(
        val percent: Int,
        val limit: Int,
    ) : LorviDorReward()

    class Case(
        val caseName: String,
        val caseImage: String,
    ) : LorviDorReward()

    class CaseLevelDiscount(
        val percent: Int,
        val caseName: String,
        val caseImage: String,
    ) : LorviDorReward()

    class OfferWall(
        val imageUrl: String,
        val title: String,
        val subTitle: String
    ) : LorviDorReward()

    class LetterBonus(val letter: BonusLetter) : LorviDorReward()
}
