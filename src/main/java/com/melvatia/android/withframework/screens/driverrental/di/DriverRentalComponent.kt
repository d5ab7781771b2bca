/*
 * Offers one member-injection method for DriverRentalActivity, and as an AppComponentScope it fits
 * wherever that type is expected.
 */
package com.melvatia.android.withframework.screens.driverrental.di

import com.melvatia.android.withframework.di.AppComponentScope
import com.melvatia.android.withframework.screens.driverrental.DriverRentalActivity

/**
 * Injects DriverRentalActivity within AppComponentScope.
 */
interface DriverRentalComponent : AppComponentScope {

    fun inject(activity: DriverRentalActivity)
}
