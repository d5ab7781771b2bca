/*
 * Event carrying one rental's id, label, description, start time and end time. All fields are
 * final and set once by the constructor.
 */
package com.melvatia.android.events.rental;

import com.melvatia.android.events2.Event;

/**
 * Represents an event which brings the info of Rental data.
 */
public class RentalEvent implements Event {

    public final int rentalId;
    public final String label;
    public final String description;
    public final long startTime;
    public final long endTime;

    /**
     * No order between startTime and endTime is checked, and null strings are stored unchanged.
     */
    public RentalEvent(final int rentalId,
                       final String label, final String description,
                       final long startTime, final long endTime) {

        this.rentalId = rentalId;
        this.label = label;
        this.description = description;

        this.startTime = startTime;
        this.endTime = endTime;
    }
}
