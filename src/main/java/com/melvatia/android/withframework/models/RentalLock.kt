/*
 * Describes a rental lock with three ids, a start and end Calendar, an optional driver message,
 * two optional flags and four optional amounts, and flattens it into a Parcel. writeToParcel and
 * the Parcel constructor must stay in step: three ints, two serialized Calendars, a string, then
 * six nullable values, each preceded by a presence int. Adding or reordering a field needs the
 * same change on both sides, or every later value is read from the wrong position.
 */
package com.melvatia.android.withframework.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar

data class RentalLock(
    val id: Int,
    val vehicleId: Int,
    val addressId: Int,
    val startDate: Calendar,
    val endDate: Calendar,
    val driverMessage: String?,
    val isDamageWaiverSelected: Boolean?,
    val isCarsharing: Boolean?,
    val kmsIncluded: Int?,
    val baseReservationCost: Float?,
    val damageWaiverTotalCost: Float?,
    val totalReservationCost: Float?
) : Parcelable {
    /**
     * Each nullable field first reads a flag. A flag of 0 gives null and nothing more is read;
     * otherwise the value follows. Booleans come back true for any non-zero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readSerializable() as Calendar,
        parcel.readSerializable() as Calendar,
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(vehicleId)
        parcel.writeInt(addressId)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeString(driverMessage)
        // true is written as 1,1, false as 1,0 and null as a single 0, so the reader can tell null
        // from false.
        isDamageWaiverSelected?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        isCarsharing?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
        kmsIncluded?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        // Floats use the same scheme: 12.5 becomes the int 1 followed by the float 12.5, and null
        // is just 0.
        baseReservationCost?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: run {
            parcel.writeInt(0)
        }
        damageWaiverTotalCost?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: run {
            parcel.writeInt(0)
        }
        totalReservationCost?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RentalLock> {
        override fun createFromParcel(parcel: Parcel): RentalLock {
            return RentalLock(parcel)
        }

        override fun newArray(size: Int): Array<RentalLock?> {
            return arrayOfNulls(size)
        }
    }
}
