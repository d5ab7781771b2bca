/*
 * Builds the body of a vehicle search request that Gson turns into JSON. The outer SearchRequest
 * puts every filter under a single "search" key, and Search carries the time window, position,
 * radius, vehicle filters, paging and ordering. Every filter is nullable, so a caller sets only
 * the criteria it needs.
 */
package com.melvatia.android.withframework.network.entities.requests

import com.google.gson.annotations.SerializedName
import com.melvatia.android.withframework.network.entities.CarAvailability.AvailabilityType2
import com.melvatia.android.withframework.network.entities.CarEquipment
import com.melvatia.android.withframework.network.entities.Vehicle2.BoxBehavior
import com.melvatia.android.withframework.network.entities.Vehicle2.Category
import com.melvatia.android.withframework.network.entities.Vehicle2.CritAirRating
import com.melvatia.android.withframework.network.entities.Vehicle2.GearsType
import java.util.Calendar

/**
 * Serialized as {"search": {...}}, so the filters never sit at the top level of the body.
 */
data class SearchRequest (
    @SerializedName("search")
    val search: Search,
) {
    enum class OrderBy {
        /**
         * Gson writes this constant as "score" rather than as its Kotlin name.
         */
        @SerializedName("score")
        OWNER_SCORE
    }

    /**
     * Several Kotlin names differ from their keys: seatsCount is sent as places_count,
     * similarResults as similar, and optionsList as options. Renaming a property leaves the JSON
     * unchanged, while editing a SerializedName value changes the key that is sent.
     */
    data class Search (
        @SerializedName("start_time")
        val startDate: Calendar?,

        @SerializedName("end_time")
        val endDate: Calendar?,

        @SerializedName("latitude")
        val latitude: Double?,

        @SerializedName("longitude")
        val longitude: Double?,

        @SerializedName("places_count")
        val seatsCount: Int?,

        @SerializedName("gears_type")
        val gearsType: GearsType?,

        @SerializedName("critair_types")
        val critairTypes: List<CritAirRating>?,

        @SerializedName("categories")
        val categories: List<Category>?,

        @SerializedName("availability_types")
        val availabilityTypes: List<AvailabilityType2>?,

        @SerializedName("box_behaviors")
        val boxBehaviors: List<BoxBehavior>?,

        @SerializedName("quick_answer_from_owner")
        val quickAnswerFromOwner: Boolean?,

        @SerializedName("similar")
        val similarResults: Boolean?,

        @SerializedName("excluded_vehicle_ids")
        val excludedVehicleIds: List<Int>?,

        @SerializedName("pricing_category_id")
        val pricingCategoryId: Int?,

        @SerializedName("radius")
        val radius: Int?,

        @SerializedName("limit")
        val limit: Int?,

        @SerializedName("order_by")
        val orderBy: OrderBy?,

        @SerializedName("page")
        val page: Int?,

        @SerializedName("options")
        val optionsList: List<CarEquipment>?
    )
}
