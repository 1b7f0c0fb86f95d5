package ui.target

import android.graphics.drawable.Drawable

/**
 * Receives the drawables of a request when it starts, succeeds or fails.
 */
interface TargetCallback {

    /**
     * Called when the request starts.
     *
     * @param placeholder The current placeholder, if one is set.
     */
    fun onStart(placeholder: Drawable?)

    /**
     * Called if the request completes successfully.
     *
     * @param result The [Drawable] result of the request.
     */
    fun onSuccess(result: Drawable)

    /**
     * Called if an error occurs while executing the request.
     *
     * @param error A [Drawable] to be shown or `null` if there is no 'error' drawable.
     */
    fun onError(error: Drawable?)
}
