/*
 * Declares the dependency component contract for the reservation summary screen, extending
 * AppComponentScope with one inject method that takes the activity.
 */
package com.melvatia.android.withframework.screens.reservationsummary.details

import com.melvatia.android.withframework.di.AppComponentScope
import com.melvatia.android.withframework.screens.reservationsummary.ReservationSummaryActivity

interface ReservationSummaryComponent : AppComponentScope {
    fun inject(reservationSummaryActivity: ReservationSummaryActivity)
}
