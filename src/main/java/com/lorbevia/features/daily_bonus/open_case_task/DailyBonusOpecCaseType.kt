/*
 * Lists the case kinds used by the daily bonus open-case task, each with a drawable and a display
 * label. A constant travels through a Parcel as its name.
 */
package com.lorbevia.features.daily_bonus.open_case_task

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.lorbevia.R

enum class DailyBonusOpecCaseType(
    @DrawableRes val iconRes: Int,
    val displayName: String,
) : Parcelable {
    KNIFE_CASE(
        iconRes = R.drawable.ic_daily_bonus_knife_case,
        displayName = "Knife Case",
    ),
    BLADE_CASE(
        iconRes = R.drawable.ic_daily_bonus_blade_case,
        displayName = "Blade Case",
    );

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the constant name is written, so renaming a constant makes a parcel written under
        // the old name fail in valueOf with IllegalArgumentException.
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<DailyBonusOpecCaseType> {
        override fun createFromParcel(parcel: Parcel): DailyBonusOpecCaseType =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<DailyBonusOpecCaseType?> = arrayOfNulls(size)
    }
}
