/*
 * Holds a driver's rentals split into four lists, for in-progress, pending, confirmed and refused
 * rentals.
 */
package com.melvatia.android.withframework.screens.driverdashboard.model

data class DriverDashboard(
        val inProgressRentals: List<DriverDashboardRental>,
        val pendingRentals: List<DriverDashboardRental>,
        val confirmedRentals: List<DriverDashboardRental>,
        val refusedRentals: List<DriverDashboardRental>
)
