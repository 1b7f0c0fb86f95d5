/*
 * Feeds LorviDorStateMapper a three-level tier and pass states built with state() and checks the
 * screen state built from them. The checks cover which levels are unlocked with and without the
 * paid pass, the level, points and progress, the claimed flags and collected letters, and the
 * finished flag for an expired tier. The last test checks how the reward mapper heads an
 * offer-wall reward.
 */
package lorvidor.presentation

import app.bravarex.Bonus
import app.bravarex.BonusLetter
import app.bravarex.BonusType
import app.bravarex.LorviDorReward
import app.bravarex.LorviDorTier
import app.dialog.LorviDorRewardMapper
import app.lorvidor.LevelStatus
import app.lorvidor.LorviDorInfo
import app.lorvidor.LorviDorState
import app.lorvidor.PassType
import app.lorvidor.model.PurchaseState
import app.lorvidor.model.SuperBonusButtonState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LorviDorStateMapperTest {

    private val mapper = LorviDorStateMapper(LorviDorRewardMapper(RuntimeEnvironment.getApplication()))

    /**
     * The tier ends one day from now (86_400_000 ms), so it is not finished. Level 0 is free and
     * paid, level 1 is paid only, and level 2 is free and paid and carries the letter G.
     */
    private val tier = LorviDorTier(
        startTime = 0L,
        number = 1,
        endTime = System.currentTimeMillis() + 86_400_000L,
        requiredPoints = 100,
        availableTypes = listOf(PassType.FREE, PassType.PAID),
        levels = listOf(
            Bonus(listOf(PassType.FREE, PassType.PAID), BonusType.COINS, false, LorviDorReward.CoinsReward(10)),
            Bonus(listOf(PassType.PAID), BonusType.TICKETS, false, LorviDorReward.TicketsReward(1)),
            Bonus(listOf(PassType.FREE, PassType.PAID), BonusType.LETTER, false, LorviDorReward.LetterBonus(BonusLetter.G)),
        ),
        reward = null,
    )

    /**
     * Each LevelStatus given describes one level in order; levels past the last one given count as
     * not reached.
     */
    private fun state(level: Int, xp: Int, vararg reached: LevelStatus) =
        LorviDorState(LorviDorInfo(level = level, xp = xp, passType = PassType.FREE), null, reached.toList())

    @Test
    fun reachedFreeLevelIsTakeableWhileAPaidOneStaysLockedUntilThePassIsBought() {
        // Two statuses mean levels 0 and 1 are reached, and neither is claimed.
        val reached = state(2, 250, LevelStatus(true, false), LevelStatus(true, false))

        val unpaid = mapper.buildState(reached, tier, PurchaseState.NOT_PURCHASED)
        // Level 0 is reached and free, so it is unlocked. Level 1 is paid only, so it stays locked
        // without the purchase, and level 2 is not reached.
        assertEquals(listOf(true, false, false), unpaid.levelsContent.map { it.isUnlocked })
        assertEquals(2, unpaid.level)
        // The expected 50 is what is left of 250 xp after two levels of 100 points each.
        assertEquals(50, unpaid.points)
        assertEquals(50, unpaid.progress)
        assertEquals(SuperBonusButtonState.UNAVAILABLE, unpaid.superBonusButtonState)

        val paid = mapper.buildState(reached, tier, PurchaseState.PURCHASED)
        // With the pass bought, the reached paid-only level 1 unlocks as well, and the unreached
        // level 2 still does not.
        assertEquals(listOf(true, true, false), paid.levelsContent.map { it.isUnlocked })
    }

    @Test
    fun claimedLevelShowsWithdrawnAndCollectsItsLetter() {
        val data = mapper.buildState(
            state(3, 300, LevelStatus(true, false), LevelStatus(true, false), LevelStatus(true, true)),
            tier,
            PurchaseState.NOT_PURCHASED,
        )
        // Only the third status has its second flag set, so only level 2 counts as claimed.
        assertTrue(data.levelsContent[2].isClaimed)
        assertFalse(data.levelsContent[0].isClaimed)
        // The letter comes from level 2's LetterBonus, the one claimed level that carries a
        // letter.
        assertEquals(listOf(BonusLetter.G), data.letters)
        // Every level reached: the progress bar stays full.
        assertEquals(100, data.progress)
    }

    @Test
    fun finishedPassIsMarkedFinished() {
        // An end time of 1_000 ms after the epoch is long past, which is what makes this copy of
        // the tier finished.
        val finished = LorviDorTier(0L, 1, 1_000L, 100, tier.availableTypes, tier.levels, null)
        assertTrue(mapper.buildState(state(0, 0), finished, PurchaseState.NOT_PURCHASED).isFinished)
    }

    @Test
    fun offerWallRewardIsHeadedByItsTitle() {
        val content = LorviDorRewardMapper(RuntimeEnvironment.getApplication())
            .toMainContent(LorviDorReward.OfferWall("https://localhost/img/wall.png", "Offer walls", "+10% on each task"))
        // The first argument is the image URL. The second and third are expected to become the
        // title and description.
        assertEquals("Offer walls", content.title)
        assertEquals("+10% on each task", content.description)
    }
}
