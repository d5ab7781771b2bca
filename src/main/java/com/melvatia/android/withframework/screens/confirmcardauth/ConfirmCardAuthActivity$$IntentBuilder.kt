/*
 * Builds the Intent that starts ConfirmCardAuthActivity through chained step classes, which force
 * the required extras to be given in order: rentalLock, then withReservationDetails, then
 * withVehicle. Only after that are the optional id and URL setters and build reachable. Every step
 * writes into the one shared Bundler, and build copies its contents into the Intent as extras. The
 * keys match the ones the extra injector reads.
 */
package com.melvatia.android.withframework.screens.confirmcardauth

import android.content.Context
import android.content.Intent

import com.f2prateek.dart.henson.Bundler
import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.Vehicle
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails

class `ConfirmCardAuthActivity$$IntentBuilder`(context: Context?) {
    inner class ReservationDetailsStep {
        fun withReservationDetails(reservationDetails: ReservationDetails): VehicleStep {
            bundler.put("reservationDetails", reservationDetails)
            return VehicleStep()
        }
    }

    inner class VehicleStep {
        fun withVehicle(vehicle: Vehicle): OptionalStep {
            bundler.put("vehicle", vehicle)
            return OptionalStep()
        }
    }

    inner class OptionalStep {
        /**
         * The optional setters return the same step, so they can be called in any order or skipped
         * before build.
         */
        fun setCardAuthorizationId(value: Int?): OptionalStep {
            bundler.put("cardAuthorizationId", value);
            return this
        }
        fun setCardAuthorizationUrl(value: String?): OptionalStep {
            bundler.put("cardAuthorizationUrl", value);
            return this
        }

        /**
         * Returns the builder's single Intent instance, so calling build twice gives back the same
         * object.
         */
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }

    fun rentalLock(rentalLock: RentalLock): ReservationDetailsStep {
        bundler.put("rentalLock", rentalLock);
        return ReservationDetailsStep()
    }

    private val intent: Intent
    private val bundler: Bundler
    init {
        bundler = Bundler.create()
        intent = Intent(context, ConfirmCardAuthActivity::class.java)
    }
}
