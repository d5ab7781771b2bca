package com.melvatia.android.models.google.geocoding;

/**
 * The geometry of a Google Geocoding result. It is only handed on; no field is read.
 */
public class Geometry {
}
