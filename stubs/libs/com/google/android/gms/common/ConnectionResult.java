// Stand-in for Google Play services (com.google.android.gms.common, not served here): the outcome
// of a failed GoogleApiClient connection.
package com.google.android.gms.common;

public class ConnectionResult {

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
