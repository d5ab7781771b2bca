package com.melvatia.android.withframework.network.mapper

import com.melvatia.android.withframework.models.SearchParameters
import com.melvatia.android.withframework.network.entities.CarAvailability
import com.melvatia.android.withframework.network.entities.VehicleEntity
import com.melvatia.android.withframework.network.entities.requests.SearchRequest
import com.melvatia.android.withframework.network.entities.requests.SearchRequest.Search

class AddressConverter(private val vehicleOptionsMapper: VehicleOptionsMapper) {

    /**
     * Boolean "only" flags override the matching detailed parameter. Filters that are switched off
     * stay null.
     */
    fun toSearchRequest(searchParameters: SearchParameters): SearchRequest {
        val searchRequest: SearchRequest
        var gearsType: VehicleEntity.GearsType? = null
        var critAirRatings: List<VehicleEntity.CritAirRating>? = null
        val availabilityTypes: List<CarAvailability.AvailabilityType>?
        var isQuickAnswersOwner: Boolean? = null
        var isSimilarResults: Boolean? = null


        // Automatic-only forces AUTOMATIC and ignores searchParameters.gearsType.
        if (searchParameters.isOnlyAutomaticGearsType) {
            gearsType = VehicleEntity.GearsType.AUTOMATIC
        } else {
            gearsType = toEntityTransmission(searchParameters.gearsType)
        }

        // With this flag set, the request lists every CritAirRating constant. Otherwise the field
        // stays null.
        if (searchParameters.isOnlyCritAir) {
            critAirRatings = VehicleEntity.CritAirRating.values().asList()
        }

        // Instant booking narrows availability to IMMEDIATE, replacing any availabilityType
        // chosen.
        if (searchParameters.isOnlyInstantBooking) {
            availabilityTypes = listOf(CarAvailability.AvailabilityType.IMMEDIATE)
        } else {
            availabilityTypes = toEntityTypes(searchParameters.availabilityType)
        }

        // Stays null rather than false when the flag is off. The same applies to isSimilarResults
        // below.
        if (searchParameters.isOnlyQuickAnswerOwner) {
            isQuickAnswersOwner = true
        }

        if (searchParameters.isSimilarResults) {
            isSimilarResults = true
        }

        val startDate = searchParameters.startDate
        val endDate = searchParameters.endDate
        // A missing address or location leaves latitude and longitude null.
        val latitude = searchParameters.address?.location()?.orNull()?.latitude
        val longitude = searchParameters.address?.location()?.orNull()?.longitude
        val seats = searchParameters.seatsCount
        val vehicleTypes = toEntityTypeList(searchParameters.categories)
        val boxBehaviors = BoxBehaviorMapper.toEntityBehaviorList(searchParameters.boxBehaviors)
        val excludedVehicleIds = searchParameters.excludedVehicleIds
        val pricingCategoryId = searchParameters.pricingCategoryId
        val radius = searchParameters.radius
        val maxResultsCount = searchParameters.maxResultsCount
        // Only OWNER_SCORE has a request ordering. Any other order, including null, gives null.
        val orderBy = mapOrderBy(searchParameters.orderBy)
        val page = searchParameters.page
        val equipment = vehicleOptionsMapper.mapVehicleOptions(searchParameters.optionsList)

        val search = Search(startDate, endDate, latitude,
                longitude, seats, gearsType, critAirRatings, vehicleTypes, availabilityTypes,
                boxBehaviors, isQuickAnswersOwner, isSimilarResults, excludedVehicleIds,
                pricingCategoryId, radius, maxResultsCount, orderBy, page, equipment)

        searchRequest = SearchRequest(search)

        return searchRequest
    }

    fun mapOrderBy(order: SearchParameters.SearchOrder?) =
            when (order) {
                SearchParameters.SearchOrder.OWNER_SCORE -> Search.OrderBy.OWNER_SCORE
                else -> null
            }
}
