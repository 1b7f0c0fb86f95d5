/*
 * One quiz answer, pairing a display title with its analytics value.
 */
package com.lorbevia.features.gc_offer_wall.offers.quiz_offer.answer_step.data

import android.os.Parcelable
import com.lorbevia.core.text.Text
import common.LabeledItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizOfferAnswerStepItem(
    val title: Text,
    val analyticsPropertyValue: String
) : LabeledItem, Parcelable {
    override val label: Any = title
}
