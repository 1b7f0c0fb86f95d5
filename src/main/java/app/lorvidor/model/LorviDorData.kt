package app.lorvidor.model

import app.bravarex.BonusLetter

/**
 * Nothing here checks that currentLevel stays within totalLevels or matches levels.size.
 */
class LorviDorData(
    val seasonId: Int,
    val currentLevel: Int,
    val totalLevels: Int,
    val premiumUnlocked: Boolean,
    val purchaseState: PurchaseState,
    val endTime: Long,
    val xp: Int,
    val levels: List<LorviDorLevel>,
    val superBonusActionButtonState: SuperBonusButtonState,
    val withdrawnLetters: List<BonusLetter>
)
