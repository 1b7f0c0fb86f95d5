/*
 * Sends events and user tags through the Pushwoosh SDK singletons. Events are posted via the
 * in-app manager and tags go to the Pushwoosh instance. Each key-value pair is converted to a
 * TagsBundle according to the runtime type of its value.
 */
package app.pushwoosh.events

import com.pushwoosh.Pushwoosh
import com.pushwoosh.inapp.InAppManager
import com.pushwoosh.tags.TagsBundle
import java.util.Date

object PushwooshEventSender : PushwooshEventLogger {
    private val inAppManager = InAppManager.getInstance()
    private val pushwoosh = Pushwoosh.getInstance()

    override fun setTagAndSendEventPushwoosh(
        event: String,
        tag: Pair<String, *>
    ) {
        // The event is posted without tag data, and the tag is then set as a separate user tag.
        logPushwooshEvent(event)
        setTags(tag)
    }

    override fun logPushwooshEvent(event: String, tag: Pair<String, *>?) {
        // A null tag posts the event with null data.
        val data = tag?.toTagsBundle()
        inAppManager.postEvent(event, data)
    }

    fun setTags(tag: Pair<String, *>) {
        pushwoosh.setTags(tag.toTagsBundle())
    }

    fun setUserId(userId: String) {
        pushwoosh.userId = userId
    }

    private fun <T> Pair<String, T>.toTagsBundle(): TagsBundle {
        val builder = TagsBundle.Builder()
        // String, Int, Long, Boolean, Date and List values are accepted; anything else throws
        // IllegalArgumentException, for example ("score" to 2.5), because Double is not matched.
        val restTag = when (val tagVal = second) {
            is String -> builder.putString(first, tagVal)
            is Int -> builder.putInt(first, tagVal)
            is Long -> builder.putLong(first, tagVal)
            is Boolean -> builder.putBoolean(first, tagVal)
            is Date -> builder.putDate(first, tagVal)
            is List<*> -> (tagVal as? List<String>)?.let { builder.putList(first, tagVal as MutableList<String>?) }
                ?: throw IllegalArgumentException("must use only List of String")
            else -> throw IllegalArgumentException("must use type of pushwoosh tags")
        }
        return restTag.build()
    }
}
