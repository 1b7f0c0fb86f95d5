/*
 * Lists the two outcomes a quiz dialog reports, closing it or clicking its button. Each outcome is
 * parcelled as its constant name, and CREATOR turns that name back into the constant with valueOf.
 */
package com.lorbevia.features.quiz.main.popups.ui

import android.os.Parcel
import android.os.Parcelable

enum class QuizDialogAction : Parcelable {
    CLOSE,
    BUTTON_CLICK;

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuizDialogAction> = object : Parcelable.Creator<QuizDialogAction> {
            override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<QuizDialogAction?> = arrayOfNulls(size)
        }
    }
}
