/*
 * Implements QuizApi by calling named Firebase callable functions and passing the raw response
 * data to parsers. Each method suspends on the callable's Task through await, so a failed call is
 * rethrown to the caller. getQuizState and processQuizQuestion tag their requests with platform
 * "android", and reWithdrawQuizBonus sends no payload.
 */
package app.quiz2

import com.lorbevia.domain.util.FirebaseFunctionsResponsesParser
import com.google.firebase.functions.FirebaseFunctions
import features.quiz.parse.QuizAvailabilityParser
import features.quiz.parse.QuizResponseParser
import app.quiz.reward.BonusReward
import app.quiz.reward.QuizQuestionState
import app.quiz.reward.RewardKind
import app.quiz2.QuizApi.Locale2
import kotlinx.coroutines.tasks.await

class QuizApiImpl(
        private val functions: FirebaseFunctions,
        private val quizResponseParser: QuizResponseParser,
        private val quizAvailabilityResponseParser: QuizAvailabilityParser
) : QuizApi {

    @Throws(FirebaseFunctionsResponsesParser.ParseException::class)
    override suspend fun getQuizState(): RewardKind {
        val response = functions.getHttpsCallable("getQuizStateV2")
                .call(mapOf("platform" to "android")).await().data

        return quizAvailabilityResponseParser.parseAvailability(response)
    }

    override suspend fun reWithdrawQuizBonus(): BonusReward? {
        val response = functions.getHttpsCallable("reWithdrawQuizBonus")
                .call().await().data

        // Only failures while parsing become null. An exception from the call itself still reaches
        // the caller.
        return try {
            quizResponseParser.parseBonus(response)
        } catch (t: Throwable) {
            null
        }
    }

    @Throws(FirebaseFunctionsResponsesParser.ParseException::class)
    override suspend fun processQuizQuestion(answerIdx: Int?, locale: Locale2): QuizQuestionState {
        // answerIdx may be null and is sent as it is. The locale is sent as its code, so RU
        // becomes "ru-RU".
        val data = mapOf("locale" to locale.code, "platform" to "android", "answerIdx" to answerIdx)
        val response = functions.getHttpsCallable("processQuizQuestion")
                .call(data).await().data

        return quizResponseParser.parseQuizResponse(response)
    }
}
