package app.binding

/**
 * Callbacks for the view-binding property delegate.
 */
object BindingDelegates {
    /**
     * What runs when a fragment's view, and with it its binding, is destroyed: nothing is held
     * beyond the binding itself.
     */
    fun <T> getViewDestroyedCallback(): (T) -> Unit = {}
}
