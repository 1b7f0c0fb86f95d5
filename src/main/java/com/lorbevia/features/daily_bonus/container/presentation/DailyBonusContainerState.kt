/*
 * Holds the daily bonus container's amount, ad requirement flag and task. createFromParcel
 * rebuilds the state by reading the fields in the same order writeToParcel writes them.
 */
package com.lorbevia.features.daily_bonus.container.presentation

import android.os.Parcel
import android.os.Parcelable
import com.lorbevia.domain.next_daily_bonus.DailyBonusTask

internal data class DailyBonusContainerState(
    val amount: Int,
    val isAdRequired: Boolean,
    val task: DailyBonusTask,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(amount)
            // The flag is stored as an int, 1 for true and 0 for false. createFromParcel maps any
            // non-zero value back to true.
            writeInt(if (isAdRequired) 1 else 0)
            writeParcelable(task, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DailyBonusContainerState> {
        /**
         * The task is read with this class's class loader so the nested Parcelable can be
         * instantiated, and !! makes a missing task throw.
         */
        override fun createFromParcel(parcel: Parcel): DailyBonusContainerState =
            DailyBonusContainerState(
                amount = parcel.readInt(),
                isAdRequired = parcel.readInt() != 0,
                task = parcel.readParcelable<DailyBonusTask>(DailyBonusContainerState::class.java.classLoader)!!,
            )

        override fun newArray(size: Int): Array<DailyBonusContainerState?> = arrayOfNulls(size)
    }
}
