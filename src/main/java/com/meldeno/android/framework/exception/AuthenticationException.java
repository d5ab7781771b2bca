/*
 * Unchecked exception with no message, signalling an authentication failure.
 */
package com.meldeno.android.framework.exception;

public class AuthenticationException extends RuntimeException {
}
