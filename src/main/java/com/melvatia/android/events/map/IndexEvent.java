/*
 * Event carrying one int index in a final field.
 */
package com.melvatia.android.events.map;

public class IndexEvent {

    public final int index;

    public IndexEvent(int index) {
        this.index = index;
    }
}
