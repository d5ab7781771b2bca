/*
 * Unchecked base exception that can carry an optional detail message.
 */
package com.meldeno.android.framework.exception;

public class FrameworkException extends RuntimeException {
    public FrameworkException() {}

    public FrameworkException(String detailMessage) {
        super(detailMessage);
    }
}
