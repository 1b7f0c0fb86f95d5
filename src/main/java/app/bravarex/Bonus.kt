package app.bravarex

import app.lorvidor.PassType

/**
 * Plain holder; all values are stored exactly as given.
 */
class Bonus(
    val applicableForTypes: List<PassType>,
    val bonusType: BonusType,
    val stackable: Boolean,
    val bonusDescriptor: LorviDorReward
)
