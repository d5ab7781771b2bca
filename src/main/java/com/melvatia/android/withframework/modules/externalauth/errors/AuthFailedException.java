/*
 * Error used for any sign-in failure without a more specific error.
 */
package com.melvatia.android.withframework.modules.externalauth.errors;

public class AuthFailedException extends Throwable {
}
