/*
 * Describes one rental or rental demand row of the owner dashboard and lets it pass between
 * Android components as a Parcelable. writeToParcel flattens the fields in a fixed order, and
 * RentalCreator rebuilds an instance by reading them back in that same order. The enums give each
 * row its kind, lifecycle status and dashboard section.
 */
package com.melvatia.android.withframework.screens.ownerdashboard.viewmodels

import android.os.Parcel
import android.os.Parcelable
import com.google.common.base.Optional
import com.melvatia.android.withframework.models.BoxBehavior
import java.util.Calendar

data class OwnerDashboardRental(
    val id: Int,
    val vehicleName: Optional<String>,
    val startDate: Calendar,
    val endDate: Calendar,
    val vehicleAddress: String,
    val boxBehavior: Optional<BoxBehavior>,
    val type: RentalType,
    val status: RentalStatus,
    val section: RentalSection,
    val price: Float?,
    val unReadMessages: Int): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OwnerDashboardRental> = RentalCreator()
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel, since a Parcel stores no
     * field names; Optional and Calendar values go through Java serialization.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeSerializable(vehicleName)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeString(vehicleAddress)
        parcel.writeSerializable(boxBehavior)
        parcel.writeString(type.name)
        parcel.writeString(status.name)
        parcel.writeString(section.name)
        // A 1 or 0 flag tells the reader whether a float follows: a price of 12.5 writes 1 then
        // 12.5, and null writes only 0.
        if (price != null) {
            parcel.writeInt(1)
            parcel.writeFloat(price)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(unReadMessages)
    }

    class RentalCreator : Parcelable.Creator<OwnerDashboardRental> {
        override fun createFromParcel(parcel: Parcel): OwnerDashboardRental {
            // Reads in writeToParcel's order; enum names go back through valueOf, which throws
            // IllegalArgumentException for a name that no constant has.
            return OwnerDashboardRental(
                parcel.readInt(),
                parcel.readSerializable() as Optional<String>,
                parcel.readSerializable() as Calendar,
                parcel.readSerializable() as Calendar,
                parcel.readString(),
                parcel.readSerializable() as Optional<BoxBehavior>,
                RentalType.valueOf(parcel.readString()),
                RentalStatus.valueOf(parcel.readString()),
                RentalSection.valueOf(parcel.readString()),
                if (parcel.readInt() != 0) {
                    parcel.readFloat()
                } else {
                    null
                },
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OwnerDashboardRental?> {
            return arrayOfNulls(size)
        }
    }

    enum class RentalType {
        RENTAL, RENTAL_DEMAND
    }

    enum class RentalStatus {
        WAITING_FOR_DRIVER_CERTIFICATION,
        WAITING_FOR_DRIVER_ACCEPTANCE,
        WAITING_FOR_OWNER_ACCEPTANCE,
        ACCEPTED,
        CANCELLED_BY_OWNER,
        CANCELLED_BY_DRIVER,
        CANCELLED_OTHER_VEHICLE_CHOSEN,
        CANCELLED_OTHER_DRIVER_CHOSEN,
        PENDING_PREAUTH,
        PRE_AUTH_FAILED,
        CONFIRMED,
        WAITING_FOR_DRIVER,
        CHECK_IN,
        IN_PROGRESS,
        CHECK_OUT,
        LOCKING,
        CLOSED,
        CANCELED,
        ABORTED,
        UNKNOWN
    }

    /**
     * Its four values match the four lists of OwnerDashboard.
     */
    enum class RentalSection {
        IN_PROGRESS, PENDING, CONFIRMED, HISTORIC
    }
}
