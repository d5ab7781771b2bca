package com.melvatia.android.withframework.screens.confirmcardauth

import android.content.Context
import android.content.Intent

import com.b.a.a.a_2
import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.Vehicle
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails

/**
 * Each step returns the next, so the order is fixed: rentalLock, reservationDetails, vehicle, then
 * optional setters and build.
 */
class `ConfirmCardAuthActivity$$IntentBuilder`(context: Context?) {
    inner class ReservationDetailsStep {
        fun withReservationDetails(reservationDetails: ReservationDetails): VehicleStep {
            bundler.a("reservationDetails", reservationDetails)
            return VehicleStep()
        }
    }

    inner class VehicleStep {
        fun withVehicle(vehicle: Vehicle): OptionalStep {
            bundler.a("vehicle", vehicle)
            return OptionalStep()
        }
    }

    inner class OptionalStep {
        fun setCardAuthorizationId(value: Int?): OptionalStep {
            bundler.a("cardAuthorizationId", value);
            return this
        }
        fun setCardAuthorizationUrl(value: String?): OptionalStep {
            bundler.a("cardAuthorizationUrl", value);
            return this
        }

        /**
         * Every build call fills and returns the same Intent instance.
         */
        fun build(): Intent {
            intent.putExtras(bundler.b())
            return intent
        }
    }

    fun rentalLock(rentalLock: RentalLock): ReservationDetailsStep {
        bundler.a("rentalLock", rentalLock);
        return ReservationDetailsStep()
    }

    private val intent: Intent
    private val bundler: a_2
    init {
        bundler = a_2.a()
        intent = Intent(context, ConfirmCardAuthActivity::class.java)
    }
}
