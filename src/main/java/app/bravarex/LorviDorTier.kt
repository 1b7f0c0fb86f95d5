/*
 * Describes one tier: its time bounds, point threshold, allowed pass types and level bonuses, plus
 * a reward bonus that may be null.
 */
package app.bravarex

import app.lorvidor.PassType

class LorviDorTier(
    val startTime: Long,
    val number: Int,
    val endTime: Long,
    val requiredPoints: Int,
    val availableTypes: List<PassType>,
    val levels: List<Bonus>,
    val reward: Bonus?,
)
