/*
 * Declares the suspend calls that read quiz state, re-withdraw a quiz bonus and submit an answer
 * with a locale.
 */
package app.quiz2

import app.quiz.reward.BonusReward
import app.quiz.reward.QuizQuestionState
import app.quiz.reward.RewardKind
import com.lorbevia.domain.util.FirebaseFunctionsResponsesParser

interface QuizApi {
    @Throws(FirebaseFunctionsResponsesParser.ParseException::class)
    suspend fun getQuizState(): RewardKind
    suspend fun reWithdrawQuizBonus(): BonusReward?
    @Throws(FirebaseFunctionsResponsesParser.ParseException::class)
    suspend fun processQuizQuestion(answerIdx: Int?, locale: Locale2): QuizQuestionState

    enum class Locale2(val code: String) {
        RU("ru-RU"), US("en-US");
        companion object {
            fun fromCode(locale: String): Locale2 {
                // The match is exact and case-sensitive, so an unmatched code such as "en-GB"
                // falls back to US.
                return values().find { it.code.equals(locale) } ?: US
            }
        }
    }
}
