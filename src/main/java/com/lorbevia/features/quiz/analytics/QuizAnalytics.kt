/*
 * Declares the quiz analytics contract: one tracking method per quiz event, taking a level number,
 * free-form strings or one of the nested enums. Each enum constant carries a label string of its
 * own beside its constant name, and RateMeAnswer can also be written into a Parcel.
 */
package com.lorbevia.features.quiz.analytics

import android.os.Parcel
import android.os.Parcelable

interface QuizAnalytics {

    /**
     * The label is a constructor argument, separate from name, so renaming a constant leaves its
     * label string unchanged.
     */
    enum class QuizEndReason(val label: String) {
        WRONG_ANSWER("wrong_answer"),
        TIME_IS_UP("time_is_up"),
        BACK_BUTTON_CLICKED("back_button_clicked"),
        ERROR_DIALOG("error_dialog"),
        FINAL_DIALOG("final_dialog"),
        END_SESSION("end_session"),
        RETRY_ERROR_DIALOG("retry_error_dialog")
    }

    enum class QuizRewardReason(val label: String) {
        WRONG_ANSWER("wrong answer"),
        DOUBLE_REWARD("double reward"),
        TIMER("timer")
    }

    /**
     * This is the only enum here that is Parcelable, so a RateMeAnswer can be put into a Parcel or
     * Bundle directly.
     */
    enum class RateMeAnswer(val label: String) : Parcelable {
        LIKE("like"),
        DISLIKE("dislike");

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only the constant name is written, not the label or ordinal, and CREATOR maps it
            // back with valueOf.
            out.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RateMeAnswer> = object : Parcelable.Creator<RateMeAnswer> {
                // valueOf throws IllegalArgumentException for a name that no constant has, so
                // renaming a constant breaks reading a parcel written under the old name.
                override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)

                override fun newArray(size: Int): Array<RateMeAnswer?> = arrayOfNulls(size)
            }
        }
    }

    fun trackQuizStarted()

    fun trackRetryClicked(source: String)

    fun trackErrorShown(message: String)

    fun trackLevelStarted(level: Int)

    fun trackRewardShown(reason: QuizRewardReason)

    fun trackRewardClaimed(reason: QuizRewardReason)

    fun trackRewardRequested(reason: QuizRewardReason)

    /**
     * answer and correctAnswer are passed as strings rather than indexes.
     */
    fun trackAnswerSubmitted(level: Int, answer: String, correctAnswer: String)

    fun trackQuizClosed()

    fun trackQuizEnded(level: Int, reason: QuizEndReason)

    fun trackRateMe(source: String, answer: RateMeAnswer)
}
