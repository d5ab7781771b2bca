/*
 * Push envelope: Gson reads an integer "ids", a Type, and "push_data", which is kept as an
 * unparsed string.
 */
package com.melvatia.android.withframework.network.entities.push

import com.google.gson.annotations.SerializedName

data class MelvatiaPush(
        @SerializedName("ids")
        val ids: Int,
        @SerializedName("type")
        val type: Type,
        @SerializedName("push_data")
        val pushData: String
) {

    enum class Type {
        START_RENTAL_DETAILS,
        RENTAL_STARTED,
        FIXKEY_DETECTED,
        FIXKEY_DETECTED_WRONG_LOCATION,
        AUTHENTICATION_REQUIRED,
        RENTAL_CHECK_OUT,
        RENTAL_DEMAND_CREATED,
        RENTAL_START_CONFIRMED,
        RENTAL_CLOSE_CONFIRMED,
        NEW_MESSAGE,
        GENERIC
    }

}
