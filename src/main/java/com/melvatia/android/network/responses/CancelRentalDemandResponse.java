/*
 * Adds a message string to the base response. There is no accessor for it here.
 */
package com.melvatia.android.network.responses;

public class CancelRentalDemandResponse extends MelvatiaResponse {

    String message;
}
