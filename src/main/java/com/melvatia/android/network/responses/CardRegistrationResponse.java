/*
 * Registration result as a plain String, plus a URL.
 */
package com.melvatia.android.network.responses;

public class CardRegistrationResponse extends MelvatiaResponse {

    /**
     * These four constants are the result values that are named here. Nothing stops getResult from
     * returning other text, or null.
     */
    public static final String RESULT_CREATED = "CREATED";

    public static final String RESULT_SUCCEEDED = "SUCCEEDED";

    public static final String RESULT_FAILED = "FAILED";

    public static final String RESULT_ERROR = "ERROR";

    String result;

    String url;

    public String getResult() {
        return result;
    }

    public String getUrl() {
        return url;
    }
}
