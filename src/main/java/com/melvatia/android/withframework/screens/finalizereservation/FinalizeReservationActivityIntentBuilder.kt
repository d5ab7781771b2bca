/*
 * Builds the intent that opens FinalizeReservationActivity. Callers must go through rentalLock,
 * then withReservationDetails, then withVehicle before build is reachable, so no required extra
 * can be skipped. Every step object shares the outer intent and bundler, and only build copies the
 * bundled values into the intent.
 */
package com.melvatia.android.withframework.screens.finalizereservation

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler
import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.Vehicle
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails

class `FinalizeReservationActivity$$IntentBuilder`(context: Context) {

    private val intent: Intent
    private val bundler: Bundler

    init {
        intent = Intent(context, FinalizeReservationActivity::class.java)
        bundler = Bundler.create()
    }

    fun rentalLock(rentalLock: RentalLock): ReservationDetailsStep {
        bundler.put("rentalLock", rentalLock)
        return ReservationDetailsStep()
    }

    inner class BuildStep {
        fun build(): Intent {
            // The bundle is copied at call time. Each call returns the same Intent instance, so a
            // change made through one reference shows in all of them.
            intent.putExtras(bundler.get())
            return intent
        }
    }

    inner class ReservationDetailsStep {
        fun withReservationDetails(reservationDetails: ReservationDetails): VehicleStep {
            bundler.put("reservationDetails", reservationDetails)
            return VehicleStep()
        }
    }

    inner class VehicleStep {
        fun withVehicle(vehicle: Vehicle): BuildStep {
            bundler.put("vehicle", vehicle)
            return BuildStep()
        }
    }
}
