/*
 * Error without a message, broadcast when a sign-in is cancelled.
 */
package com.melvatia.android.withframework.modules.externalauth.errors;

public class AuthCancelledException extends Throwable {
}
