/*
 * Unchecked, message-less error the relay emits when a resolution fails or one is still pending.
 */
package com.meldeno.android.rxresolutions.exceptions;

public class ResolutionFailedException extends RuntimeException {
}
