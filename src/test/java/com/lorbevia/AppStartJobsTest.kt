/*
 * Tests the app's start paths under Robolectric through AppRun. They cover which screen a
 * signed-out or signed-in launch opens, refusing the agreements, the redesign flag, the bottom
 * tabs, deep links, push payloads, an emulator fingerprint and a repeated dialog. Each test begins
 * from signedOut, then starts from the launcher intent or signs in. It then asserts on activity
 * and container-fragment class names, which are compared as strings. Ids and strings are resolved
 * by name at run time, so a missing name shows up only when a test runs.
 */
package com.lorbevia

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.preference.PreferenceManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLog

/**
 * The start's jobs, each driven from the app's start the way a user reaches it.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartJobsTest {
    /**
     * Compared with javaClass.name, so a renamed class fails only at run time, not at compile
     * time.
     */
    private val login = "com.lorbevia.view.LoginActivity"
    private val oldMain = "com.lorbevia.features.main_activity.MainActivity"
    private val newMain = "com.lorbevia.features.main_activity.MainActivity2"

    /**
     * Runs before every test: it signs out, idles so screens can react, then drains the
     * started-activity queue so AppRun.follow sees only this test's starts.
     */
    @Before
    fun signedOut() {
        FirebaseAuth.getInstance().signOut()
        AppRun.idle()
        // The sign-in service outlives each test's app: screens of earlier tests may have reacted.
        while (org.robolectric.Shadows.shadowOf(AppRun.app).nextStartedActivity != null) Unit
    }

    // Looked up by name, so this file compiles whatever the resources hold.
    private fun id(name: String) = AppRun.app.resources.getIdentifier(name, "id", AppRun.app.packageName)

    /**
     * Like id, this resolves a resource by name; getIdentifier returns 0 for an unknown name, and
     * getString(0) then throws.
     */
    private fun string(name: String) = AppRun.app.resources.getIdentifier(name, "string", AppRun.app.packageName)

    private fun signIn() = AppRun.signIn(print = false)

    /**
     * The !! fails the test when no fragment sits in the container view.
     */
    private fun container(activity: Activity) =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(id("container"))!!.javaClass.name

    @Test
    fun signedOutLaunchOpensLogin() {
        assertEquals(login, AppRun.start(print = false).javaClass.name)
    }

    @Test
    fun refusingTheAgreementShowsItsMessage() {
        // The agreement box is left unticked, so the sign-in click must be refused with its
        // message and leave no Firebase user.
        val screen = AppRun.start(print = false)
        screen.findViewById<android.view.View>(id("btnGoogleAuth")).performClick()
        AppRun.idle()
        assertTrue(AppRun.texts(screen.window.decorView).contains(screen.getString(string("need_to_accept_aggreements_to_sogn_in"))))
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun signInOpensTheOldDesignAndItsProfileTab() {
        val main = signIn()
        assertEquals(oldMain, main.javaClass.name)
        assertEquals("app.ui2.ProfileFragment2", container(main))
    }

    @Test
    fun theRedesignFlagOpensTheRedesign() {
        signIn()
        // The flag is written after sign-in, and commit (not apply) writes it synchronously, so
        // the fresh start below reads it.
        PreferenceManager.getDefaultSharedPreferences(AppRun.app).edit().putBoolean("redesign_enabled", true).commit()
        val main = AppRun.start(print = false)
        assertEquals(newMain, main.javaClass.name)
        assertEquals("main.ui.MainFeatureFragment", container(main))
    }

    @Test
    fun eachBottomTabShowsItsScreen() {
        val main = signIn()
        val nav = main.findViewById<BottomNavigationView>(id("bottom_navigation"))
        // Each tab id is selected in turn, and idle lets the fragment change run before the
        // container's class is read.
        mapOf(
            id("bottom_navigation_skins") to "app.skins.ui.SkinsSwitcherFragment",
            id("bottom_navigation_inventory") to "app.ui2.InventoryFragment",
            id("bottom_navigation_giveaway") to "giveaway.GiveawayPagerFragment",
            id("bottom_navigation_profile") to "app.ui2.ProfileFragment2",
        ).forEach { (tab, screen) ->
            nav.selectedItemId = tab
            AppRun.idle()
            assertEquals(screen, container(main))
        }
    }

    @Test
    fun aDeepLinkOpensItsScreen() {
        signIn()
        // Copying the launcher intent keeps its component set, which AppRun.open needs; only the
        // action and the link URI are added.
        val main = AppRun.start(Intent(AppRun.launcherIntent()).setAction(Intent.ACTION_VIEW).setData(Uri.parse("link://gc/inventory")), print = false)
        assertEquals("app.ui2.InventoryFragment", container(main))
    }

    @Test
    fun aPushPayloadReachesAnalytics() {
        signIn()
        // The check reads the log tag AnalyticsClient, so it depends on the analytics code logging
        // both the event name and the payload.
        AppRun.start(Intent(AppRun.launcherIntent()).putExtra("payload", "promo-42"), print = false)
        assertTrue(ShadowLog.getLogsForTag("AnalyticsClient").any { it.msg.contains("push_open") && it.msg.contains("promo-42") })
    }

    @Test
    fun anEmulatorClosesTheApp() {
        // The launch activity must finish at once and start nothing further, so follow returns
        // null.
        ShadowBuild.setFingerprint("generic/sdk/generic:11/emulator")
        val launch = AppRun.start(print = false)
        assertTrue(launch.isFinishing)
        assertEquals(null, AppRun.follow(print = false))
    }

    @Test
    fun aDialogOfOneClassIsShownOnce() {
        val main = signIn()
        // Two taps on the same button must still leave one OfferWallFragment.
        repeat(2) {
            main.findViewById<android.view.View>(id("btnToolbarGetCoins")).performClick()
            AppRun.idle()
        }
        assertEquals(1, (main as FragmentActivity).supportFragmentManager.fragments.count { it is DialogFragment && it.javaClass.name == "app.ui2.OfferWallFragment" })
    }
}
