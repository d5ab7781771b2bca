/*
 * Turns the app's SearchParameters into the network SearchRequest. Shortcut flags take precedence
 * over the detailed settings: the automatic-only flag forces AUTOMATIC gears, the instant-booking
 * flag forces IMMEDIATE availability, and the crit-air flag sends every CritAirRating. The
 * remaining fields are either copied directly or passed through the static enum mappers and the
 * injected VehicleOptionsMapper. Boolean flags that are off become null rather than false.
 */
package com.melvatia.android.withframework.network.mapper

import com.melvatia.android.withframework.models.SearchParameters
import com.melvatia.android.withframework.network.entities.CarAvailability
import com.melvatia.android.withframework.network.entities.Vehicle2
import com.melvatia.android.withframework.network.entities.requests.SearchRequest
import com.melvatia.android.withframework.network.entities.requests.SearchRequest.Search
import com.melvatia.android.withframework.network.mapper.AvailabilityMapper.toEntityTypes
import com.melvatia.android.withframework.network.mapper.TransmissionMapper.toEntityTransmission
import com.melvatia.android.withframework.network.mapper.VehicleTypeMapper.toEntityTypeList

class AddressConverter(private val vehicleOptionsMapper: VehicleOptionsMapper) {

    fun toSearchRequest(searchParameters: SearchParameters): SearchRequest {
        val searchRequest: SearchRequest
        var gearsType: Vehicle2.GearsType? = null
        var critAirRatings: List<Vehicle2.CritAirRating>? = null
        val availabilityTypes: List<CarAvailability.AvailabilityType2>?
        var isQuickAnswersOwner: Boolean? = null
        var isSimilarResults: Boolean? = null


        // When the flag is set, AUTOMATIC is sent whatever searchParameters.gearsType holds;
        // otherwise the detailed gears type goes through TransmissionMapper.
        if (searchParameters.isOnlyAutomaticGearsType) {
            gearsType = Vehicle2.GearsType.AUTOMATIC
        } else {
            gearsType = toEntityTransmission(searchParameters.gearsType)
        }

        // When the flag is off, critAirRatings stays null and no ratings list is sent. When it is
        // on, the list holds all enum constants rather than a chosen subset.
        if (searchParameters.isOnlyCritAir) {
            critAirRatings = Vehicle2.CritAirRating.values().asList()
        }

        // Instant booking replaces the detailed availability type with a single-element list;
        // otherwise AvailabilityMapper converts searchParameters.availabilityType.
        if (searchParameters.isOnlyInstantBooking) {
            availabilityTypes = listOf(CarAvailability.AvailabilityType2.IMMEDIATE)
        } else {
            availabilityTypes = toEntityTypes(searchParameters.availabilityType)
        }

        // Only true is ever assigned here and in the similar-results check below, so a disabled
        // flag and an unset one both reach the request as null.
        if (searchParameters.isOnlyQuickAnswerOwner) {
            isQuickAnswersOwner = true
        }

        if (searchParameters.isSimilarResults) {
            isSimilarResults = true
        }

        val startDate = searchParameters.startDate
        val endDate = searchParameters.endDate
        // Both coordinates are null when the address is null or its location Optional is absent;
        // latitude and longitude are each read from the same location.
        val latitude = searchParameters.address?.location()?.orNull()?.latitude
        val longitude = searchParameters.address?.location()?.orNull()?.longitude
        val seats = searchParameters.seatsCount
        val vehicleTypes = toEntityTypeList(searchParameters.categories)
        val boxBehaviors = BoxBehaviorMapper.toEntityBehaviorList(searchParameters.boxBehaviors)
        val excludedVehicleIds = searchParameters.excludedVehicleIds
        val pricingCategoryId = searchParameters.pricingCategoryId
        val radius = searchParameters.radius
        val maxResultsCount = searchParameters.maxResultsCount
        val orderBy = mapOrderBy(searchParameters.orderBy)
        val page = searchParameters.page
        val equipment = vehicleOptionsMapper.mapVehicleOptions(searchParameters.optionsList)

        // Arguments are positional, so their order has to match Search's constructor parameters
        // exactly; swapping two values of the same type would still compile.
        val search = Search(startDate, endDate, latitude,
                longitude, seats, gearsType, critAirRatings, vehicleTypes, availabilityTypes,
                boxBehaviors, isQuickAnswersOwner, isSimilarResults, excludedVehicleIds,
                pricingCategoryId, radius, maxResultsCount, orderBy, page, equipment)

        searchRequest = SearchRequest(search)

        return searchRequest
    }

    /**
     * Only OWNER_SCORE has a network counterpart. A null order and every other order map to null,
     * so the request carries a null orderBy.
     */
    fun mapOrderBy(order: SearchParameters.SearchOrder?) =
            when (order) {
                SearchParameters.SearchOrder.OWNER_SCORE -> SearchRequest.OrderBy.OWNER_SCORE
                else -> null
            }
}
