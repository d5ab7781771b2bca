/*
 * Event implementing Event; it carries one int id in a field named demandId.
 */
package com.melvatia.android.events.rental;

import com.melvatia.android.events2.Event;

public class RentalIdEvent implements Event {

    public final int demandId;

    public RentalIdEvent(final int demandId) {
        this.demandId = demandId;
    }
}
