// Stand-in for `com.pushwoosh.tags.TagsBundle` of the newer Pushwoosh SDK (not in the served 4.12.2):
// the tag map that the served PushManager.sendTags takes, built by name.
package com.pushwoosh.tags

import java.util.Date

class TagsBundle private constructor(private val tags: Map<String, Any?>) {

    fun toMap(): Map<String, Any?> = tags

    class Builder {
        private val tags = linkedMapOf<String, Any?>()

        fun putString(key: String, value: String?) = apply { tags[key] = value }
        fun putInt(key: String, value: Int) = apply { tags[key] = value }
        fun putLong(key: String, value: Long) = apply { tags[key] = value }
        fun putBoolean(key: String, value: Boolean) = apply { tags[key] = value }
        fun putDate(key: String, value: Date) = apply { tags[key] = value }
        fun putList(key: String, value: MutableList<String>?) = apply { tags[key] = value }

        fun build() = TagsBundle(tags.toMap())
    }
}
