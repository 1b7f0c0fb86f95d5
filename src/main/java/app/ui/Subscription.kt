/*
 * Declares one method, unsubscribe, which each implementation defines for itself.
 */
package app.ui

interface Subscription {

    fun unsubscribe()

}
