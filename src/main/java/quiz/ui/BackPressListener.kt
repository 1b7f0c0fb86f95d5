package quiz.ui

/**
 * A Back event the host hands on to the screen in its container.
 */
interface BackPressListener {
    fun notifyFragmentBack()
}
