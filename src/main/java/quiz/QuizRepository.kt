/*
 * Declares suspending quiz operations, each returning a Result: reading state, withdrawing a bonus
 * again, and fetching a question for the current level, a new quiz or a given number.
 */
package quiz

import app.quiz.reward.BonusReward
import app.quiz.reward.QuizQuestionState
import app.quiz.reward.RewardKind
import app.quiz2.QuizApi
import app.result.Result

interface QuizRepository {

 suspend fun getQuizState(): Result<RewardKind>
 suspend fun reWithdrawQuizBonus(): Result<BonusReward>
 suspend fun processCurrentLevelNewQuestion(locale: QuizApi.Locale2): Result<QuizQuestionState>
 suspend fun processNewQuiz(locale: QuizApi.Locale2): Result<QuizQuestionState>
 suspend fun processQuizQuestion(number: Int, locale: QuizApi.Locale2): Result<QuizQuestionState>
}
