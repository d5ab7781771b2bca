/*
 * Marker interface for the code carried by an ApiError; it has no members of its own.
 */
package com.meldeno.android.framework.network;

public interface ErrorCode {
}
