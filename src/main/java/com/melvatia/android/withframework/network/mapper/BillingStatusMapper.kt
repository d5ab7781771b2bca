/*
 * Converts a billing status entity into the BillingStatus model by translating its single status
 * enum into the model's outcome enum, one constant for one constant.
 */
package com.melvatia.android.withframework.network.mapper

import com.melvatia.android.withframework.models.BillingStatus
import com.melvatia.android.withframework.network.entities.BillingStatusEntity

class BillingStatusMapper {
    fun mapBillingStatus(billingStatusEntity: BillingStatusEntity): BillingStatus {
        return BillingStatus(
            mapBillingResult(billingStatusEntity.status)
        )
    }

    private fun mapBillingResult(status: BillingStatusEntity.BillingStatus): BillingStatus.BillingOutcome {
        // The when has no else branch, so any new entity constant fails to compile until it is
        // mapped here.
        return when (status) {
            BillingStatusEntity.BillingStatus.SUCCESS -> BillingStatus.BillingOutcome.SUCCESS
            BillingStatusEntity.BillingStatus.FAILURE -> BillingStatus.BillingOutcome.FAILURE
        }
    }
}
