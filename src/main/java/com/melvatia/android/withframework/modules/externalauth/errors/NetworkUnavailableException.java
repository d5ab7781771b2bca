/*
 * Error broadcast for specific Google Play services connection error codes.
 */
package com.melvatia.android.withframework.modules.externalauth.errors;

public class NetworkUnavailableException extends Throwable {
}
