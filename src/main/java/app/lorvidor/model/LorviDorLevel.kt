package app.lorvidor.model

import com.lorbevia.features.battle_pass.common.ui.LorviDorRewardMainContent

/**
 * rewardCount is stored here and in footer; nothing keeps the two equal.
 */
class LorviDorLevel(
    val level: Int,
    val unlocked: Boolean,
    val claimed: Boolean,
    val footer: LorviDorFooter,
    val rewardCount: Int,
    val mainContent: LorviDorRewardMainContent
)
