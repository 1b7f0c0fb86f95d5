package quiz.step

/**
 * What the quiz screen tells its question step.
 */
sealed class QuizScreenEffect {
    /**
     * The answer the user picked and whether it was right.
     */
    class ShowProgress(val selectedAnswer: Int, val isCorrect: Boolean) : QuizScreenEffect()
}
