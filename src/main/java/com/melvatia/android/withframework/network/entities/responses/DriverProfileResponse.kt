/*
 * Wraps the driver profile entity that Gson reads from the "profile" key of a response body.
 */
package com.melvatia.android.withframework.network.entities.responses

import com.google.gson.annotations.SerializedName
import com.melvatia.android.withframework.network.entities.DriverProfileEntity

data class DriverProfileResponse(
    @SerializedName("profile") val profile: DriverProfileEntity
)
