/*
 * Unchecked exception that can only be built with a message.
 */
package com.melvatia.android.withframework.exceptions;

public class IllegalRentalIdException extends RuntimeException {
	public IllegalRentalIdException(String message) {
		super(message);
	}
}
