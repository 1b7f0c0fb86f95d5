/*
 * Describes one quiz step: its id, position, title, analytics property name and answer items, with
 * Parcel code generated by @Parcelize.
 */
package com.lorbevia.features.gc_offer_wall.offers.quiz_offer.answer_step.data

import android.os.Parcelable
import com.lorbevia.core.text.Text
import kotlinx.parcelize.Parcelize

@Parcelize
class QuizOfferAnswerStepData(
    val stepId: String,
    val order: Int,
    val title: Text,
    val analyticsPropertyName: String,
    val items: List<QuizOfferAnswerStepItem>,
) : Parcelable
