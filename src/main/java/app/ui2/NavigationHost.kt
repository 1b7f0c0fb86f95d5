/*
 * Contract for a screen that can intercept the Back key.
 */
package app.ui2

interface NavigationHost {
    fun onBackPressed(): Boolean
}
