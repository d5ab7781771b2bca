package com.meldeno.android.framework.network;

/**
 * ErrorMapper produces subclasses and ErrorHandler consumes them; each exposes an ErrorCode.
 */
public abstract class ApiError {

    public abstract ErrorCode getCode();
}
