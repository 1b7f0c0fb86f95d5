/*
 * Lists the inputs the main feature accepts: a refresh and a dismiss.
 */
package app.main.feature

sealed class MainFeatureEvent {
    object Refresh : MainFeatureEvent()
    object Dismiss : MainFeatureEvent()
}
