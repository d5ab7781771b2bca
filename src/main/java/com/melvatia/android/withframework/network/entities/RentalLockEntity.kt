/*
 * Gson-mapped rental lock that ties one vehicle and one address to a start and end time, with an
 * optional comment, option flags, mileage package and amounts.
 */
package com.melvatia.android.withframework.network.entities

import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * Only id and the trailing seven fields are nullable; those seven default to null, so Kotlin
 * callers need pass only the first five arguments.
 */
data class RentalLockEntity(
    @SerializedName(value = "id")
    val id: Int?,
    @SerializedName(value = "vehicle_id")
    val vehicleId: Int,
    @SerializedName(value = "address_id")
    val addressId: Int,
    @SerializedName(value = "start_time")
    val startTime: Calendar,
    @SerializedName(value = "end_time")
    val endTime: Calendar,
    @SerializedName(value = "comment")
    val comment: String? = null,
    @SerializedName("damage_waiver")
    val isDamageWaiverSelected: Boolean? = null,
    @SerializedName("carsharing")
    val isCarsharing: Boolean? = null,
    @SerializedName("km_package")
    val kmPackage: Int? = null,
    @SerializedName("min_driver_total_amount_cents")
    val minDriverTotalAmountCents: Int? = null,
    @SerializedName("damage_waiver_amount_cents")
    val damageWaiverAmountCents: Int? = null,
    @SerializedName("reservation_amount_cents")
    val reservationAmountCents: Int? = null
)
