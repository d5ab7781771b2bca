/*
 * Error broadcast when Facebook login succeeds but the email permission is denied.
 */
package com.melvatia.android.withframework.modules.externalauth.errors;

public class EmailPermissionException extends Throwable {
}
