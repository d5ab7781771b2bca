/*
 * Event carrying a list of places, stored by reference exactly as passed.
 */
package com.melvatia.android.events.list;

import com.melvatia.android.models.Place;

import java.util.List;

public class PlaceListEvent {

	public final List<Place> places;

	public PlaceListEvent(List<Place> places) {
		this.places = places;
	}
}
