/*
 * Unchecked exception with three constructors: one with no arguments, one with a message, and one
 * that wraps a cause.
 */
package com.melvatia.android.withframework.exceptions;

public class GeocodeFailedException extends RuntimeException {
	public GeocodeFailedException() {
	}

	public GeocodeFailedException(String message) {
		super(message);
	}

	public GeocodeFailedException(Throwable throwable) {
		super(throwable);
	}
}
