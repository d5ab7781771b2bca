/*
 * Summarizes a driver's name, rental and kilometre totals, review counts and an optional breakdown
 * of review reasons.
 */
package com.melvatia.android.withframework.models

import java.util.Calendar

data class DriverProfile(
    val firstName: String,
    val lastName: String,
    val closedRentalsCount: Int,
    val kilometersDriven: Int,
    val verifiedByCustomerServiceDate: Calendar?,
    val positiveReviewsCount: Int,
    val reviewsCount: Int,
    val reasonsCount: ReasonsCount?
){
    /**
     * Each count is nullable on its own, so either may be absent.
     */
    data class ReasonsCount(
        val vehicleOnTime: Int?,
        val vehicleClean: Int?,
    )
}
