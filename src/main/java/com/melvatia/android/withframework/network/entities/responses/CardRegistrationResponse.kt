/*
 * Gson reads the "card_registration" object of a JSON reply into one CardRegistrationEntity held
 * by this wrapper.
 */
package com.melvatia.android.withframework.network.entities.responses

import com.google.gson.annotations.SerializedName
import com.melvatia.android.withframework.network.entities.CardRegistrationEntity

data class CardRegistrationResponse(
    @SerializedName("card_registration") val cardRegistrationEntity: CardRegistrationEntity
)
