/*
 * Contract for posting named events and setting tags; by default the tag is the event name set to
 * true.
 */
package app.pushwoosh.events

interface PushwooshEventLogger {
    fun logPushwooshEvent(event: String,  tag: Pair<String, *>? = null)

    fun setTagAndSendEventPushwoosh(event: String, tag: Pair<String, *> = event to true)
}
