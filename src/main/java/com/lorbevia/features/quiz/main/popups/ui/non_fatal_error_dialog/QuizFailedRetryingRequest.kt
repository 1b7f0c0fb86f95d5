/*
 * Names the quiz request that failed and can be retried: starting the quiz, showing a new question
 * at the current level, raising the reward, or checking an answer by index. Each subtype
 * implements Parcelable with its own CREATOR, so a request can travel inside
 * AlneNoErrorAction.OnActionClicked via writeParcelable and be rebuilt as the same subtype.
 */
package com.lorbevia.features.quiz.main.popups.ui.non_fatal_error_dialog

import android.os.Parcel
import android.os.Parcelable

sealed class QuizFailedRetryingRequest : Parcelable {
    /**
     * Singleton requests carry no data. Each writes the Int 1, and its CREATOR reads that Int and
     * then returns the existing object, so identity comparisons and when branches on the object
     * still match after a round trip.
     */
    object StartQuizRequest : QuizFailedRetryingRequest() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<StartQuizRequest> = object : Parcelable.Creator<StartQuizRequest> {
            override fun createFromParcel(source: Parcel): StartQuizRequest {
                // The Int is consumed only to keep the read position aligned with the single
                // writeInt.
                source.readInt()
                return StartQuizRequest
            }

            override fun newArray(size: Int): Array<StartQuizRequest?> = arrayOfNulls(size)
        }
    }

    /**
     * This object follows the same one-Int pattern as StartQuizRequest.
     */
    object ShowNewQuestionCurrentLevelRequest : QuizFailedRetryingRequest() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ShowNewQuestionCurrentLevelRequest> = object : Parcelable.Creator<ShowNewQuestionCurrentLevelRequest> {
            override fun createFromParcel(source: Parcel): ShowNewQuestionCurrentLevelRequest {
                // The value read is ignored, and the singleton is returned.
                source.readInt()
                return ShowNewQuestionCurrentLevelRequest
            }

            override fun newArray(size: Int): Array<ShowNewQuestionCurrentLevelRequest?> = arrayOfNulls(size)
        }
    }

    /**
     * This object also follows the one-Int pattern, with its own CREATOR.
     */
    object IncreaseRewardRequest : QuizFailedRetryingRequest() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<IncreaseRewardRequest> = object : Parcelable.Creator<IncreaseRewardRequest> {
            override fun createFromParcel(source: Parcel): IncreaseRewardRequest {
                // The value read is ignored, and the singleton is returned.
                source.readInt()
                return IncreaseRewardRequest
            }

            override fun newArray(size: Int): Array<IncreaseRewardRequest?> = arrayOfNulls(size)
        }
    }

    /**
     * answerIndex is the only state. For example, CheckAnswerRequest(2) writes 2, and
     * createFromParcel reads 2 into a new instance. As a plain class, two instances with the same
     * index are not equal.
     */
    class CheckAnswerRequest(val answerIndex: Int) : QuizFailedRetryingRequest() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(answerIndex)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CheckAnswerRequest> = object : Parcelable.Creator<CheckAnswerRequest> {
                // Each read builds a fresh instance, unlike the object subtypes above.
                override fun createFromParcel(source: Parcel) = CheckAnswerRequest(source.readInt())

                override fun newArray(size: Int): Array<CheckAnswerRequest?> = arrayOfNulls(size)
            }
        }
    }
}
