/*
 * Describes one version of the terms content read from JSON, with optional diff text and version
 * number and a required effective date.
 */
package com.melvatia.android.withframework.network.entities

import com.google.gson.annotations.SerializedName
import java.util.Calendar

data class CguEntity(
    @SerializedName("content")
    val content: String = "",
    @SerializedName("diff_content")
    val diffContent: String?,
    @SerializedName("effective_date")
    val effectiveDate: Calendar,
    @SerializedName("version")
    val version: Int?
)
