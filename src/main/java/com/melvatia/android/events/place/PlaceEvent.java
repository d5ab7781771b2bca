/*
 * Event implementing the Event interface; it carries one Place.
 */
package com.melvatia.android.events.place;

import com.melvatia.android.events2.Event;
import com.melvatia.android.models.Place;

public class PlaceEvent implements Event {

	public final Place place;

	public PlaceEvent(Place place) {
		this.place = place;
	}
}
