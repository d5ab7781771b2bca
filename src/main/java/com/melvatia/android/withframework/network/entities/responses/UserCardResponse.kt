/*
 * Gson reads the "card" object of a JSON reply into one UserCardEntity held here.
 */
package com.melvatia.android.withframework.network.entities.responses

import com.google.gson.annotations.SerializedName
import com.melvatia.android.withframework.network.entities.UserCardEntity

data class UserCardResponse(
    @SerializedName("card") val userCardEntity: UserCardEntity
)
