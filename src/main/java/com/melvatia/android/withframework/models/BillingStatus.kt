/*
 * Wraps a billing result as one of two outcomes, success or failure.
 */
package com.melvatia.android.withframework.models

data class BillingStatus(
    val status: BillingOutcome
) {
    enum class BillingOutcome {
        SUCCESS, FAILURE
    }
}
