/*
 * Drives the offer-wall sheet from a signed-in start under Robolectric. Each test signs in, opens
 * the sheet from a button, and finds a wall's row by comparing the row's ImageView drawable with a
 * logo resource. It then taps the row and checks the texts on screen, the dialogs still showing,
 * the activities started and what the local servers hold. The tests share only the app and the
 * local servers: signedOut runs before each one so it starts signed out with no leftover started
 * intents, and every wait is a bounded poll through AppRun.idle.
 */
package com.lorbevia

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.survey.BirthdateFragment
import com.adscendmedia.server.LocalAdscendServer
import com.google.firebase.auth.FirebaseAuth
import localserver.LocalServer
import obroro.api.ObroroApi
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The offer walls' and surveys' jobs, each driven from the app's start: the choose-offer-wall sheet, opening a wall,
 * the VPN warning, and the AdscendMedia entry's survey flow. No native graphics mode: the survey host's local server
 * is started once per JVM by the sandbox SurveyFlowTest also uses, and a sandbox of another mode could not reach it.
 */
@RunWith(RobolectricTestRunner::class)
class OfferJobsTest {
    /**
     * Resolves a view id from its resource name at run time; getIdentifier returns 0 when no
     * resource has that name.
     */
    private fun id(name: String) = AppRun.app.resources.getIdentifier(name, "id", AppRun.app.packageName)

    /**
     * The same lookup for any resource type, such as the drawable logos and the string texts
     * compared below.
     */
    private fun res(name: String, type: String) = AppRun.app.resources.getIdentifier(name, type, AppRun.app.packageName)

    /**
     * Runs before each test so that a later nextStartedActivity check sees only intents the test
     * itself caused.
     */
    @Before
    fun signedOut() {
        FirebaseAuth.getInstance().signOut()
        AppRun.idle()
        // nextStartedActivity removes the intent it returns, so looping until it gives null
        // empties the queue; the loop body does nothing.
        while (shadowOf(AppRun.app).nextStartedActivity != null) Unit
    }

    /** Signs in and closes the "Before you start" notice, landing on the old design's Profile tab. */
    private fun signIn(): Activity {
        val main = AppRun.signIn(print = false)
        // Clicks btnUnderstand in each showing dialog that has one; the safe call skips dialogs
        // where findViewById finds no such view.
        AppRun.dialogsOf(main).forEach { it.dialog!!.findViewById<View>(id("btnUnderstand"))?.performClick() }
        AppRun.idle()
        return main
    }

    /**
     * Polls up to 500 times with 20 ms sleeps, so it waits at least about 10 s before failing; the
     * condition is first checked after one idle.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(500) {
            AppRun.idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("the screen never showed what the test waits for")
    }

    /**
     * Matches the sheet by class name; singleOrNull gives null both when no such dialog shows and
     * when more than one does.
     */
    private fun sheetOf(main: Activity) = AppRun.dialogsOf(main).singleOrNull { it.javaClass.name == "app.ui2.OfferWallFragment" }

    /** Taps [button] and waits for the sheet's list. */
    private fun openSheet(main: Activity, button: String = "btnToolbarGetCoins"): RecyclerView {
        main.findViewById<View>(id(button)).performClick()
        AppRun.idle()
        // The !! fails the test at once if the tap brought up no sheet.
        val list = sheetOf(main)!!.requireView().findViewById<RecyclerView>(id("rvOfferWalls"))
        // Waits until every adapter item has a child view, so rowOf and the logo scan see the
        // whole list rather than only the rows bound so far.
        waitUntil { list.adapter != null && list.childCount == list.adapter!!.itemCount }
        return list
    }

    /**
     * Compares each row's drawable ConstantState with the ConstantState of a freshly loaded logo;
     * single fails when no row, or more than one row, shows that logo.
     */
    private fun rowOf(list: RecyclerView, logo: String): View = (0 until list.childCount).map { list.getChildAt(it) }
        .single { it.findViewById<ImageView>(id("btnOfferWall")).drawable.constantState == logoState(logo) }

    private fun logoState(logo: String) = ContextCompat.getDrawable(AppRun.app, res(logo, "drawable"))!!.constantState

    /**
     * Reads the balance straight from the user document on the local server, apart from what the
     * screen shows.
     */
    private fun balance() = LocalServer.document("users", LocalServer.UID)!!["balance"]

    @Test
    fun theSheetListsTheKnownWallsOfTheReply() {
        val main = signIn()
        // Opens the sheet from btnGetCoins rather than from the toolbar button that openSheet uses
        // by default.
        val list = openSheet(main, "btnGetCoins")
        AppRun.show(main)
        // The reply also names "adjoe", which this version does not know: it gets no row.
        val logos = (0 until list.childCount).map { i ->
            val shown = list.getChildAt(i).findViewById<ImageView>(id("btnOfferWall")).drawable.constantState
            // Each shown logo must match exactly one of the five known logos, so an unknown or
            // blank image fails here.
            listOf("logo_tapjoy", "logo_fyber", "logo_pollfish", "logo_adgem", "logo_adscendmedia").single { logoState(it) == shown }
        }
        assertEquals(listOf("logo_tapjoy", "logo_fyber", "logo_pollfish", "logo_adgem", "logo_adscendmedia"), logos)
        // The logo_tapjoy row's only text is +10%, and the logo_pollfish row's only text is the
        // special-offer string.
        assertEquals(listOf("+10%"), AppRun.texts(rowOf(list, "logo_tapjoy")))
        assertEquals(listOf(main.getString(res("offerwall_special_offer", "string"))), AppRun.texts(rowOf(list, "logo_pollfish")))
    }

