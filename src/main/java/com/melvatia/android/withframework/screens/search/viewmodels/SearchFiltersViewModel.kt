/*
 * Filter choices for a vehicle search: categories, box behaviors, three only-flags, an optional
 * feature list and an optional seat count, where null means no value given.
 */
package com.melvatia.android.withframework.screens.search.viewmodels

import com.melvatia.android.withframework.models.BoxBehavior
import com.melvatia.android.withframework.models.CarFeature
import com.melvatia.android.withframework.models.Vehicle

data class SearchFiltersViewModel(
    val categories: List<Vehicle.VehicleCategory>,
    val boxBehaviors: List<BoxBehavior?>,
    val onlyInstantBooking: Boolean,
    val onlyQuickAnswer: Boolean,
    val onlyAutomaticGearsType: Boolean,
    val optionsList: List<CarFeature?>?,
    val seatCount: Int?
)
