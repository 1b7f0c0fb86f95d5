/*
 * Converts a raw quiz callable response into a QuizQuestionState. parseQuizResponse splits the
 * top-level map into an optional answer result, an optional next question and a required reward
 * config, and hands each part to its own parser. Both parseAnswerResult and parseRewardConfig
 * reuse parseBonus. Throughout, a missing required key raises IllegalStateException and a wrong
 * type raises ParseException, so callers see two exception types.
 */
package features.quiz.parse

import app.quiz.reward.BonusReward
import app.quiz.reward.QuizBonusType
import app.quiz.reward.QuizQuestionState
import app.quiz.reward.RewardConfig
import app.quiz.reward.RewardSlot
import com.lorbevia.domain.util.FirebaseFunctionsResponsesParser
import com.lorbevia.features.quiz.main.domain.data.QuizQuestionResponse

class QuizResponseParser {
    @Suppress("UNCHECKED_CAST")
    @Throws(FirebaseFunctionsResponsesParser.ParseException::class)
    fun parseQuizResponse(o: Any?): QuizQuestionState {
        if (o !is Map<*, *>) {
            throw IllegalStateException("failed to parse QuizResponse")
        }
        // An absent result or nextQuestion yields a null slot or question. Any value other than a
        // map throws.
        val resultMap = when (val value = o["result"]) {
            null -> null
            is Map<*, *> -> value as Map<String, *>
            else -> throw FirebaseFunctionsResponsesParser.ParseException("result is absent")
        }
        val result = resultMap?.let { parseAnswerResult(it) }
        val nextQuestionMap = when (val value = o["nextQuestion"]) {
            null -> null
            is Map<*, *> -> value as Map<String, *>
            else -> throw FirebaseFunctionsResponsesParser.ParseException("nextQuestion is absent")
        }
        val nextQuestion = nextQuestionMap?.let { parseQuestion(it) }
        // Unlike result and nextQuestion, rewardConfig is required.
        val rewardConfig = o["rewardConfig"]
            ?: throw IllegalStateException("No default value provide for key rewardConfig")
        if (rewardConfig !is Map<*, *>) {
            throw FirebaseFunctionsResponsesParser.ParseException("rewardConfig is absent")
        }
        return QuizQuestionState(
            slot = result,
            question = nextQuestion,
            rewardConfig = parseRewardConfig(rewardConfig as Map<String, *>),
        )
    }

    @Throws(FirebaseFunctionsResponsesParser.ParseException::class)
    fun parseAnswerResult(o: Map<String, *>): RewardSlot {
        // The value must already be an Int. A Long or Double with the same number fails the check.
        val correctAnswerIndex = o["correctAnswerIndex"]
            ?: throw IllegalStateException("No default value provide for key correctAnswerIndex")
        if (correctAnswerIndex !is Int) {
            throw FirebaseFunctionsResponsesParser.ParseException("correctAnswerIndex is absent")
        }
        // The bonus is optional, so a correct answer may come with no reward.
        val bonusMap = when (val value = o["bonus"]) {
            null -> null
            is Map<*, *> -> value
            else -> throw FirebaseFunctionsResponsesParser.ParseException("bonus is absent")
        }
        return RewardSlot(
            index = correctAnswerIndex,
            reward = bonusMap?.let { parseBonus(it) },
        )
    }

    /**
     * Answers are only checked to be a List. The cast to List<String> does not check the elements.
     * isLastQuestion is stored as isBonus and level as reward.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(FirebaseFunctionsResponsesParser.ParseException::class)
    fun parseQuestion(o: Map<String, *>):QuizQuestionResponse{
        val imageUrl = o["imageUrl"]
            ?: throw IllegalStateException("No default value provide for key imageUrl")
        if (imageUrl !is String) {
            throw FirebaseFunctionsResponsesParser.ParseException("imageUrl is absent")
        }
        val question = o["question"]
            ?: throw IllegalStateException("No default value provide for key question")
        if (question !is String) {
            throw FirebaseFunctionsResponsesParser.ParseException("question is absent")
        }
        val answers = o["answers"]
            ?: throw IllegalStateException("No default value provide for key answers")
        if (answers !is List<*>) {
            throw FirebaseFunctionsResponsesParser.ParseException("answers is absent")
        }
        val isLastQuestion = o["isLastQuestion"]
            ?: throw IllegalStateException("No default value provide for key isLastQuestion")
        if (isLastQuestion !is Boolean) {
            throw FirebaseFunctionsResponsesParser.ParseException("isLastQuestion is absent")
        }
        val level = o["level"]
            ?: throw IllegalStateException("No default value provide for key level")
        if (level !is Int) {
            throw FirebaseFunctionsResponsesParser.ParseException("level is absent")
        }
        val questionType = o["questionType"]
            ?: throw IllegalStateException("No default value provide for key questionType")
        if (questionType !is String) {
            throw FirebaseFunctionsResponsesParser.ParseException("questionType is absent")
        }
        return QuizQuestionResponse(
            imageUrl = imageUrl,
            question = question,
            answers = answers as List<String>,
            isBonus = isLastQuestion,
            reward = level,
            questionType = questionType,
        )
    }

    /**
     * The parameter is typed Any?, so it can take raw map values straight from parseRewardConfig.
     */
    @Throws(FirebaseFunctionsResponsesParser.ParseException::class)
    fun parseBonus(o: Any?): BonusReward {
        if (o !is Map<*, *>) {
            throw IllegalStateException("failed to parse QuizReceivedBonusResponse")
        }
        val type = o["type"]
            ?: throw IllegalStateException("No default value provide for key type")
        if (type !is Int) {
            throw FirebaseFunctionsResponsesParser.ParseException("type is absent")
        }
        val bonusType = QuizBonusType.fromNumber(type)
        val amount = o["amount"]
            ?: throw IllegalStateException("No default value provide for key amount")
        if (amount !is Int) {
            throw FirebaseFunctionsResponsesParser.ParseException("amount is absent")
        }
        return BonusReward(
            type = bonusType,
            count = amount
        )
    }

    /**
     * Bonuses are collected into a mutable map keyed by type. If two entries share a type, the
     * later one wins: {a:{type:1,amount:5}, b:{type:1,amount:7}} gives one entry with count 7. An
     * empty bonuses map gives an empty config.
     */
    @Throws(FirebaseFunctionsResponsesParser.ParseException::class)
    fun parseRewardConfig(o: Map<String, *>): RewardConfig {
        val bonuses = o["bonuses"]
            ?: throw IllegalStateException("No default value provide for key bonuses")
        if (bonuses !is Map<*, *>) {
            throw FirebaseFunctionsResponsesParser.ParseException("bonuses is absent")
        }
        // Entry keys are ignored; each bonus is keyed by its own type
        val rewards = bonuses.map { entry ->
            val bonus = parseBonus(entry.value)
            bonus.type to bonus.count
        }.toMap().toMutableMap()
        return RewardConfig(
            bonuses = rewards,
        )
    }
}
