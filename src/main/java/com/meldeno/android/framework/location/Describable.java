/*
 * Contract for types that can render a textual description of themselves.
 */
package com.meldeno.android.framework.location;

public interface Describable {
    String describe();
}
