/*
 * Carries a long message id plus optional text, title, image, link and campaign id.
 */
package com.melvatia.android.withframework.models

data class LongMessage(
    val longMessageId: Int,
    val messageText: String?,
    val titleText: String?,
    val imageUrl: String?,
    val urlLink: String?,
    val campaignId: Int?
)
