/*
 * Checks the profile presenter over the signed-in backend, a quiz repository and a remote config
 * cache. Once cooldowns are ended, a fresh claim card offers 5; claiming it opens the reward
 * dialog with that amount, and the refresh that follows shows a cooldown. The referral dialog
 * opens only once across two refreshes. The fake screen keeps the last bonus state of each kind
 * and a list of a few call names, and each test builds its own presenter.
 */
package app.presentation

import org.robolectric.RuntimeEnvironment
import android.content.Context
import app.bridge.UserPreferences
import app.domain.DailyBonusInfo
import app.quiz2.QuizApiImpl
import app.remoteconfig.RemoteConfigCache
import app.ui2.ProfileView2
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import features.quiz.parse.QuizAvailabilityParser
import features.quiz.parse.QuizResponseParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import localserver.LocalServer
import quiz.QuizRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class ProfilePresenterTest {

    private class FakeProfileView : ProfileView2 {
        val calls = mutableListOf<String>()
        var available: DailyBonusInfo.Available? = null
        var cooldown: DailyBonusInfo.Cooldown? = null
        var reward: DailyBonusInfo.Available? = null
        override fun openReferral(refCode: String, freeRubies: Int, freeChests: Int) { calls += "openReferral" }
        override fun hideQuizStubs() {}
        override fun updateProgress(progress: Int) {}
        override fun openTransactions() { calls += "openTransactions" }
        override fun startQuizTimer(millis: Long) {}
        override fun openAffiliate() {}
        override fun openQuiz() {}
        override fun openFriends() {}
        override fun openLorviDor() {}
        override fun openPrime() {}
        override fun hideGetDailyBonus() {}
        override fun setQuizProgress(progress: Int) {}
        override fun openPromoCode() {}
        override fun setAffiliateVisible(visible: Boolean) {}
        override fun setGuidesVisible(visible: Boolean) {}
        override fun openSupport() {}
        override fun showLorviDor() {}
        override fun showSelleVel(bonusInfo: DailyBonusInfo.Cooldown) { cooldown = bonusInfo }
        /**
         * The cast to Available means that being handed any other bonus state fails the test with
         * a cast error.
         */
        override fun showGetDailyBonus(dailyBonusInfo: DailyBonusInfo) { available = dailyBonusInfo as DailyBonusInfo.Available }
        override fun updateQuizTimer(hours: Long, minutes: Long, seconds: Long) {}
        override fun showLoadError() { calls += "showLoadError" }
        override fun hideProgressDialog() {}
        override fun stopQuizTimer() {}
        override fun openPrivacyPolicy() {}
        override fun openSignOut() {}
        override fun updateDailyBonusTimer(hours: Long, minutes: Long, seconds: Long) {}
        override fun openGuides() {}
        override fun openStore() {}
        override fun hideSelleVel() {}
        override fun openBonusDetails(bonus: DailyBonusInfo.Available) { reward = bonus }
        override fun showDailyBonusLoading() {}
        override fun hideDailyBonusLoading() {}
    }

    /**
     * The Unconfined scope starts the presenter's coroutines on the calling thread rather than
     * queueing them, and the presenter reads and writes its own preferences file.
     */
    private fun presenter(): ProfilePresenter {
        val context = RuntimeEnvironment.getApplication()
        val preferences = UserPreferences(context.getSharedPreferences("profile-test", Context.MODE_PRIVATE))
        val quiz = QuizRepositoryImpl(QuizApiImpl(FirebaseFunctions.getInstance(), QuizResponseParser(), QuizAvailabilityParser()))
        return ProfilePresenter(preferences, CoroutineScope(Dispatchers.Unconfined), signedInBackend(),
            RemoteConfigCache(FirebaseFirestore.getInstance()), quiz)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun dailyBonusIsClaimedOnceThenCoolsDown() {
        // Ends the cooldowns on the server side first, so the claim card rather than a cooldown is
        // shown.
        LocalServer.endCooldowns()
        val presenter = presenter()
        val view = FakeProfileView()
        presenter.attachView(view, null)
        presenter.refreshIfNeeded()
        idle()
        // A fresh account can take its bonus: the claim card shows the server's amount.
        val available = view.available!!
        assertEquals(5, available.amount)

        presenter.onDailyBonusClick(available)
        idle()
        // The reward dialog shows the claimed amount, and the refresh that follows shows the cooldown.
        assertEquals(5, view.reward!!.amount)
        val timeLeft = view.cooldown!!.timeLeft
        // The cooldown must be positive and at most 86,400,000 ms, that is 24 hours.
        assertTrue(timeLeft in 1..86_400_000L)
    }

    @Test
    fun referralActionOpensTheReferralDialogOnce() {
        val presenter = presenter()
        val view = FakeProfileView()
        // The presenter is attached with QuizTimerAction and both refreshes below run before any
        // idle, yet the referral dialog must still open exactly once.
        presenter.attachView(view, ProfileView2.ProfileAction.QuizTimerAction)
        presenter.refreshIfNeeded()
        presenter.refreshIfNeeded()
        idle()
        assertEquals(1, view.calls.count { it == "openReferral" })
    }
}
