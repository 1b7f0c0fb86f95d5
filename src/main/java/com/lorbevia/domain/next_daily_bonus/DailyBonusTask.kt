/*
 * Lists the kinds of daily bonus task as a sealed hierarchy, each parcelled by hand. The three
 * data-free tasks write one marker int and read back as their shared companion instance. OpenCase
 * and OpenOfferWall write nothing of their own; they hand both directions to the case type or
 * offer-wall provider they wrap. No subclass tag is written, so a reader must already know which
 * subclass's CREATOR to call.
 */
package com.lorbevia.domain.next_daily_bonus

import android.os.Parcel
import android.os.Parcelable
import com.lorbevia.domain.ad.OfferWallHelper
import com.lorbevia.features.daily_bonus.open_case_task.DailyBonusOpecCaseType

sealed class DailyBonusTask : Parcelable {

    /**
     * Carries no data; an object read from a parcel is always the companion instance, so it equals
     * instance by identity but not other directly constructed copies.
     */
    class AddAnySkinToFavourite : DailyBonusTask() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Marker only; reading always yields the shared instance
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val instance = AddAnySkinToFavourite()

            class AddAnySkinToFavouriteCreator : Parcelable.Creator<AddAnySkinToFavourite> {

                override fun createFromParcel(parcel: Parcel): AddAnySkinToFavourite {
                    // The marker is consumed but never checked, so the parcel position moves past
                    // it and any data that follows stays aligned.
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int) = arrayOfNulls<AddAnySkinToFavourite>(size)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<AddAnySkinToFavourite> = AddAnySkinToFavouriteCreator()
        }
    }

    /**
     * Data-free task using the same marker-and-shared-instance scheme as AddAnySkinToFavourite.
     */
    class CopyRefCode : DailyBonusTask() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Marker only; reading always yields the shared instance
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val instance = CopyRefCode()

            class CopyRefCodeCreator : Parcelable.Creator<CopyRefCode> {

                override fun createFromParcel(parcel: Parcel): CopyRefCode {
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int) = arrayOfNulls<CopyRefCode>(size)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<CopyRefCode> = CopyRefCodeCreator()
        }
    }

    /**
     * The parcel holds only what caseType writes, and OpenCaseCreator reads it back through
     * DailyBonusOpecCaseType.CREATOR.
     */
    class OpenCase(val caseType: DailyBonusOpecCaseType) : DailyBonusTask() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            caseType.writeToParcel(out, flags)
        }

        class OpenCaseCreator : Parcelable.Creator<OpenCase> {

            /**
             * Relies on DailyBonusOpecCaseType's CREATOR reading the same layout that its
             * writeToParcel produces.
             */
            override fun createFromParcel(parcel: Parcel) =
                OpenCase(DailyBonusOpecCaseType.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<OpenCase>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OpenCase> = OpenCaseCreator()
        }
    }

    /**
     * Parcels like OpenCase, handing both writing and reading to OfferWallHelper.OfferWallProvider
     * and its CREATOR.
     */
    class OpenOfferWall(
        val offerWallProvider: OfferWallHelper.OfferWallProvider
    ) : DailyBonusTask() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            offerWallProvider.writeToParcel(out, flags)
        }

        class OpenOfferWallCreator : Parcelable.Creator<OpenOfferWall> {

            override fun createFromParcel(parcel: Parcel) =
                OpenOfferWall(OfferWallHelper.OfferWallProvider.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<OpenOfferWall>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OpenOfferWall> = OpenOfferWallCreator()
        }
    }

    /**
     * Third data-free task; it writes the marker int and reads back as its shared instance.
     */
    class ReadMainTerms : DailyBonusTask() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Marker only; reading always yields the shared instance
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val instance = ReadMainTerms()

            class ReadMainTermsCreator : Parcelable.Creator<ReadMainTerms> {

                override fun createFromParcel(parcel: Parcel): ReadMainTerms {
                    // Reads the marker only to advance the parcel position; its value is ignored.
                    parcel.readInt()
                    return instance
                }

                override fun newArray(size: Int) = arrayOfNulls<ReadMainTerms>(size)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ReadMainTerms> = ReadMainTermsCreator()
        }
    }
}
