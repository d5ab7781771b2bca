/*
 * Gson-mapped billing outcome whose lowercase JSON status string selects one of two enum
 * constants.
 */
package com.melvatia.android.withframework.network.entities

import com.google.gson.annotations.SerializedName

data class BillingStatusEntity(
    @SerializedName("status")
    val status: BillingStatus
) {
    enum class BillingStatus {
        @SerializedName("success")
        SUCCESS,
        @SerializedName("failure")
        FAILURE
    }
}
