/*
 * Holds a terms text, an optional diff text, an effective date and an optional version, and moves
 * them through an Android Parcel. Fields are written in a fixed order and read back in that order
 * by the Parcel constructor. The nullable version is guarded by a presence flag.
 */
package com.melvatia.android.withframework.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar

data class Cgu(
	val content: String,
	val diffContent: String?,
	val effectiveDate: Calendar,
	val version: Int?
) : Parcelable {
	/**
	 * Reads in the same order writeToParcel writes. If the version flag is 0, version becomes null
	 * and no second int is read.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString(),
		parcel.readSerializable() as Calendar,
		parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(content)
		parcel.writeString(diffContent)
		parcel.writeSerializable(effectiveDate)
		// A version of 7 is written as 1 then 7, and null as a single 0, so null and 0 stay
		// distinct.
		version?.let {
			parcel.writeInt(1)
			parcel.writeInt(it)
		} ?: run {
			parcel.writeInt(0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Cgu> {
		override fun createFromParcel(parcel: Parcel): Cgu {
			return Cgu(parcel)
		}

		override fun newArray(size: Int): Array<Cgu?> {
			return arrayOfNulls(size)
		}
	}
}
