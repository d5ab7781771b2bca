/*
 * Immutable price estimate: amount, kilometre package, carsharing flag and per-kilometre overrun
 * price.
 */
package com.melvatia.android.withframework.models

data class PriceEstimation(val amount: Float,
                           val kmPackage: Int,
                           val isCarsharing: Boolean,
                           val overrunPricePerKm: Float)
