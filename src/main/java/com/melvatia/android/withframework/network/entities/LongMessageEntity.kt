/*
 * Gson parses one long message into this class, binding each property to the JSON key named in its
 * annotation; every field except the id is nullable.
 */
package com.melvatia.android.withframework.network.entities

import com.google.gson.annotations.SerializedName

data class LongMessageEntity(
    @SerializedName("id") val longMessageId: Int,
    @SerializedName("text") val messageText: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("url") val urlLink: String?,
    @SerializedName("title") val titleText: String?,
    @SerializedName("campaign_id") val campaignId: Int?
)
