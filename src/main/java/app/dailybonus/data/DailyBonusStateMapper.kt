/*
 * Turns an untyped daily bonus map into a LorviDorState by reading the reachedLevels, superBonus
 * and state entries, each through its own parser. Casts are unchecked, so a missing or wrongly
 * typed required entry throws.
 */
package app.dailybonus.data

import app.lorvidor.LorviDorInfo
import app.lorvidor.LorviDorState
import app.lorvidor.LevelStatus
import app.lorvidor.PassType

class DailyBonusStateMapper() {

    /**
     * Compares by the parsed level number, so keys "10" and "2" sort as 2 then 10 rather than in
     * string order.
     */
    private class LevelComparator : Comparator<Pair<Int, LevelStatus>> {
        override fun compare(o1: Pair<Int, LevelStatus>, o2: Pair<Int, LevelStatus>): Int =
            compareValues(o1.first, o2.first)
    }

    /**
     * A flag is set only when its entry is exactly the Boolean true, so an absent or non-Boolean
     * entry gives false.
     */
    fun parseSuperBonus(map: Map<*, *>) =
        LevelStatus(map["isAvailable"] == true, map["isWithdrawn"] == true)

    // Keys are level numbers; the statuses are returned in ascending level order.
    fun parseReachedLevels(map: Map<*, *>) =
        map.map { (it.key as String).toInt() to parseSuperBonus(it.value as Map<*, *>) }
            .sortedWith(LevelComparator())
            .map { it.second }

    /**
     * passType is used as an index into PassType.values(), so a value outside that range throws.
     */
    fun parseState(map: Map<*, *>) = LorviDorInfo(
        passType = PassType.values()[map["passType"] as Int],
        level = map["level"] as Int,
        xp = map["xp"] as Int
    )

    fun mapDailyBonusData(data: Map<*, *>): LorviDorState {
        val reachedLevelsList = (data["reachedLevels"] as Map<*, *>)
        val reachedLevels = parseReachedLevels(reachedLevelsList)

        // Unlike the other entries, superBonus may be missing or not a map, and then it becomes
        // null.
        val superBonus = (data["superBonus"] as? Map<*, *>)?.let { parseSuperBonus(it) }

        val lorviDorInfo = parseState(data["state"] as Map<*, *>)
        return LorviDorState(lorviDorInfo, superBonus, reachedLevels)
    }
}
