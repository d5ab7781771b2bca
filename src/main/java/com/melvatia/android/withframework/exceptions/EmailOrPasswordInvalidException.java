/*
 * Empty FrameworkException subtype; code that handles it can tell it apart only by its type.
 */
package com.melvatia.android.withframework.exceptions;

import com.meldeno.android.framework.exception.FrameworkException;

public class EmailOrPasswordInvalidException extends FrameworkException {

}
