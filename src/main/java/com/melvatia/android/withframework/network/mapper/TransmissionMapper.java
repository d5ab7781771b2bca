/*
 * Converts gearbox types both ways between the enum nested in Vehicle2 and the model GearsType,
 * matching constants by name.
 */
package com.melvatia.android.withframework.network.mapper;

import com.melvatia.android.withframework.models.GearsType;
import com.melvatia.android.withframework.network.entities.Vehicle2;

public class TransmissionMapper {
    public static GearsType toModelTransmission(Vehicle2.GearsType gearsType) {
        if (gearsType != null) {
            switch (gearsType) {
                case AUTOMATIC:
                    return GearsType.AUTOMATIC;
                case MANUAL:
                    return GearsType.MANUAL;
                case SEMI_AUTOMATIC:
                    return GearsType.SEMI_AUTOMATIC;
            }
        }
        // Reached on null input or any entity constant other than the three listed, so the model
        // value may be null.
        return null;
    }

    public static Vehicle2.GearsType toEntityTransmission(GearsType gearsType) {
        if (gearsType != null) {
            switch (gearsType) {
                case AUTOMATIC:
                    return Vehicle2.GearsType.AUTOMATIC;
                case MANUAL:
                    return Vehicle2.GearsType.MANUAL;
                case SEMI_AUTOMATIC:
                    return Vehicle2.GearsType.SEMI_AUTOMATIC;
            }
        }
        // Null input gives a null entity value; there is no fallback such as the UNKNOWN used for
        // box behaviour.
        return null;
    }
}
