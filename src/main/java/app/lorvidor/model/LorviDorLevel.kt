package app.lorvidor.model

import com.lorbevia.features.battle_pass.common.ui.LorviDorRewardMainContent

/**
 * itemBackground is the colour resource of the level's border.
 */
class LorviDorLevel(
    val level: Int,
    val isUnlocked: Boolean,
    val isClaimed: Boolean,
    val footer: LorviDorFooter,
    val itemBackground: Int,
    val mainContent: LorviDorRewardMainContent
)
