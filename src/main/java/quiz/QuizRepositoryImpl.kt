package quiz

import app.quiz.reward.BonusReward
import app.quiz.reward.QuizQuestionState
import app.quiz.reward.RewardKind
import app.quiz2.QuizApi
import app.result.Failure
import app.result.Result
import app.result.Success
import kotlin.coroutines.cancellation.CancellationException

/**
 * Every method turns any Throwable from quizApi into Failure instead of letting it propagate,
 * except coroutine cancellation, which propagates.
 */
class QuizRepositoryImpl(private val quizApi: QuizApi) : QuizRepository {

    override suspend fun getQuizState(): Result<RewardKind> = try {
        Success(quizApi.getQuizState())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Failure(e)
    }

    override suspend fun reWithdrawQuizBonus(): Result<BonusReward> = try {
        Success(checkNotNull(quizApi.reWithdrawQuizBonus()) { "failed to parse quiz bonus" })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * Requests a new question of the current quiz level (question number -1).
     */
    override suspend fun processCurrentLevelNewQuestion(locale: QuizApi.Locale2): Result<QuizQuestionState> = try {
        Success(quizApi.processQuizQuestion(-1, locale))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * Starts a new quiz (no question number).
     */
    override suspend fun processNewQuiz(locale: QuizApi.Locale2): Result<QuizQuestionState> = try {
        Success(quizApi.processQuizQuestion(null, locale))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Failure(e)
    }

    override suspend fun processQuizQuestion(number: Int, locale: QuizApi.Locale2): Result<QuizQuestionState> = try {
        // Passes number unchanged, so -1 here behaves the same as processCurrentLevelNewQuestion.
        Success(quizApi.processQuizQuestion(number, locale))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Failure(e)
    }

    companion object
}
