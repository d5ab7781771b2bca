/*
 * Adds nothing to FrameworkException, so callers can tell it apart only by its type.
 */
package com.melvatia.android.withframework.exceptions

import com.meldeno.android.framework.exception.FrameworkException

class BillingFailureException : FrameworkException()
