/*
 * Immutable, Serializable counts for three vehicle qualities; each count may be null.
 */
package com.melvatia.android.withframework.models

import java.io.Serializable

data class ReasonsCount(val vehicleEasyToFind: Int?,
                        val vehicleGoodCondition: Int?,
                        val vehicleClean: Int?) : Serializable
