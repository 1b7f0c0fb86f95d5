/*
 * Carries a title, a description and an optional subtitle and amount for a reward's main content,
 * and makes them parcelable. Fields are written in declaration order, and the creator reads them
 * back in that same order. The subtitle relies on Parcel's nullable string support, while the
 * amount uses an explicit presence flag.
 */
package com.lorbevia.features.battle_pass.common.ui

import android.os.Parcel
import android.os.Parcelable

class LorviDorRewardMainContent(
    val title: String,
    val description: String,
    val subtitle: String? = null,
    val amount: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(description)
        // writeString accepts null and readString returns it as null, so the subtitle needs no
        // separate flag.
        out.writeString(subtitle)
        // Presence flag, followed by the value only when it is set
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(amount)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LorviDorRewardMainContent> = RewardContentCreator()

        private class RewardContentCreator : Parcelable.Creator<LorviDorRewardMainContent> {

            override fun createFromParcel(source: Parcel): LorviDorRewardMainContent {
                // Positional arguments follow the write order. Title and description are never
                // null when written, so the !! only fails if the parcel's position is out of step
                // with the writer.
                return LorviDorRewardMainContent(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt()
                )
            }

            override fun newArray(size: Int): Array<LorviDorRewardMainContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
