/*
 * Holds a coupon explanation, which getDescription returns.
 */
package com.melvatia.android.network.responses;

public class CouponCreateResponse extends MelvatiaResponse {

    private String explanation;

    public String getDescription() {
        return explanation;
    }
}
