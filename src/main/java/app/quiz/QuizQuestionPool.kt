package app.quiz

import kotlin.random.Random

class QuizQuestionPool {

    /**
     * The upper bounds are exclusive, so values fall in 1-5, 6-10, 11-15 and 16-19.
     */
    private var remainingNumbers: MutableSet<Int> = buildNumberSet()

    /**
     * Picks one random number from each of four consecutive ranges.
     */
    private fun buildNumberSet() = mutableSetOf(
        Random.nextInt(1, 6),
        Random.nextInt(6, 11),
        Random.nextInt(11, 16),
        Random.nextInt(16, 20)
    )

    /**
     * Removes number - 1, so removeNumber(6) drops 5. Returns true only if that value was present.
     */
    fun removeNumber(number: Int) = remainingNumbers.remove(number - 1)

    fun reset() {
        remainingNumbers = buildNumberSet()
    }
}
