package com.lorbevia

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.preference.PreferenceManager
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import localserver.LocalServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * The pass and quiz jobs (battle pass, quiz, the redesign's main screen), each driven from the app's start.
 * Named so the start-pass test runs first: the stand-in server's pass, once started, stays started.
 */
@RunWith(RobolectricTestRunner::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class PassJobsTest {
    private lateinit var main: Activity

    @Before
    fun signedOut() {
        FirebaseAuth.getInstance().signOut()
        AppRun.idle()
        while (shadowOf(AppRun.app).nextStartedActivity != null) Unit
    }

    private fun id(name: String) = AppRun.app.resources.getIdentifier(name, "id", AppRun.app.packageName)

    private fun string(res: Int, vararg args: Any) = AppRun.app.getString(res, *args)

    /** Runs the main looper (and its clock by [stepMs]) until [condition] holds, while background work finishes. */
    private fun waitFor(what: String, stepMs: Long = 0, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            if (condition()) break
            if (System.currentTimeMillis() > end) {
                AppRun.show(main)
                throw AssertionError("never: $what")
            }
            AppRun.idle()
            if (stepMs > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            Thread.sleep(20)
        }
    }

    private fun dialog(name: String): DialogFragment? = AppRun.dialogsOf(main).lastOrNull { it.javaClass.simpleName == name }

    private fun DialogFragment.root(): View = dialog!!.window!!.decorView

    private fun View.click(idName: String) = findViewById<View>(id(idName)).performClick()

    private fun balance() = LocalServer.document("users", LocalServer.UID)!!["balance"] as Double

    private fun tickets() = LocalServer.document("users", LocalServer.UID)!!["ticketPasses"] as Int

    /** Signs in as AppStartJobsTest does; the old design's first start shows the terms dialog, closed here. */
    private fun signIn(redesign: Boolean = false) {
        main = AppRun.signIn(print = false)
        if (redesign) {
            PreferenceManager.getDefaultSharedPreferences(AppRun.app).edit().putBoolean("redesign_enabled", true).commit()
            main = AppRun.start(print = false)
            return
        }
        waitFor("the terms dialog") { dialog("LorviDorInfoDialog") != null }
        dialog("LorviDorInfoDialog")!!.root().click("btnUnderstand")
        waitFor("the terms dialog to close") { dialog("LorviDorInfoDialog") == null }
    }

    @Test
    @Config(qualifiers = "ru")
    fun passIsStartedFromItsDialog() {
        signIn()
        waitFor("the start-pass dialog") { dialog("LorviDorView") != null }
        AppRun.show(main)
        assertFalse(main.findViewById<View>(id("btnLorviDor")).isShown)  // the profile's pass row waits for a started pass
        dialog("LorviDorView")!!.root().click("actionButton")
        waitFor("the start-pass dialog to close") { dialog("LorviDorView") == null }
        assertNotNull(LocalServer.call("getUserLorviDorState", null))
        openPass()
    }

    /** Opens the profile again until it shows the pass row (once the pass is started), taps the row and waits for the pass levels. */
    private fun openPass(): RecyclerView {
        waitFor("the pass row") {
            main.findViewById<View>(id("bottom_navigation_skins")).performClick()
            main.findViewById<View>(id("bottom_navigation_profile")).performClick()
            AppRun.idle()
            main.findViewById<View>(id("btnLorviDor"))?.isShown == true
        }
        main.findViewById<View>(id("btnLorviDor")).performClick()
        waitFor("the pass levels") { main.findViewById<RecyclerView>(id("rewards"))?.adapter?.itemCount ?: 0 > 0 }
        AppRun.show(main)
        return main.findViewById(id("rewards"))
    }

    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        layout(0, 0, 4000, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    @Config(qualifiers = "ru")
    fun passLevelRewardIsTakenOnce() {
        signIn()
        // A fresh pass with five daily bonuses' XP: level 1 (free, 10 coins) is reached. The app, opened again, finds it.
        LocalServer.call("startLorviDor", null)
        repeat(5) { LocalServer.endCooldowns(); LocalServer.call("getDailyBonus", null) }
        main = AppRun.start(print = false)
        val levels = openPass()
        assertEquals(string(R.string.battle_pass_current_level_template, 1), main.findViewById<TextView>(id("progressLvl")).text.toString())
        val before = balance()

        levels.row(0).performClick()
        waitFor("the reward dialog") { dialog("EldaLinDialog") != null }
        AppRun.show(main)
        assertTrue(AppRun.texts(dialog("EldaLinDialog")!!.root()).contains(string(R.string.battle_pass_action_button_title_take_reward)))
        dialog("EldaLinDialog")!!.root().click("actionButton")
        waitFor("the reward taken") { dialog("EldaLinDialog") == null && levels.row(0).findViewById<View>(id("withdrawnLabel")).isShown }
        assertEquals(before + 10, balance(), 0.001)

        // Taken once: tapped again, the level shows it taken, and the server refuses a second take.
        levels.row(0).performClick()
        waitFor("the taken level's dialog") { dialog("EldaLinDialog") != null }
        assertTrue(AppRun.texts(dialog("EldaLinDialog")!!.root()).contains(string(R.string.battle_pass_action_button_title_reward_withdrawn)))
        assertTrue(runCatching { LocalServer.call("withdrawLorviDorLevelBonus", mapOf("level" to "1")) }.isFailure)
        assertEquals(before + 10, balance(), 0.001)
    }

    @Test
    @Config(qualifiers = "ru")
    fun passPurchaseStaysUnpaid() {
        signIn()
        if (LocalServer.call("getUserLorviDorState", null) == null) LocalServer.call("startLorviDor", null)
        main = AppRun.start(print = false)
        openPass()
        val buy = main.findViewById<TextView>(id("purchaseFloatingButton"))
        assertEquals(string(R.string.battle_pass_action_button_title_buy_battle_pass), buy.text.toString())
        buy.performClick()
        // The store answers the buy request as cancelled by the user.
        waitFor("the store's answer") { ShadowLog.getLogsForTag("BillingClient").any { it.msg.contains("Error response code: 1") } }
        AppRun.idle()
        AppRun.show(main)
        assertTrue(buy.isShown)
        val state = LocalServer.call("getUserLorviDorState", null) as Map<*, *>
        assertEquals(0, (state["state"] as Map<*, *>)["passType"])
    }

    // ---- quiz ----

    private val catalogue by lazy {
        JSONObject(javaClass.classLoader!!.getResourceAsStream("localserver/catalogue.json")!!.reader().readText())
    }

    private fun quiz(): DialogFragment = dialog("QuizFragment")!!

    private fun stepView(): View? =
        quiz().childFragmentManager.findFragmentById(id("quizStepContainer"))?.view

    private fun questionText() = stepView()?.findViewById<TextView>(id("questionTitle"))?.text?.toString()

    /** Opens the quiz from the profile's start card (the redesign's quiz card) and starts it; returns the first question's text. */
    private fun startQuiz(redesign: Boolean = false): String {
        LocalServer.endCooldowns()
        LocalServer.addTicketPasses(1)
        signIn(redesign)
        val start = id(if (redesign) "quizWidget" else "quizStartButton")
        waitFor("the quiz start card") { main.findViewById<View>(start)?.let { it.isShown && it.isEnabled } == true }
        main.findViewById<View>(start).performClick()
        waitFor("the quiz's first dialog") { dialog("QuizInitialDialog") != null }
        dialog("QuizInitialDialog")!!.root().click("actionButtonContainer")
        waitFor("the first question") { questionText() != null }
        AppRun.show(main)
        return questionText()!!
    }

    /** The catalogue's quiz question whose English text is [text]. */
    private fun question(text: String?) = catalogue.getJSONObject("quiz").getJSONArray("questions")
        .let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.first { it.getString("en") == text }

    private fun answer(question: String, right: Boolean) {
        val q = question(question)
        val index = if (right) q.getInt("correct") else (q.getInt("correct") + 1) % q.getJSONArray("answers").length()
        stepView()!!.click("answer_$index")
    }

    /** Lets the answer show marked for a second, then closes the rate-previous-question dialog that comes before some questions. */
    private fun goOn() {
        AppRun.idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        quiz().childFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "RatePreviousQuestionDialog" }
            ?.view?.findViewById<View>(id("close"))?.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))  // the paused frames of the step's slide-in
    }

    private fun level(text: String?) = question(text).getInt("level")

    private fun reached(point: String) =
        quiz().view!!.findViewById<View>(id(point)).backgroundTintList!!.defaultColor == AppRun.app.getColor(R.color.greenBright)

    @Test
    fun quizAnsweredAllRightEndsOnQuizComplete() {
        val tickets = tickets()
        val first = startQuiz()
        assertEquals(tickets, tickets())  // one added by the arrangement, one spent on the start
        val balance = balance()
        // Frames then wait for their vsync time: unpaused, each frame of the level bar's and the timer ring's animations
        // moves the test clock on, and back-to-back animations would run the next question's 30 s timer out.
        ShadowChoreographer.setPaused(true)
        answer(first, right = true)
        goOn()
        assertEquals(2, level(questionText()))
        assertFalse(reached("middleLevelPoint"))

        // The middle level pays a ticket: "Increase your reward", closed on its X, then "You won 1 ticket".
        answer(questionText()!!, right = true)
        goOn()
        waitFor("the increase-reward dialog") { dialog("IncreaseRewardDialog") != null }
        AppRun.show(main)
        dialog("IncreaseRewardDialog")!!.root().click("close")
        waitFor("the tickets-won dialog", stepMs = 100) { dialog("TicketsRewardDialog") != null && dialog("IncreaseRewardDialog") == null }
        assertTrue(AppRun.texts(dialog("TicketsRewardDialog")!!.root()).contains(AppRun.app.resources.getQuantityString(R.plurals.quiz_tickets_reward_title, 1, 1)))
        dialog("TicketsRewardDialog")!!.root().click("actionButtonContainer")
        goOn()
        waitFor("the last question", stepMs = 100) { dialog("TicketsRewardDialog") == null && questionText()?.let(::level) == 3 }
        assertTrue(reached("middleLevelPoint"))
        assertTrue((0..3).none { stepView()!!.findViewById<View>(id("answer_$it")).background is ColorDrawable })  // nothing marked before a tap
        assertEquals(tickets + 1, tickets())

        // The last level pays the coins and ends the quiz.
        answer(questionText()!!, right = true)
        goOn()
        waitFor("the quiz-complete dialog", stepMs = 100) { dialog("FinalOfferDialog") != null }
        AppRun.show(main)
        assertTrue(AppRun.texts(dialog("FinalOfferDialog")!!.root()).contains(string(R.string.quiz_final_offer_title)))
        assertEquals(balance + 5, balance(), 0.001)
        assertEquals(null, dialog("QuizErrorDialog"))

        // "Get it" closes the quiz onto the profile, whose card now counts down to the next quiz.
        dialog("FinalOfferDialog")!!.root().click("actionButtonContainer")
        waitFor("the quiz closed onto its cooldown", stepMs = 100) { dialog("QuizFragment") == null && AppRun.texts(main.window.decorView).contains(string(R.string.quiz_next_in)) }
        assertFalse(main.findViewById<View>(id("quizStartButton")).isShown)
    }

    @Test
    fun quizWrongAnswerEndsTheQuiz() {
        answer(startQuiz(redesign = true), right = false)
        waitFor("the wrong-answer dialog", stepMs = 100) { dialog("WrongAnswerDialog") != null }
        AppRun.show(main)
        assertTrue(AppRun.texts(dialog("WrongAnswerDialog")!!.root()).contains(string(R.string.quiz_wrong_answer_title)))
        val state = LocalServer.call("getQuizStateV2", mapOf("platform" to "android")) as Map<*, *>
        assertNotNull(state["nextQuizAvailableAtMsUtc"])

        // Left, the quiz closes onto the redesign's quiz card, which now counts down to the next quiz.
        dialog("WrongAnswerDialog")!!.root().click("close")
        waitFor("the leave-the-quiz dialog", stepMs = 100) { dialog("QuizCloseDialog") != null }
        dialog("QuizCloseDialog")!!.root().click("secondActionButton")
        val card = main.findViewById<View>(id("quizWidget"))
        waitFor("the quiz closed onto its cooldown", stepMs = 100) { dialog("QuizFragment") == null && !card.isEnabled && card.findViewById<View>(id("widgetTimeRemainingContainer")).isShown }
    }

    @Test
    fun quizTimeRunsOut() {
        startQuiz()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        waitFor("the time-is-up dialog") { dialog("TimeIsUpDialog") != null }
        AppRun.show(main)
        assertTrue(AppRun.texts(dialog("TimeIsUpDialog")!!.root()).contains(string(R.string.quiz_time_is_up_title)))
    }

    @Test
    fun quizLeftFromItsCloseDialogReturnsToTheMainScreen() {
        startQuiz()
        quiz().dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        waitFor("the leave-the-quiz dialog") { dialog("QuizCloseDialog") != null }
        dialog("QuizCloseDialog")!!.root().click("secondActionButton")
        waitFor("the quiz closed onto its start card") { dialog("QuizFragment") == null && main.findViewById<View>(id("quizStartButton")).isShown }
        assertFalse(main.isFinishing)
    }

    // ---- the redesign's main screen ----

    @Test
    fun redesignDailyBonusCardShowsTheCooldownAfterAClaim() {
        LocalServer.endCooldowns()
        signIn(redesign = true)
        val card = { main.findViewById<TextView>(id("dailyBonusDescription")) }
        waitFor("the daily bonus offered") { card().text.toString() == string(R.string.main_daily_bonus_available_template, 5) }
        val before = balance()
        main.findViewById<View>(id("dailyBonus")).performClick()
        waitFor("the bonus dialog") { dialog("DailyBonusDialogFragment") != null }
        waitFor("the cooldown on the card") { Regex("\\d+:\\d\\d:\\d\\d").matches(card().text) }
        AppRun.show(main)
        assertEquals(before + 5, balance(), 0.001)
        assertTrue(!main.findViewById<View>(id("dailyBonus")).isEnabled)
    }
}
