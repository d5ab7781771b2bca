/*
 * Carries an HTML string and an optional string-resource title between Android components as a
 * Parcelable. writeToParcel and Creator must use the same order: the string, then a presence flag,
 * then the title only when present.
 */
package com.melvatia.android.withframework.screens.koolicarhtmltextdisplay.viewmodel

import android.os.Parcel
import android.os.Parcelable
import android.support.annotation.StringRes

data class MelvatiaHtmlTextDisplay (
        val htmlString: String,
        @StringRes val title: Int?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(htmlString)
        // A title of 5 writes 1 then 5, and a null title writes only 0.
        dest.writeInt(if(title != null) 1 else 0)
        title?.let {
            dest.writeInt(it)
        }
    }

    companion object {

        @JvmField val CREATOR = Creator()
    }

    class Creator: Parcelable.Creator<MelvatiaHtmlTextDisplay> {

        override fun createFromParcel(source: Parcel): MelvatiaHtmlTextDisplay {
            // The string is read first to match the write order. readInt then reads the flag, and
            // reads a second int for the title only when the flag is nonzero.
            val htmlString = source.readString()
            return MelvatiaHtmlTextDisplay(
                    htmlString = htmlString,
                    title = if (source.readInt() != 0) source.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<MelvatiaHtmlTextDisplay?> {
            return arrayOfNulls<MelvatiaHtmlTextDisplay>(size)
        }
    }
}
