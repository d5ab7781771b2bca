/*
 * Lists three availability levels, from not available, through on demand, to immediate.
 */
package com.melvatia.android.models;

public enum AvailabilityType {
    NOT_AVAILABLE,
    ON_DEMAND,
    IMMEDIATE;
}
