/*
 * Models the user's choice in the non-fatal error dialog: exit, or an action that carries the
 * QuizFailedRetryingRequest to retry. Each subtype has its own CREATOR.
 */
package com.lorbevia.features.quiz.main.popups.ui.non_fatal_error_dialog

import android.os.Parcel
import android.os.Parcelable

sealed class AlneNoErrorAction : Parcelable {
    /**
     * Being an object, OnExitClicked writes only the Int 1, and its CREATOR returns the single
     * instance.
     */
    object OnExitClicked : AlneNoErrorAction() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OnExitClicked> = object : Parcelable.Creator<OnExitClicked> {
            override fun createFromParcel(source: Parcel): OnExitClicked {
                // The Int is read and discarded so that the parcel position matches what
                // writeToParcel wrote.
                source.readInt()
                return OnExitClicked
            }

            override fun newArray(size: Int): Array<OnExitClicked?> = arrayOfNulls(size)
        }
    }

    class OnActionClicked(val failedRequest: QuizFailedRetryingRequest) : AlneNoErrorAction() {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // writeParcelable records the concrete subclass name before its data, so the read side
            // can find the matching nested CREATOR of the sealed request type.
            out.writeParcelable(failedRequest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OnActionClicked> = object : Parcelable.Creator<OnActionClicked> {
                // The class loader lets readParcelable load the subclass named in the parcel, and
                // !! throws if the parcel held null.
                override fun createFromParcel(source: Parcel) = OnActionClicked(
                    failedRequest = source.readParcelable<QuizFailedRetryingRequest>(OnActionClicked::class.java.classLoader)!!
                )

                override fun newArray(size: Int): Array<OnActionClicked?> = arrayOfNulls(size)
            }
        }
    }
}
