/*
 * Builds the Intent that opens the reservation summary screen as a fixed chain: rental lock, then
 * reservation details, then vehicle, then build. Each step writes one value into the shared
 * bundler and returns an inner-class object that offers only the next call, so all three extras
 * are present before build copies them into the intent.
 */
package com.melvatia.android.withframework.screens.reservationsummary

import android.content.Context
import android.content.Intent
import com.f2prateek.dart.henson.Bundler
import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.Vehicle
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails

class `ReservationSummaryActivity$$IntentBuilder`(context: Context) {
    private val bundler = Bundler.create()
    private val intent: Intent = Intent(context, ReservationSummaryActivity::class.java)

    /**
     * Entry step. Its keys must match the keys that the extra injector reads.
     */
    fun rentalLock(value: RentalLock): DetailsStep {
        bundler.put("rentalLock", value)
        return DetailsStep()
    }

    inner class BuildStep {
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }

    inner class VehicleStep {
        fun withVehicle(value: Vehicle): BuildStep {
            bundler.put("vehicle", value)
            return BuildStep()
        }
    }

    inner class DetailsStep {
        fun withReservationDetails(value: ReservationDetails): VehicleStep {
            bundler.put("reservationDetails", value)
            return VehicleStep()
        }
    }
}
