/*
 * Pairs a bonus kind and reward descriptor with the pass types it applies to and whether it
 * stacks.
 */
package app.bravarex

import app.lorvidor.PassType

class Bonus(
    val applicableTypes: List<PassType>,
    val bonusType: BonusType,
    val stackable: Boolean,
    val descriptor: LorviDorReward
)
