/*
 * Base class that every response in this package extends. It holds an error and a
 * processInBackground flag that starts as false. Of the two, only the flag can be changed through
 * a setter.
 */
package com.melvatia.android.network.responses;

import com.melvatia.android.models.MelvatiaError;

public class MelvatiaResponse {

    MelvatiaError error;

    boolean processInBackground = false;

    public MelvatiaError getError() {
        return error;
    }

    public boolean processInBackground() {
        return processInBackground;
    }

    public void setProcessInBackground(boolean processInBackground) {
        this.processInBackground = processInBackground;
    }
}
