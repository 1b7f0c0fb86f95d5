/*
 * Represents user-facing text that is either fixed characters or Android string resources, and
 * turns it into a CharSequence only when a Context is available. Each subclass implements resolve
 * for its own form and is Parcelable through its own CREATOR, so instances can travel in Bundles
 * or saved state. Each writeToParcel writes its fields in the same order that its createFromParcel
 * reads them. Changing one side without the other corrupts restored values.
 */
package com.lorbevia.core.text

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import android.text.TextUtils

sealed class Text : Parcelable {

    companion object {

        /**
         * One shared PlainText instance, reused wherever no text is needed.
         */
        val EMPTY: PlainText = PlainText("")
    }

    abstract fun resolve(context: Context): CharSequence

    class PlainText(private val text: CharSequence) : Text() {

        override fun resolve(context: Context): CharSequence = text

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // TextUtils writes the CharSequence together with the spans it can parcel, so styled
            // text can survive the round trip instead of being flattened to a String.
            TextUtils.writeToParcel(text, parcel, flags)
        }

        companion object {

            @JvmField
            val CREATOR: Creator<PlainText> = object : Creator<PlainText> {
                override fun createFromParcel(parcel: Parcel): PlainText {
                    val text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                    return PlainText(text)
                }

                override fun newArray(size: Int): Array<out PlainText?> = arrayOfNulls(size)
            }
        }
    }

    class TextRes(private val textResId: Int) : Text() {

        /**
         * getString returns a String, so any styling markup in the resource is dropped.
         */
        override fun resolve(context: Context): CharSequence = context.getString(textResId)

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(textResId)
        }

        companion object {

            @JvmField
            val CREATOR: Creator<TextRes> = object : Creator<TextRes> {
                override fun createFromParcel(parcel: Parcel): TextRes {
                    val textResId = parcel.readInt()
                    return TextRes(textResId)
                }

                override fun newArray(size: Int): Array<out TextRes?> = arrayOfNulls(size)
            }
        }
    }

    class TextResWithHyperLink(private val textResId: Int) : Text() {

        /**
         * getText keeps the resource's styling spans, which lets markup such as links survive;
         * getString would strip them.
         */
        override fun resolve(context: Context): CharSequence = context.getText(textResId)

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(textResId)
        }

        companion object {

            @JvmField
            val CREATOR: Creator<TextResWithHyperLink> = object : Creator<TextResWithHyperLink> {
                override fun createFromParcel(parcel: Parcel): TextResWithHyperLink {
                    val textResId = parcel.readInt()
                    return TextResWithHyperLink(textResId)
                }

                override fun newArray(size: Int): Array<out TextResWithHyperLink?> = arrayOfNulls(
                    size
                )
            }
        }
    }

    class TextResWithOtherRes(private val textResId: Int, private val argResId: Int) : Text() {

        override fun resolve(context: Context): CharSequence {
            // The argument is itself a resource string: it is resolved first and then substituted
            // into the format of textResId.
            val arg = context.getString(argResId)
            return context.getString(textResId, arg)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(textResId)
            parcel.writeInt(argResId)
        }

        companion object {

            @JvmField
            val CREATOR: Creator<TextResWithOtherRes> = object : Creator<TextResWithOtherRes> {
                override fun createFromParcel(parcel: Parcel): TextResWithOtherRes {
                    val textResId = parcel.readInt()
                    val argResId = parcel.readInt()
                    return TextResWithOtherRes(textResId, argResId)
                }

                override fun newArray(size: Int): Array<out TextResWithOtherRes?> = arrayOfNulls(
                    size
                )
            }
        }
    }

    class TextResWithArgs(private val textResId: Int, private vararg val args: Any?) : Text() {

        /**
         * The spread passes each stored argument as a separate format argument; for example, args
         * ("Ann", 5) fill %1$s and %2$d.
         */
        override fun resolve(context: Context): CharSequence = context.getString(textResId, *args)

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(textResId)
            // The count comes before the values so the reader knows how many readValue calls to
            // make; for args ("Ann", 5) the parcel holds textResId, 2, "Ann", 5.
            parcel.writeInt(args.size)
            // writeValue handles only the types Parcel knows how to marshal; any other argument
            // type makes it throw a RuntimeException.
            args.forEach { parcel.writeValue(it) }
        }

        companion object {

            @JvmField
            val CREATOR: Creator<TextResWithArgs> = object : Creator<TextResWithArgs> {
                override fun createFromParcel(parcel: Parcel): TextResWithArgs {
                    val textResId = parcel.readInt()
                    val size = parcel.readInt()
                    // The null array only fixes the count; map calls readValue once per slot, in
                    // order, using this class's loader for any classes the values need.
                    val args = arrayOfNulls<Any?>(size)
                        .map { parcel.readValue(TextResWithArgs::class.java.classLoader) }
                        .toTypedArray()
                    return TextResWithArgs(textResId, *args)
                }

                override fun newArray(size: Int): Array<out TextResWithArgs?> = arrayOfNulls(size)
            }
        }
    }
}
