/*
 * Standalone helpers that share no state: hiding the soft keyboard, starting Play in-app updates,
 * splitting item names, detecting VPN or proxy use, heuristic emulator detection, price and number
 * formatting, a one-day age check, two-digit padding and coloured text spans.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.core.content.getSystemService
import androidx.fragment.app.Fragment
import app.bridge.CasesLogger
import com.android.billingclient.api.SkuDetails
import com.lorbevia.domain.data.steam.CsItem
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.requestAppUpdateInfo
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

fun Fragment.hideKeyboard() {
    // Any exception is swallowed. Nothing happens when the fragment has no view or activity, or
    // when the service is not an InputMethodManager.
    runCatching {
        view?.let {
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}

/**
 * Only immediate updates are started. Including DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS lets an
 * immediate update that is already underway be resumed. Any failure in the request or in starting
 * the flow is logged and swallowed, so the caller carries on.
 */
suspend fun tryRequestOrResumeUpdateIfAvailable(
    manager: AppUpdateManager,
    activity: Activity,
    requestCode: Int
) {
    try {
        val info = manager.requestAppUpdateInfo()
        val updateAllowed = info.updateAvailability() in setOf(
            UpdateAvailability.UPDATE_AVAILABLE,
            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
        ) && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        if (updateAllowed) {
            // The flow's result comes back to the activity with requestCode.
            manager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, requestCode)
        }
    } catch (e: Exception) {
        CasesLogger.logError("failed to request update info", e)
    }
}

/**
 * Performs no synchronization, so it suits values read from a single thread only.
 */
fun <T> lazyNone(initializer: () -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE, initializer)

// Splits a "weapon | skin" name; without a '|' the first part is empty.
fun parseItemPair(item: CsItem): Pair<String, String> {
    // "AK-47 | Redline" gives ("AK-47", "Redline"). With three parts, as in "A | B | C", only "A"
    // is kept, giving ("", "A").
    val itemParams = item.name.split("|")
    val itemName = when {
        itemParams.size == 2 -> {
            itemParams[0].trim() to itemParams[1].trim()
        }
        else -> {
            "" to itemParams[0].trim()
        }
    }
    return itemName
}

// True when traffic goes through a VPN or an HTTP proxy.
fun isConnected(context: Context): Boolean {
    // Throws if the ConnectivityManager service is unavailable.
    val cm = context.getSystemService<ConnectivityManager>()!!
    // activeNetwork needs API 23, so older versions scan all networks and return true if any one
    // qualifies.
    if (SDK_INT >= Build.VERSION_CODES.M) {
        // When there is no active network, both checks fail and the result is false.
        val nw = cm.activeNetwork
        val actNw = cm.getNetworkCapabilities(nw)
        return actNw?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
                || nw?.hasProxy(cm) == true
    } else {
        return cm.allNetworks.any {
            cm.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
                    || it.hasProxy(cm)
        }
    }
}

fun Network.hasProxy(connectivityManager: ConnectivityManager): Boolean {
    // False when the network has no link properties or no HTTP proxy set.
    return connectivityManager.getLinkProperties(this)?.httpProxy != null
}

// Heuristic check of build properties typical for emulator images.
val isEmulator: Boolean
    get() {
        // Evaluated afresh on every read. Brand and device must both start with "generic", while
        // any other single match is enough.
        val brand = Build.BRAND
        val device = Build.DEVICE
        val fingerprint = Build.FINGERPRINT
        val hardware = Build.HARDWARE
        val model = Build.MODEL
        val manufacturer = Build.MANUFACTURER
        val product = Build.PRODUCT
        return (brand.startsWith("generic") && device.startsWith("generic"))
                || fingerprint.startsWith("generic")
                || fingerprint.startsWith("unknown")
                || hardware.contains("goldfish")
                || hardware.contains("ranchu")
                || model.contains("google_sdk")
                || model.contains("Emulator")
                || model.contains("Android SDK built for x86")
                || manufacturer.contains("Genymotion")
                || product.contains("sdk_google")
                || product.contains("google_sdk")
                || product.contains("sdk")
                || product.contains("sdk_x86")
                || product.contains("vbox86p")
                || product.contains("emulator")
                || product.contains("simulator")
    }

fun SkuDetails.formatPrice(): String {
    return NumberFormat.getCurrencyInstance().let {
        it.currency = Currency.getInstance(priceCurrencyCode)
        // Prices are in micros, so 4,990,000 becomes 4.99 before being formatted in the default
        // locale with the SKU's currency.
        it.format(priceAmountMicros / 1000000.0)
    }
}

/**
 * With the default precision of 1, 2.34 formats as "2.3", using the default locale's separators.
 */
fun createNumberFormat(precision: Int = 1): NumberFormat =
    DecimalFormat.getInstance(Locale.getDefault()).apply {
        maximumFractionDigits = precision
    }

/**
 * 86,400,000 ms is 24 hours. The comparison is strict, so a time exactly one day old does not
 * count.
 */
inline fun isOlderThanOneDay(time: Long): Boolean =
    System.currentTimeMillis() - time > 86_400_000

/**
 * Pads single-digit values: 7 gives "07", while 12 stays "12".
 */
fun Long.padTwoDigits(): String = when {
    this < 10 -> "0$this"
    else -> this.toString()
}

fun createColoredSpan(text: String, @ColorInt color: Int): Spannable {
    return SpannableString(text).apply {
        // The span covers the whole text.
        setSpan(ForegroundColorSpan(color), 0, text.length, 0)
    }
}

fun highlightSubstring(text: String, substring: String, @ColorInt color: Int): SpannableString {
    val string = SpannableString(text)
    // Only the first occurrence is coloured. If the substring is absent, the text is returned
    // uncoloured.
    if (text.indexOf(substring) >= 0) string.setSpan(
        ForegroundColorSpan(color),
        text.indexOf(substring),
        text.indexOf(substring) + substring.length,
        0
    )
    return string
}
