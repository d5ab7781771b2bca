package com.melvatia.android.events.place;

/**
 * Posted when no location can be requested, for example when no provider is available.
 */
public class LocationRequestFailure {
}
