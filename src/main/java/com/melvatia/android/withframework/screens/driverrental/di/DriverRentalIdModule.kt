package com.melvatia.android.withframework.screens.driverrental.di

/**
 * Carries only the rental id, fixed at construction.
 */
class DriverRentalIdModule(val rentalId: Int)
