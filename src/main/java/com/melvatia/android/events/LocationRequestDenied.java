package com.melvatia.android.events;

/**
 * Posted when the user refuses the location permission or leaves location turned off.
 */
public class LocationRequestDenied {
}
