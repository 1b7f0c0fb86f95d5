package com.lorbevia

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import localserver.PlayStoreBilling
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the app as Android does: the Application first, then the manifest's launcher activity
 * from the launcher intent, then each activity that one starts, in turn. Prints what each screen
 * shows and writes it as a PNG under target/screens/.
 */
object AppRun {
    private var shots = 0

    val app: Application get() = RuntimeEnvironment.getApplication()

    fun launcherIntent(): Intent {
        val query = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(query, 0).first().activityInfo
        return Intent(query).setClassName(info.packageName, info.name)
    }

    private var withProviders: Application? = null

    /** Creates the manifest's content providers, as Android does when the app's process starts (Robolectric does not). */
    private fun createProviders() {
        if (withProviders === app) return
        withProviders = app
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
    }

    /** Installs the Play Store's billing service (its stand-in), as the Play Store app is installed on a phone. */
    private fun installPlayStore() {
        val service = ComponentName(PlayStoreBilling.PACKAGE, "com.android.vending.billing.InAppBillingService")
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter(PlayStoreBilling.BIND_ACTION))
        shadowOf(app).setComponentNameAndServiceForBindService(service, PlayStoreBilling)
    }

    /** Starts from [intent] (the launcher intent by default) and follows every started activity. */
    fun start(intent: Intent = launcherIntent(), print: Boolean = true): Activity {
        installPlayStore()
        createProviders()
        var activity = open(intent, print)
        follow(print)?.let { activity = it }
        return activity
    }

    /** Starts the app, signs in on the login screen as a user does, and returns the main screen it opens. */
    fun signIn(print: Boolean = true): Activity {
        val login = start(print = print)
        login.findViewById<CheckBox>(R.id.cbConfirmAgreements).isChecked = true
        login.findViewById<View>(R.id.btnGoogleAuth).performClick()
        idle()
        return follow(print)!!
    }

    /** Opens the activities started since the last call, in turn; returns the last one. */
    fun follow(print: Boolean = true): Activity? {
        var last: Activity? = null
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: return last
            last = open(next, print)
        }
    }

    private val running = mutableListOf<ActivityController<out Activity>>()

    private fun open(intent: Intent, print: Boolean): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        val controller: ActivityController<out Activity> = Robolectric.buildActivity(cls, intent).setup()
        running += controller
        idle()
        val activity = controller.get()
        if (print) show(activity)
        return activity
    }

    /** Runs the main looper, then destroys each started activity that has finished, as Android does. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        running.removeAll { it.get().application !== app }
        running.filter { it.get().isFinishing }.forEach { running -= it; it.close() }
    }

    /** Prints the screen (texts, buttons with ids, the dialog on top) and writes its PNG. */
    fun show(activity: Activity) {
        idle()
        val name = activity.javaClass.simpleName + if (activity.isFinishing) " (finishing)" else ""
        println("=== screen: $name")
        if (!activity.isFinishing) dump(activity.window.decorView, "  ")
        val dialogs = dialogsOf(activity)
        dialogs.forEach { d ->
            println("  --- dialog on top: ${d.javaClass.simpleName}")
            d.dialog?.window?.decorView?.let { dump(it, "    ") }
        }
        if (!activity.isFinishing) shot(activity.window.decorView, "${++shots}-${activity.javaClass.simpleName}", View.MeasureSpec.EXACTLY)
        dialogs.lastOrNull()?.dialog?.window?.decorView?.let { shot(it, "$shots-${activity.javaClass.simpleName}-dialog", View.MeasureSpec.AT_MOST) }
    }

    fun dialogsOf(activity: Activity): List<DialogFragment> {
        if (activity !is FragmentActivity) return emptyList()
        fun walk(fs: List<Fragment>): List<DialogFragment> = fs.filter { it.isAdded }.flatMap {
            (if (it is DialogFragment && it.dialog?.isShowing == true) listOf(it) else emptyList()) +
                walk(it.childFragmentManager.fragments)
        }
        return walk(activity.supportFragmentManager.fragments)
    }

    /** All views under [root] that show, depth first. */
    fun views(root: View): List<View> =
        if (root.visibility != View.VISIBLE) emptyList()
        else listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    fun texts(root: View): List<String> = views(root).mapNotNull { (it as? TextView)?.text?.toString() }.filter { it.isNotBlank() }

    private fun dump(root: View, indent: String) {
        views(root).forEach { v ->
            val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
            when {
                v is CompoundButton -> println("$indent[${if (v.isChecked) "x" else " "}] ${v.text} (#$id)")
                v is Button -> println("$indent[button #$id] ${v.text}")
                v is TextView && v.text.isNotBlank() -> println("$indent${v.text}${id?.let { " (#$it)" } ?: ""}")
                v.hasOnClickListeners() && id != null -> println("$indent[clickable #$id] ${v.javaClass.simpleName}")
            }
        }
    }

    /** A screen fills the picture's height ([mode] EXACTLY); a dialog takes what it needs (AT_MOST). */
    private fun shot(root: View, name: String, mode: Int) {
        // Robolectric's LEGACY graphics draws only plain colours: a picture needs @GraphicsMode(NATIVE) on the test class.
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) != GraphicsMode.Mode.NATIVE) return
        val w = 1080
        val h = 1920
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, mode))
        root.layout(0, 0, w, root.measuredHeight.coerceAtLeast(1))
        val bmp = Bitmap.createBitmap(w, root.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File("target/screens").mkdirs()
        FileOutputStream("target/screens/$name.png").use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  (picture: target/screens/$name.png)")
    }
}
