/*
 * Contract for a named event with optional key-value properties.
 */
package analytics

interface EventLogger {
    fun logEvent(event: String, vararg properties: Pair<String, Any?>)
}
