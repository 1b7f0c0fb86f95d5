package analytics

import app.cooldown.CooldownStore

class EventThrottle(
    private val eventTimeSentPreferences: CooldownStore
) {

    /** Runs [analyticsAction] only when the store allows sending [event]. */
    fun runIfNotSent(event: String, analyticsAction: () -> Unit) {
        // The action runs only when markWithdrawFailed returns true for this event; otherwise it
        // is skipped.
        if (eventTimeSentPreferences.markWithdrawFailed(event)) {
            analyticsAction.invoke()
        }
    }
}
