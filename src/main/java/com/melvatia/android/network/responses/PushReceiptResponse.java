/*
 * Holds a single expired flag, which is false unless set.
 */
package com.melvatia.android.network.responses;

public class PushReceiptResponse extends MelvatiaResponse {

    boolean expired;

    public boolean isExpired() {
        return expired;
    }
}
