/*
 * Declares the injection entry point for the driver rental-demand activity under
 * AppComponentScope.
 */
package com.melvatia.android.withframework.screens.driverrentaldemand.di

import com.melvatia.android.withframework.di.AppComponentScope
import com.melvatia.android.withframework.screens.driverrentaldemand.DriverRentalDemandActivity

interface DriverRentalDemandComponent : AppComponentScope {

    fun inject(activity: DriverRentalDemandActivity)
}
