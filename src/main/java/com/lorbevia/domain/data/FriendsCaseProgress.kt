/*
 * Carries a friends' case-progress snapshot (a progress value, a total value, and opened versus
 * total case counts) through an Android Parcel, written and read back in one fixed field order.
 */
package com.lorbevia.domain.data

import android.os.Parcel
import android.os.Parcelable

class FriendsCaseProgress(
    val progress: Double,
    val totalValue: Double,
    val openedCases: Int,
    val totalCases: Int

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(progress)
        out.writeDouble(totalValue)
        out.writeInt(openedCases)
        out.writeInt(totalCases)
    }

    class FriendsCaseProgressCreator : Parcelable.Creator<FriendsCaseProgress> {

        /**
         * Reads two doubles and then two ints in the same order writeToParcel writes them, so
         * changing one side without the other scrambles the values.
         */
        override fun createFromParcel(parcel: Parcel) =
            FriendsCaseProgress(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt()
            )

        override fun newArray(size: Int) = arrayOfNulls<FriendsCaseProgress>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FriendsCaseProgress> = FriendsCaseProgressCreator()
    }
}
