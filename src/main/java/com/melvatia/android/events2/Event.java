/*
 * Interface with no methods, implemented by PlaceEvent, RentalEvent, RentalIdEvent and
 * RentalTypeEvent.
 */
package com.melvatia.android.events2;

public interface Event {
}
