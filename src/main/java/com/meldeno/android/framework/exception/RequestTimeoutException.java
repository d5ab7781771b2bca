/*
 * Subtype of FrameworkException, so a catch of FrameworkException also catches timeouts.
 */
package com.meldeno.android.framework.exception;

public class RequestTimeoutException extends FrameworkException {
}
