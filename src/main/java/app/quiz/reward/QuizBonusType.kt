/*
 * Lists the quiz bonus kinds and maps integer codes to them: 0 gives COINS, 1 gives TICKETS, and
 * any other number throws ClassCastException.
 */
package app.quiz.reward

enum class QuizBonusType {
    COINS, TICKETS;

    companion object {
        fun fromNumber(number: Int): QuizBonusType{
            return when (number) {
                0 -> COINS
                1 -> TICKETS
                else -> throw ClassCastException("cannot parse QuizBonusType with number $number")
            }
        }
    }
}
