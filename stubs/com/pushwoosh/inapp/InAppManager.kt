// Stand-in for `com.pushwoosh.inapp.InAppManager` of the newer Pushwoosh SDK (not in the served 4.12.2).
// Events are kept and logged (the served InAppFacade.postEvent needs an Activity); JavaScript
// interfaces go to the served InAppFacade.
package com.pushwoosh.inapp

import android.util.Log
import com.pushwoosh.tags.TagsBundle

class InAppManager private constructor() {
    val postedEvents: MutableList<Pair<String, Map<String, Any?>?>> = mutableListOf()

    fun postEvent(event: String, attributes: TagsBundle?) {
        postedEvents.add(event to attributes?.toMap())
        Log.i(TAG, "event $event ${attributes?.toMap().orEmpty()}")
    }

    fun registerJavascriptInterface(className: String, name: String) {
        InAppFacade.registerJavascriptInterface(className, name)
    }

    companion object {
        private const val TAG = "PushwooshInApp"
        private val instance = InAppManager()

        @JvmStatic
        fun getInstance(): InAppManager = instance
    }
}
