/*
 * Holds an owner's rentals split into four lists, one per dashboard section.
 */
package com.melvatia.android.withframework.screens.ownerdashboard.viewmodels

data class OwnerDashboard(
    val inProgressRentals: List<OwnerDashboardRental>,
    val pendingRentals: List<OwnerDashboardRental>,
    val confirmedRentals: List<OwnerDashboardRental>,
    val historicRentals: List<OwnerDashboardRental>)
