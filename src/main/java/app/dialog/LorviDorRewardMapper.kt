/*
 * Maps each handled LorviDorReward subtype to the LorviDorRewardMainContent shown for it. It takes
 * localized strings from the given Context, and the third value is a drawable resource or the
 * reward's own image. Unmatched subtypes throw IllegalStateException.
 */
package app.dialog

import android.content.Context
import app.bravarex.LorviDorReward
import com.lorbevia.R
import com.lorbevia.features.battle_pass.common.ui.LorviDorRewardMainContent

/**
 * The Context is used only to resolve string resources.
 */
class LorviDorRewardMapper(private val context: Context) {

  /**
   * Counts, percents and case names are passed as format arguments or text. Branches that pass
   * arguments by position depend on the parameter order of LorviDorRewardMainContent, not on
   * names.
   */
  fun toMainContent(bonusDescriptor: LorviDorReward): LorviDorRewardMainContent {
    // Coins and tickets format their amount into the description, so a CoinsReward with amount 50
    // gets the coins title and a description built with 50. SkinReward formats its amount into the
    // title of the offer-wall strings. CaseLevelDiscount formats its percent into the title. The
    // case and OfferWall branches take their description straight from the reward, and OfferWall
    // uses none of its own resources. LetterBonus shows the letter's iconRes.
    return when (bonusDescriptor) {
      is LorviDorReward.CoinsReward -> LorviDorRewardMainContent(
        title = context.getString(R.string.battle_pass_item_reward_bonus_coins_title),
        description = context.getString(R.string.battle_pass_item_reward_bonus_coins_description,
          bonusDescriptor.amount),
        amount = R.drawable.ic_battle_pass_bonus_coins
      )
      is LorviDorReward.LetterBonus -> LorviDorRewardMainContent(
         context.getString(R.string.battle_pass_item_reward_bonus_skin_letter_title),
         context.getString(R.string.battle_pass_item_reward_bonus_skin_letter_description),
        amount = bonusDescriptor.letter.iconRes,
      )
      is LorviDorReward.SkinReward -> LorviDorRewardMainContent(
        context.getString(R.string.battle_pass_item_reward_bonus_offer_wall_title, bonusDescriptor.amount),
        context.getString(R.string.battle_pass_item_reward_bonus_offer_wall_description),
        amount = R.drawable.ic_battle_pass_bonus_coins
      )
      is LorviDorReward.TicketsReward -> LorviDorRewardMainContent(
        title = context.getString(R.string.battle_pass_item_reward_bonus_ticket_title),
        description = context.getString(R.string.battle_pass_item_reward_bonus_ticket_description,
          bonusDescriptor.amount),
        amount = R.drawable.ic_battle_pass_bonus_passes
      )
      is LorviDorReward.CaseAccess -> LorviDorRewardMainContent(
        context.getString(R.string.battle_pass_item_reward_bonus_case_access_title),
        bonusDescriptor.caseName,
        bonusDescriptor.caseImage
      )
      is LorviDorReward.CaseLevelDiscount -> LorviDorRewardMainContent(
        context.getString(R.string.battle_pass_item_reward_bonus_case_discount_title, bonusDescriptor.percent),
        bonusDescriptor.caseName,
        bonusDescriptor.caseImage,
      )
      is LorviDorReward.OfferWall -> LorviDorRewardMainContent(
        bonusDescriptor.title,
        bonusDescriptor.subTitle,
        bonusDescriptor.imageUrl
      )
      else -> throw IllegalStateException("unsupported LorviDorReward")
    }
  }
}
