/*
 * Mutable set of search criteria in which every property is a var with a default, so a caller can
 * create it empty and fill fields in place. Data-class equality, hashCode and copy cover all
 * twenty constructor properties.
 */
package com.melvatia.android.withframework.models

import java.util.Calendar

/**
 * Defaults are: page is 1, categories and boxBehaviors are empty lists rather than null, the
 * boolean filters are false and every other field is null. Changing a field after the instance is
 * put in a set or used as a map key changes its hashCode.
 */
data class SearchParameters(var address: Address? = null,
                            var startDate: Calendar? = null,
                            var endDate: Calendar? = null,
                            var availabilityType: List<Availability.Type>? = null,
                            var page: Int? = 1,
                            var maxResultsCount: Int? = null,
                            var excludedVehicleIds: List<Int>? = null,
                            var orderBy: SearchOrder? = null,
                            var radius: Int? = null,
                            var pricingCategoryId: Int? = null,
                            var categories: List<Vehicle.VehicleCategory>? = ArrayList(),
                            var boxBehaviors: List<BoxBehavior>? = ArrayList(),
                            var gearsType: GearsType? = null,
                            var isOnlyInstantBooking: Boolean = false,
                            var isOnlyQuickAnswerOwner: Boolean = false,
                            var isSimilarResults: Boolean = false,
                            var isOnlyAutomaticGearsType: Boolean = false,
                            var isOnlyCritAir: Boolean = false,
                            var optionsList: List<CarFeature>? = null,
                            var seatsCount: Int? = null) {

    /**
     * OWNER_SCORE is the only ordering value, so orderBy is either null or OWNER_SCORE.
     */
    enum class SearchOrder {
        OWNER_SCORE
    }
}
