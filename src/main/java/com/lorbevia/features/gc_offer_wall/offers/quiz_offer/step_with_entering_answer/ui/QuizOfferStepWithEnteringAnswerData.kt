/*
 * Carries a quiz step's id and analytics property name between Android components as a Parcelable.
 * writeToParcel writes the two strings in a fixed order, and CREATOR reads them back in that same
 * order.
 */
package com.lorbevia.features.gc_offer_wall.offers.quiz_offer.step_with_entering_answer.ui

import android.os.Parcel
import android.os.Parcelable

class QuizOfferStepWithEnteringAnswerData(
    val stepId: String,
    val analyticsPropertyName: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuizOfferStepWithEnteringAnswerData> =
            object : Parcelable.Creator<QuizOfferStepWithEnteringAnswerData> {
                // The reads must follow the order of writeToParcel. If a null string comes back,
                // the !! throws, because neither field may be null.
                override fun createFromParcel(parcel: Parcel): QuizOfferStepWithEnteringAnswerData =
                    QuizOfferStepWithEnteringAnswerData(
                        stepId = parcel.readString()!!,
                        analyticsPropertyName = parcel.readString()!!,
                    )

                override fun newArray(size: Int): Array<QuizOfferStepWithEnteringAnswerData?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(stepId)
        dest.writeString(analyticsPropertyName)
    }
}
