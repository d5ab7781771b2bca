/*
 * Generic push with a URL and text; campaignName is nullable, so the "campaign_name" key may be
 * null or absent.
 */
package com.melvatia.android.withframework.network.entities.push

import com.google.gson.annotations.SerializedName

data class GenericPush(
        @SerializedName("url")
        val url: String,
        @SerializedName("text")
        val text: String,
        @SerializedName("campaign_name")
        val campaignName: String?
)
