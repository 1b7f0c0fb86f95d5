/*
 * Adapts a Firestore listener registration to Subscription, so unsubscribing removes that
 * listener.
 */
package app.ui

import com.google.firebase.firestore.ListenerRegistration

class ListenerSubscription(
    private val listenerRegistration: ListenerRegistration
) : Subscription {

    override fun unsubscribe() {
        listenerRegistration.remove()
    }
}
