/*
 * Holds success as a String, not a boolean, with no accessor here.
 */
package com.melvatia.android.network.responses;

public class TrustLinkResponse extends MelvatiaResponse {

    String success;
}
