/*
 * Holds one quiz question, with image URL, text, answer choices, bonus flag, reward and type, and
 * makes it Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR reads them
 * back in that same order.
 */
package com.lorbevia.features.quiz.main.domain.data

import android.os.Parcel
import android.os.Parcelable

class QuizQuestionResponse(
    val imageUrl: String,
    val question: String,

    val answers: List<String>,
    val isBonus: Boolean,
    val reward: Int,
    val questionType: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageUrl)
        out.writeString(question)
        out.writeStringList(answers)
        // isBonus is written as an Int: true writes 1, and the reader treats any nonzero value as
        // true.
        out.writeInt(if (isBonus) 1 else 0)
        out.writeInt(reward)
        out.writeString(questionType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuizQuestionResponse> = object : Parcelable.Creator<QuizQuestionResponse> {
            // Reads must follow writeToParcel's order exactly, because adding or moving a field on
            // one side only shifts every later read. The !! calls throw if a string or the list
            // comes back null.
            override fun createFromParcel(parcel: Parcel) = QuizQuestionResponse(
                imageUrl = parcel.readString()!!,
                question = parcel.readString()!!,
                answers = parcel.createStringArrayList()!!,
                isBonus = parcel.readInt() != 0,
                reward = parcel.readInt(),
                questionType = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<QuizQuestionResponse>(size)
        }
    }
}
