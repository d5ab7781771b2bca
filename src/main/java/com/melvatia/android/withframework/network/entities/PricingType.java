/*
 * Two values that Gson writes as regular and minored; RentalDemandMapper converts them through
 * ConditionMapper.
 */
package com.melvatia.android.withframework.network.entities;

import com.google.gson.annotations.SerializedName;

public enum PricingType {
    @SerializedName("regular")
    REGULAR,
    @SerializedName("minored")
    MINORED;

    private PricingType() {
    }
}
