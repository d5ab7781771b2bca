/*
 * Fixed set of car feature constants, including racks, seats and UNKNOWN.
 */
package com.melvatia.android.withframework.models

enum class CarFeature {
    DEDICATED_PARKING,
    AC,
    ROOF_BOX,
    ROOF_RACKS,
    BIKE_RACKS,
    BABY_SEAT,
    CHILD_SEAT,
    UNKNOWN
}
