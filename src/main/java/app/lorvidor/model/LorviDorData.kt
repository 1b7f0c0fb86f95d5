package app.lorvidor.model

import app.bravarex.BonusLetter

/**
 * Nothing here checks that points stays within requiredPoints or that level matches levelsContent.size.
 */
class LorviDorData(
    val level: Int,
    val points: Int,
    val requiredPoints: Int,
    val isFinished: Boolean,
    val passType: PurchaseState,
    val endTime: Long,
    val progress: Int,
    val levelsContent: List<LorviDorLevel>,
    val superBonusButtonState: SuperBonusButtonState,
    val letters: List<BonusLetter>
)
