/*
 * Declares a component type that extends the app-wide component scope and whose inject call fills
 * the reservation options activity's dependencies.
 */
package com.melvatia.android.withframework.screens.reservationoptions.di

import com.melvatia.android.withframework.di.AppComponentScope
import com.melvatia.android.withframework.screens.reservationoptions.ReservationOptionsActivity

interface ReservationOptionsComponent2 : AppComponentScope {
    fun inject(reservationOptionsActivity: ReservationOptionsActivity)
}
