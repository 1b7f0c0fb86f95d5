package quiz.ui

/**
 * The host of the quiz, told when the quiz closes.
 */
interface QuizExitListener {
    fun onBackPressed()
}
