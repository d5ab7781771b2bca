/*
 * Identifies a resource by an enum type and an int id, optionally paired with a channel/event
 * pair, and carries it through a Parcel. The enum is stored by its name and restored with valueOf.
 * The nested Subscribable is written inline after a presence flag, so outer and inner fields share
 * one stream in a fixed order.
 */
package com.melvatia.android.withframework.models

import android.os.Parcel
import android.os.Parcelable

data class RentalLockConfirmation(
    val resourceType: ResourceType,
    val resourceId: Int,
    val subscribable: Subscribable?
) : Parcelable {
    /**
     * valueOf throws IllegalArgumentException when the stored name matches no constant, so
     * renaming a constant breaks reading parcels written under the old name. A non-zero flag hands
     * the same parcel to Subscribable.CREATOR, which reads the next two strings.
     */
    constructor(parcel: Parcel) : this(
        ResourceType.valueOf(parcel.readString()!!),
        parcel.readInt(),
        if (parcel.readInt() != 0) Subscribable.CREATOR.createFromParcel(parcel) else null
    )

    enum class ResourceType {
        RENTAL,
        RENTAL_DEMAND;
    }

    data class Subscribable(
        val channel: String,
        val event: String
    ): Parcelable {
        /**
         * Both strings are asserted non-null, which matches the non-null fields that writeToParcel
         * writes.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(channel)
            parcel.writeString(event)
        }

        companion object CREATOR : Parcelable.Creator<Subscribable> {
            override fun createFromParcel(parcel: Parcel): Subscribable {
                return Subscribable(parcel)
            }

            override fun newArray(size: Int): Array<Subscribable?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the constant's name, for example "RENTAL_DEMAND", which valueOf turns back into
        // the constant.
        parcel.writeString(resourceType.name)
        parcel.writeInt(resourceId)

        if (subscribable != null) {
            parcel.writeInt(1)
            // Written inline, with no type information, so the reader must call
            // Subscribable.CREATOR directly right after the 1 flag.
            subscribable.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<RentalLockConfirmation> {
        override fun createFromParcel(parcel: Parcel): RentalLockConfirmation {
            return RentalLockConfirmation(parcel)
        }

        override fun newArray(size: Int): Array<RentalLockConfirmation?> {
            return arrayOfNulls(size)
        }
    }
}
