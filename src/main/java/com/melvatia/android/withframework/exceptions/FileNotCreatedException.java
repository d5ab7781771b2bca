/*
 * Unchecked exception with an empty constructor and one that wraps a cause.
 */
package com.melvatia.android.withframework.exceptions;

public class FileNotCreatedException extends RuntimeException {
	public FileNotCreatedException() {
	}

	public FileNotCreatedException(Throwable throwable) {
		super(throwable);
	}
}
