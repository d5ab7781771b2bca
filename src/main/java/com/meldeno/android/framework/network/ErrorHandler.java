/*
 * Turns a mapped ApiError into the Observable that replaces the failing call's stream.
 */
package com.meldeno.android.framework.network;

import rx.Observable;

public interface ErrorHandler {

  Observable handleError(ApiError error);
}
