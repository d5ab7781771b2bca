/*
 * Carries the rental demand id into this screen's dependency setup.
 */
package com.melvatia.android.withframework.screens.driverrentaldemand.di

class RentalDemandIdModule(val rentalDemandId: Int)
