/*
 * Carries a reservation's vehicle, addresses, date range, availability type and two optional owner
 * settings through Android parcels. writeToParcel writes the fields in a fixed order, and
 * ParcelCreator reads them back in that same order, so both must change together. Each nullable
 * Boolean or Float is written as an Int presence flag followed by its value.
 */
package com.melvatia.android.withframework.models.viewmodels

import android.os.Parcel
import android.os.Parcelable
import com.melvatia.android.withframework.models.Address
import com.melvatia.android.withframework.models.Availability
import com.melvatia.android.withframework.models.VehicleAddress
import java.util.Calendar

data class ReservationDetails constructor(
    val vehicleId: Int,
    val vehicleAddress: VehicleAddress?,
    val searchAddress: Address?,
    val startDate: Calendar,
    val endDate: Calendar,
    val availabilityType: Availability.Type,
    val isQuickAnswerOwner: Boolean?,
    val overrunPricePerKm: Float?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.vehicleId)
        parcel.writeParcelable(this.vehicleAddress, flags)
        parcel.writeParcelable(this.searchAddress, flags)
        parcel.writeSerializable(this.startDate)
        parcel.writeSerializable(this.endDate)
        // The enum is stored by its name, so a name the reader doesn't know makes valueOf throw.
        parcel.writeString(this.availabilityType.name)
        // Nullable values are preceded by a presence flag
        if (isQuickAnswerOwner != null) {
            parcel.writeInt(1)
            // For example, false is written as the pair 1, 0, and null is written as a single 0.
            parcel.writeInt(if (isQuickAnswerOwner) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (overrunPricePerKm != null) {
            parcel.writeInt(1)
            parcel.writeFloat(overrunPricePerKm)
        } else {
            parcel.writeInt(0)
        }
    }

    class ParcelCreator : Parcelable.Creator<ReservationDetails> {
        override fun createFromParcel(source: Parcel): ReservationDetails {
            // Reads in writeToParcel's order. For each nullable field, the first readInt is the
            // presence flag, and the value is read only when that flag is non-zero.
            return ReservationDetails(
                source.readInt(),
                source.readParcelable(ReservationDetails::class.java.classLoader),
                source.readParcelable(ReservationDetails::class.java.classLoader),
                source.readSerializable() as Calendar,
                source.readSerializable() as Calendar,
                Availability.Type.valueOf(source.readString()!!),
                if (source.readInt() != 0) source.readInt() != 0 else null,
                if (source.readInt() != 0) source.readFloat() else null)
        }

        override fun newArray(size: Int): Array<ReservationDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationDetails> = ParcelCreator()
    }

}
