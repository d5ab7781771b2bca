/*
 * Builds the Intent that opens ReservationConfirmationActivity, making callers supply the two
 * required extras in a fixed order, rentalLock then reservationDetails, before build can be
 * reached. Each step is an inner class that writes into the outer builder's single bundler and
 * intent. Only build copies the collected extras onto the intent.
 */
package com.melvatia.android.withframework.screens.reservationconfirmation

import android.content.Context
import android.content.Intent
import com.melvatia.android.withframework.models.RentalLock
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails

class `ReservationConfirmationActivity$$IntentBuilder`(context: Context) {

    private val intent: Intent = Intent(context, ReservationConfirmationActivity::class.java)

    private val bundler: com.f2prateek.dart.henson.Bundler = com.f2prateek.dart.henson.Bundler.create()

    fun rentalLock(rentalLock: RentalLock): ReservationDetailsStep {
        bundler.put("rentalLock", rentalLock)
        return ReservationDetailsStep()
    }

    /**
     * build returns the builder's own Intent each time rather than a new one, after adding every
     * value put so far.
     */
    inner class BuildStep {
        fun build(): Intent {
            intent.putExtras(bundler.get())
            return intent
        }
    }

    inner class ReservationDetailsStep {
        fun reservationDetails(reservationDetails: ReservationDetails): BuildStep {
            bundler.put("reservationDetails", reservationDetails)
            return BuildStep()
        }
    }
}
