/*
 * Holds a page URL and an optional title, and parcels them so they can be sent as an intent extra.
 * The write order, URL then title, must match the read order in createFromParcel.
 */
package com.melvatia.android.withframework.screens.koolicarwebview.viewmodels

import android.os.Parcel
import android.os.Parcelable

data class MelvatiaWebview(val urlString: String, val title: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(urlString)
        parcel.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MelvatiaWebview> {
            override fun createFromParcel(`in`: Parcel): MelvatiaWebview {
                return MelvatiaWebview(`in`.readString(), `in`.readString())
            }

            override fun newArray(size: Int) = arrayOfNulls<MelvatiaWebview>(size)
        }
    }
}
