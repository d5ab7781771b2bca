/*
 * Holds a daily damage waiver price in cents and an overrun price per km. Both move through a
 * Parcel as an int followed by a float.
 */
package com.melvatia.android.withframework.models

import android.os.Parcel
import android.os.Parcelable

data class PricingCategory(
    val dailyDamageWaiverPriceCents: Int,
    val overrunPricePerKm: Float
) : Parcelable {
    /**
     * Must read in the same order as writeToParcel. Swapping the two reads would reinterpret the
     * bits of each value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readFloat()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dailyDamageWaiverPriceCents)
        parcel.writeFloat(overrunPricePerKm)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR to rebuild instances. newArray returns a null-filled
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<PricingCategory> {
        override fun createFromParcel(parcel: Parcel): PricingCategory {
            return PricingCategory(parcel)
        }

        override fun newArray(size: Int): Array<PricingCategory?> {
            return arrayOfNulls(size)
        }
    }
}
