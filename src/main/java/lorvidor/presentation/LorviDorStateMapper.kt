/*
 * Turns the domain state of a tiered reward track and its tier definition into the model the
 * screen draws. buildState derives points within the current level, a percentage and the timer
 * timestamp, then hands the level cells to buildRewardCells, the claimed letters to
 * collectClaimedItems and the bonus button to resolveStatus. Each cell's colour comes from a table
 * by level number and its footer from one of two shared styles.
 */
package lorvidor.presentation

import app.lorvidor.LevelStatus
import app.lorvidor.PassType
import app.lorvidor.LorviDorState
import app.bravarex.LorviDorTier
import app.bravarex.LorviDorReward
import app.bravarex.Bonus
import app.bravarex.BonusLetter
import app.lorvidor.model.LorviDorData
import app.lorvidor.model.LorviDorFooter
import app.lorvidor.model.LorviDorLevel
import app.lorvidor.model.PurchaseState
import app.lorvidor.model.SuperBonusButtonState
import app.dialog.LorviDorRewardMapper
import com.lorbevia.R
import kotlin.math.roundToInt

/**
 * Stateless apart from the injected mapper, which turns each reward descriptor into a cell's main
 * content.
 */
class LorviDorStateMapper(
    private val mainContentParser: LorviDorRewardMapper,
) {
    fun buildState(
        lorviDorState: LorviDorState,
        lorviDorInfo: LorviDorTier,
        purchaseState: PurchaseState,
    ): LorviDorData {
        val requiredPointsPerLevel = lorviDorInfo.requiredPoints
        val isFinished = lorviDorInfo.endTime <= System.currentTimeMillis()
        val currentLevel = lorviDorState.lorviDorInfo.level
        // Once every level is reached the progress bar stays full
        val currentLevelPointsWithResetOnFinish = if (currentLevel >= lorviDorInfo.levels.size) {
            requiredPointsPerLevel
        } else {
            // Points wrap by the per-level requirement: with 100 required and 250 xp the bar shows
            // 50.
            lorviDorState.lorviDorInfo.xp % requiredPointsPerLevel
        }

        // A finished tier passes its start time as endTime and an open tier its end time, so the
        // field's meaning depends on isFinished.
        val timerValue = if (isFinished) {
            lorviDorInfo.startTime
        } else {
            lorviDorInfo.endTime
        }

        // progress is the filled percentage, rounded: 37 of 120 points gives 30.83, stored as 31.
        return LorviDorData(
            level = currentLevel,
            points = currentLevelPointsWithResetOnFinish,
            requiredPoints = requiredPointsPerLevel,
            isFinished = isFinished,
            passType = purchaseState,
            endTime = timerValue,
            progress = (currentLevelPointsWithResetOnFinish.toFloat() / requiredPointsPerLevel * 100).roundToInt(),
            levelsContent = buildRewardCells(
                rewards = lorviDorInfo.levels,
                levelStates = lorviDorState.reachedLevels,
                passType = purchaseState,
            ),
            superBonusButtonState = resolveStatus(lorviDorState.currentLevel),
            letters = collectClaimedItems(lorviDorInfo.levels, lorviDorState.reachedLevels)

        )
    }

    private fun buildRewardCells(
        rewards: List<Bonus>,
        levelStates: List<LevelStatus>,
        passType: PurchaseState,
    ): List<LorviDorLevel> = rewards.mapIndexed { index, reward ->
        val number = index + 1
        // A level with no status entry counts as locked and unclaimed.
        val isUnlocked = levelStates.getOrNull(index)?.unlocked ?: false
        // A reached paid-only reward stays locked until the pass is purchased.
        val isAvailableAccordingToPassType = reward.applicableTypes.contains(PassType.FREE) ||
                passType == PurchaseState.PURCHASED

        LorviDorLevel(
            level = number,
            isUnlocked = isUnlocked && isAvailableAccordingToPassType,
            isClaimed = levelStates.getOrNull(index)?.claimed ?: false,
            footer = if (reward.applicableTypes.contains(PassType.FREE)) {
                FREE_FOOTER_STYLE
            } else {
                PASS_FOOTER_STYLE
            },
            itemBackground = getItemColor(number),
            mainContent = mainContentParser.toMainContent(reward.descriptor)
        )
    }

    /**
     * Keeps, in level order, the letter of every claimed level whose reward is a letter bonus.
     */
    private fun collectClaimedItems(rewards: List<Bonus>, levelStates: List<LevelStatus>): List<BonusLetter> {
        return levelStates
            .withIndex()
            .filter { (index, level) ->
                rewards[index].descriptor is LorviDorReward.LetterBonus && level.claimed
            }
            .map {
                (rewards[it.index].descriptor as LorviDorReward.LetterBonus).letter
            }
    }

    /**
     * Level numbers not listed, such as 16 or anything above 19, fall to gold.
     */
    private fun getItemColor(levelNumber: Int): Int {
        return when (levelNumber) {
            1, 7 -> R.color.item_white
            2, 9, 10, 12, 14, 18 -> R.color.item_blue
            5 -> R.color.item_purple

            3, 4, 6, 8, 11, 13, 15, 17, 19 -> R.color.greenBright

            else -> R.color.item_gold
        }
    }

    /**
     * Claimed gives ACTIVATED even when not unlocked; a missing status, or one neither unlocked
     * nor claimed, is UNAVAILABLE.
     */
    private fun resolveStatus(status: LevelStatus?): SuperBonusButtonState = when {
        status == null -> SuperBonusButtonState.UNAVAILABLE
        status.unlocked && !status.claimed -> SuperBonusButtonState.WAITING_ACTIVATION
        status.claimed -> SuperBonusButtonState.ACTIVATED
        else -> SuperBonusButtonState.UNAVAILABLE
    }

    /**
     * Both footer styles are single instances shared by every cell.
     */
    private companion object {
        val FREE_FOOTER_STYLE = LorviDorFooter(
            textColor = android.R.color.black,
            backgroundColor = R.color.greenBright,
            title = R.string.battle_pass_item_reward_footer_title_free,
        )

        val PASS_FOOTER_STYLE = LorviDorFooter(
            textColor = android.R.color.white,
            backgroundColor = android.R.color.black,
            title = R.string.battle_pass_item_reward_footer_title_with_battle_pass,
        )
    }
}