    @Test
    fun aWallOnAVpnShowsTheWarningInstead() {
        val main = signIn()
        // Marks the active network as a VPN through Robolectric's shadows before the sheet opens,
        // so the later tap sees the VPN transport.
        val cm = AppRun.app.getSystemService(ConnectivityManager::class.java)
        val vpn = ShadowNetworkCapabilities.newInstance()
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, vpn)
        val list = openSheet(main)
        rowOf(list, "logo_adscendmedia").performClick()
        AppRun.idle()
        AppRun.show(main)
        // The warning is looked for inside the sheet's own window, and the next assertion requires
        // that no activity was started for the wall.
        assertTrue(AppRun.texts(sheetOf(main)!!.dialog!!.window!!.decorView).contains(main.getString(res("vpn_detected", "string"))))
        assertNull(shadowOf(AppRun.app).nextStartedActivity)
    }

    @Test
    fun aStandInWallGrantsNothing() {
        val main = signIn()
        // Both the server balance and the balance shown on screen are taken before the tap, so the
        // test can check that neither changes.
        val before = balance()
        val shown = main.findViewById<TextView>(id("tvBalance")).text.toString()
        val list = openSheet(main)
        rowOf(list, "logo_tapjoy").performClick()
        // Polls the sheet's window until the not-available string appears.
        waitUntil { AppRun.texts(sheetOf(main)!!.dialog!!.window!!.decorView).contains(main.getString(res("offerwall_not_available", "string"))) }
        AppRun.show(main)
        // The sheet stays with its message on top; no progress dialog is left blocking it.
        assertEquals(listOf("app.ui2.OfferWallFragment"), AppRun.dialogsOf(main).map { it.javaClass.name })
        assertEquals(before, balance())
        assertEquals(shown, main.findViewById<TextView>(id("tvBalance")).text.toString())
    }

    @Test
    fun theAdscendMediaEntryRunsTheSurveyQuestionsToASubmit() {
        // Clears any profile held by the local survey servers and makes profile creation answer
        // 201, so the flow reaches a fresh create step whose body is read at the end.
        ObroroApi.clearProfile()
        LocalAdscendServer.createdProfile = null
        LocalAdscendServer.profileStatus = 201
        val main = signIn()
        rowOf(openSheet(main), "logo_adscendmedia").performClick()
        AppRun.idle()
        // follow returns the activity started by the tap; the !! and the cast fail unless it is a
        // FragmentActivity.
        val host = AppRun.follow()!! as FragmentActivity
        // Each step is the fragment in android.R.id.content, looked up again on every call because
        // the flow replaces it at each step.
        fun screen() = host.supportFragmentManager.findFragmentById(android.R.id.content)!!
        fun view(name: String) = screen().requireView().findViewById<View>(id(name))
        fun tap(name: String) { view(name).performClick(); AppRun.idle() }
        // Answers a picker launched for a result with RESULT_OK and selected_answer 0, the first
        // item, without driving the picker itself.
        fun pickFirst(name: String) {
            tap(name)
            val asked = shadowOf(host).nextStartedActivityForResult
            shadowOf(host).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("selected_answer", 0))
            AppRun.idle()
        }
        waitUntil { screen().javaClass.simpleName == "IntroFragment" }
        tap("introNextButton")
        tap("promptNextButton")
        tap("gender_female"); tap("gender_next")
        (view("countryInput") as AutoCompleteTextView).setText("Canada"); tap("countryNextButton")
        (screen() as BirthdateFragment).dateSetListener.onDateSet(null, 1990, 0, 1); tap("birthdate_next")
        (view("residence_radio_group") as RadioGroup).getChildAt(0).performClick(); tap("residence_continue")
        // Each step's views exist only on that step's screen, so a tap out of this order finds no
        // view and throws.
        pickFirst("occupationAnswerButton"); tap("occupationNextButton")
        pickFirst("employmentAnswerButton"); tap("employmentNextButton")
        pickFirst("educationAnswerButton"); tap("educationNextButton")
        pickFirst("preTaxAnswerButton"); tap("preTaxNextButton")
        pickFirst("ethnicityAnswerButton"); tap("ethnicityNextButton")
        (view("hispanicRadioGroup") as RadioGroup).getChildAt(0).performClick(); tap("hispanicNextButton")
        tap("pet_none"); tap("pets_done")
        tap("devicesPhoneCheck"); tap("devicesNextButton")
        // The flow ends on the email-verification screen once every step above has been answered.
        waitUntil { screen().javaClass.simpleName == "VerifyEmailFragment" }
        AppRun.show(host)
        assertTrue(AppRun.texts(screen().requireView()).contains(host.getString(res("survey_verify_email_text", "string"))))
        // createdProfile holds the JSON body the app sent: the gender_female choice arrives as f,
        // and the typed country arrives unchanged.
        val sent = JSONObject(LocalAdscendServer.createdProfile)
        assertEquals("f", sent.getString("gender"))
        assertEquals("Canada", sent.getString("country"))
    }
}
