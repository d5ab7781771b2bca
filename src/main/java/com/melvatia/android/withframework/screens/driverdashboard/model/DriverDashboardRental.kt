/*
 * Describes one rental on the driver dashboard: its id, dates, vehicle address, price and unread
 * message count, with the vehicle name and box behaviour wrapped in Guava Optional. Three enums
 * tag each rental with whether it is a rental or a rental demand, its status and its dashboard
 * section.
 */
package com.melvatia.android.withframework.screens.driverdashboard.model

import com.google.common.base.Optional
import com.melvatia.android.withframework.models.BoxBehavior
import java.util.Calendar

data class DriverDashboardRental(

        val id: Int,
        val vehicleName: Optional<String>,
        val startDate: Calendar,
        val endDate: Calendar,
        val vehicleAddress: String,
        val boxBehavior: Optional<BoxBehavior>,
        val type: RentalType,
        val status: RentalStatus,
        val section: DashboardSection,
        val price: Float?,
        val unReadMessages : Int

) {

    /**
     * Names the same four groups as the lists in DriverDashboard.
     */
    enum class DashboardSection {
        IN_PROGRESS, PENDING, CONFIRMED, REFUSED
    }

    enum class RentalType {
        RENTAL, RENTAL_DEMAND
    }

    /**
     * Statuses cover certification and acceptance, pre-authorisation, check-in through check-out,
     * locking and closing, several kinds of cancellation, and UNKNOWN.
     */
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
        CANCELED, ABORTED, UNKNOWN
    }


}
