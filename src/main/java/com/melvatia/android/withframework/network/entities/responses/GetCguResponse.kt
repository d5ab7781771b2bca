/*
 * Holds the CGU entity that Gson reads from the "cgu" key of a response body.
 */
package com.melvatia.android.withframework.network.entities.responses

import com.google.gson.annotations.SerializedName
import com.melvatia.android.withframework.network.entities.CguEntity

data class GetCguResponse(
    @SerializedName("cgu") val cguEntity: CguEntity
)
