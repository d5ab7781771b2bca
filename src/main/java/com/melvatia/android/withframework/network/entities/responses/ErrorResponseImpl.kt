/*
 * Models the error body the server sends as a list of error entries, and reports the first entry's
 * code through the framework's ApiError type. Gson fills errorList from the "errors" array, builds
 * one Error per entry, and turns each entry's code string into an ErrorCode constant by matching
 * its SerializedName value. The nested ErrorCode enum implements the framework's ErrorCode type,
 * so getCode returns one of its constants or null. Only the code is read by getCode. Title, detail
 * and source are carried in each Error but not used in this file.
 */
package com.melvatia.android.withframework.network.entities.responses

import com.google.gson.annotations.SerializedName
import com.meldeno.android.framework.network.ApiError
import java.util.Collections

/**
 * Error sent by server
 */
data class ErrorResponseImpl(
    @SerializedName("errors") val errorList: List<Error> = Collections.emptyList()
) : ApiError() {
    /**
     * Only the first error's code is reported. With an empty list, including when "errors" is
     * absent and the default applies, the code is null.
     */
    override fun getCode(): Error.ErrorCode? =
        errorList.firstOrNull()?.code

    /**
     * One entry of the "errors" array. Every field is nullable, so any of the four keys may be
     * missing or null in the JSON.
     */
    data class Error(
        @SerializedName("code") val code: ErrorCode?,
        @SerializedName("title") val title: String?,
        @SerializedName("detail") val detail: String?,
        @SerializedName("source") val source: String?

    ) {
        /**
         * Gson compares each JSON code string with the SerializedName values. A string that
         * matches none of them becomes null, not UNKNOWN_ERROR, which is why Error.code and
         * getCode are nullable.
         */
        enum class ErrorCode : com.meldeno.android.framework.network.ErrorCode {
            /**
             * This constant has no SerializedName, so Gson falls back to the constant's own name
             * and matches it only for the literal string "UNKNOWN_ERROR".
             */
            UNKNOWN_ERROR,
            @SerializedName("invalid_email_or_password")EMAIL_OR_PASSWORD_INVALID,
            @SerializedName("user_email_taken") EMAIL_ALREADY_USED,
            @SerializedName("user_already_exists") USER_ALREADY_EXISTS,

            @SerializedName("user_address_postal_code_invalid") INVALID_POSTAL_CODE,
            @SerializedName("license_plate_not_found") LICENSE_PLATE_NOT_FOUND,
            @SerializedName("licenseplatedetail_plate_invalid") LICENSE_PLATE_NOT_VALID,
            @SerializedName("too_many_license_plate_requests") TOO_MANY_LICENSE_PLATE_REQUESTS,
            @SerializedName("document_document_size_too_big") DOCUMENT_SIZE_IS_TOO_BIG,
            @SerializedName("user_cell_phone_invalid") INVALID_PHONE_NUMBER,
            @SerializedName("user_phone_number_normalized_improbable_phone") INVALID_NORMALIZED_PHONE_NUMBER,
            @SerializedName("sms_code_does_not_match") SMS_CODE_DOES_NOT_MATCH,
            @SerializedName("sms_code_expired") SMS_CODE_EXPIRED,
            /**
             * Gson picks this constant only by the string in its SerializedName. Once that
             * annotation is present, the constant's name plays no part in the match.
             */
            @SerializedName("rental_end_km_end_km_inferior_start_km") END_ODOMETER_SUPERIOR_TO_START_ODOMETER,
            @SerializedName("rental_start_km_start_km_lower_than_vehicle_odometer") START_ODOMETER_LOWER_THAN_VEHICLE_ODOMETER,
            @SerializedName("rentaldemand_end_time_on_or_after") RENTAL_DEMAND_END_TIME_BEFORE_START_TIME,
            @SerializedName("rentaldemand_vehicle_id_unavailable") RENTAL_DEMAND_VEHICLE_ID_UNAVAILABLE,
            @SerializedName("rentallock_vehicle_unavailable") RENTAL_LOCK_VEHICLE_UNAVAILABLE,
            @SerializedName("rentallock_start_time_conflicting_rentals") RENTAL_LOCK_START_TIME_CONFLICTING_RENTALS,
            @SerializedName("rentallock_start_time_conflicting_rental_locks") RENTAL_LOCK_START_TIME_CONFLICTING_RENTAL_LOCKS,
            @SerializedName("rental_driver_no_credit_card") RENTAL_DRIVER_NO_CREDIT_CARD,
            @SerializedName("rental_driver_credit_card_expires_within_4_days_before_rental") RENTAL_DRIVER_CREDIT_CARD_EXPIRES_IN_DAYS_BEFORE_RENTAL,
            @SerializedName("rental_driver_credit_card_expires_after_end_time") RENTAL_DRIVER_CREDIT_CARD_EXPIRES_AFTER_END_TIME,
            @SerializedName("rental_reservation_start_time_large_other_rental_same_hours") RENTAL_RESERVATION_START_TIME_LARGE_OTHER_RENTAL_SAME_HOURS,
            @SerializedName("rental_vehicle_unavailable") RENTAL_VEHICLE_UNAVAILABLE,
            @SerializedName("rentaldemand_driver_no_credit_card") RENTAL_DEMAND_DRIVER_NO_CREDIT_CARD,
            @SerializedName("rentaldemand_driver_credit_card_expires_within_4_days_before_rental") RENTAL_DEMAND_DRIVER_CREDIT_CARD_EXPIRES_IN_DAYS_BEFORE_RENTAL,
            @SerializedName("rentaldemand_driver_credit_card_expires_after_end_time") RENTAL_DEMAND_DRIVER_CREDIT_CARD_EXPIRES_AFTER_END_TIME,
            @SerializedName("rentaldemand_vehicle_unavailable") RENTAL_DEMAND_VEHICLE_UNAVAILABLE,
            @SerializedName("card_alias_invalid") CARD_ALIAS_INVALID,
            @SerializedName("card_registration_id_invalid") CARD_REGISTRATION_ID_INVALID,
            @SerializedName("card_card_authorization_id_invalid") CARD_AUTHORIZATION_ID_INVALID,
            @SerializedName("unauthorized") UNAUTHORIZED,
        }
    }
}
