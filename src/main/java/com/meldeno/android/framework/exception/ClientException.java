/*
 * Unchecked exception with no message, signalling a client-side failure.
 */
package com.meldeno.android.framework.exception;

public class ClientException extends RuntimeException {
}
