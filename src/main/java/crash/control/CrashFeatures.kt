/*
 * Installs crash-handling pieces only for features that FeatureManager reports as enabled. setUp
 * asks about CrashReport and ErrorReport, and each answer arrives in a listener's onCompleted. The
 * crash listener installs the crash handler first, then the optional hooks.
 */
package crash.control

import com.facebook.internal.FeatureManager
import app.errorlog.ErrorReporter
import crashreport.CrashHandlerHolder
import crashshield.CrashShieldHooks
import threadcheck.ThreadCheckHooks

/** Регистрирует callback'и фичей и включает мониторинги/сейф в зависимости от фларов. */
object CrashFeatures {
    @JvmStatic
    fun setUp() {
        // setUp registers nothing unless this check passes.
        if (!com.facebook.b_2.i()) return
        FeatureManager.checkFeature(FeatureManager.Feature.CrashReport, CrashReportListener)
        FeatureManager.checkFeature(FeatureManager.Feature.ErrorReport, ErrorReportListener)
    }

    private object CrashReportListener : FeatureManager.Callback {
        override fun onCompleted(enabled: Boolean) {
            if (!enabled) return

            CrashHandlerHolder.crashHandler.install()

            // CrashShield and ThreadCheck are read only after CrashReport is enabled, so neither
            // set of hooks is installed without the crash handler.
            if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
                CrashGuard.install()
                CrashShieldHooks.install()
            }

            if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                ThreadCheckHooks.install()
            }
        }
    }

    private object ErrorReportListener : FeatureManager.Callback {
        override fun onCompleted(enabled: Boolean) {
            if (enabled) ErrorReporter.sendPendingIfEnabled()
        }
    }
}
