/*
 * Turns the untyped map of getCurrentLorviDorInfo into a LorviDorTier. parseLorviDorInfo reads the
 * top-level numbers and hands each level map, and the reward map if present, to parseBonus, which
 * lets parseReward pick the payload keys by bonus type. A missing or wrongly typed field read
 * through number or string raises ParseException, so one bad field fails the whole tier.
 */
package battlepassparser

import app.bravarex.Bonus
import app.bravarex.BonusLetter
import app.bravarex.BonusType
import app.bravarex.LorviDorReward
import app.bravarex.LorviDorTier
import app.lorvidor.PassType
import com.lorbevia.domain.util.FirebaseFunctionsResponsesParser.ParseException

/**
 * Reads the running battle pass from getCurrentLorviDorInfo: number, startTime and endTime (ms),
 * requiredPoints per level, availableTypes (PassType ordinals), levels and an optional reward.
 * Each bonus is {types, bonusType, stackable, payload}, and the payload keys depend on the type.
 */
class LorviDorInfoParserImpl {

    fun parseLorviDorInfo(data: Map<*, *>): LorviDorTier {
        // Checked before the constructor so an absent list fails with its own message; each
        // element must itself be a map.
        val levels = data["levels"] as? List<*> ?: throw ParseException("levels field is absent")
        return LorviDorTier(
            startTime = data.number("startTime").toLong(),
            number = data.number("number").toInt(),
            endTime = data.number("endTime").toLong(),
            requiredPoints = data.number("requiredPoints").toInt(),
            availableTypes = parsePassTypes(data["availableTypes"]),
            levels = levels.map { parseBonus(it as? Map<*, *> ?: throw ParseException("failed to parse level")) },
            reward = (data["reward"] as? Map<*, *>)?.let { parseBonus(it) },
        )
    }

    private fun parseBonus(map: Map<*, *>): Bonus {
        // The type is read first because it decides which payload keys parseReward needs.
        val bonusType = BonusType.fromCode(map.number("bonusType").toInt())
        val payload = map["payload"] as? Map<*, *> ?: throw ParseException("bonus payload is absent")
        // stackable is only true for a literal boolean true, so an absent flag means false.
        return Bonus(
            applicableTypes = parsePassTypes(map["types"]),
            bonusType = bonusType,
            stackable = map["stackable"] == true,
            descriptor = parseReward(bonusType, payload),
        )
    }

    private fun parseReward(type: BonusType, payload: Map<*, *>): LorviDorReward = when (type) {
        BonusType.COINS -> LorviDorReward.CoinsReward(payload.number("amount").toInt())
        BonusType.TICKETS -> LorviDorReward.TicketsReward(payload.number("amount").toInt())
        BonusType.SKIN -> LorviDorReward.SkinReward(payload.number("amount").toInt())
        // Two shapes share this type: without percent the result is a plain Case; with percent,
        // e.g. {percent: 10, caseName, caseImage}, it is CaseLevelDiscount(10, caseName,
        // caseImage).
        BonusType.CASE_DISCOUNT -> if (payload["percent"] == null) {
            LorviDorReward.Case(payload.string("caseName"), payload.string("caseImage"))
        } else {
            LorviDorReward.CaseLevelDiscount(payload.number("percent").toInt(), payload.string("caseName"), payload.string("caseImage"))
        }
        BonusType.ALL_CASES_DISCOUNT -> LorviDorReward.CaseDiscount(payload.number("percent").toInt(), payload.number("limit").toInt())
        BonusType.OFFER_WALL_BONUS -> LorviDorReward.OfferWall(payload.string("imageUrl"), payload.string("title"), payload.string("subTitle"))
        BonusType.CASE_ACCESS -> LorviDorReward.CaseAccess(payload.string("caseName"), payload.number("level").toInt(), payload.string("caseImage"))
        BonusType.LETTER -> LorviDorReward.LetterBonus(BonusLetter.fromLetter(payload.string("letter")))
    }

    /**
     * Each element is an ordinal into PassType.values(), e.g. [0, 1] gives the first two
     * constants; a non-number element or an out-of-range ordinal fails with the cast or index
     * exception rather than ParseException.
     */
    private fun parsePassTypes(value: Any?): List<PassType> =
        (value as? List<*> ?: throw ParseException("pass types field is absent"))
            .map { PassType.values()[(it as Number).toInt()] }

    /**
     * Any Number subtype passes and callers narrow it with toInt or toLong, so 2.7 becomes 2.
     */
    private fun Map<*, *>.number(key: String) = this[key] as? Number ?: throw ParseException("$key field is absent")

    private fun Map<*, *>.string(key: String) = this[key] as? String ?: throw ParseException("$key field is absent")
}
