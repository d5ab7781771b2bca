/*
 * Converts the fuel type enum nested in Vehicle2 into the model FuelType, in one direction only;
 * null input, or any constant not listed in the switch, gives null, so callers must handle a null
 * result.
 */
package com.melvatia.android.withframework.network.mapper;

import com.melvatia.android.withframework.models.FuelType;
import com.melvatia.android.withframework.network.entities.Vehicle2;

public class FuelTypeMapper {
    public static FuelType toModelFuel(Vehicle2.FuelType fuelType) {
        if (fuelType != null) {
            switch (fuelType) {
                case DIESEL:
                    return FuelType.DIESEL;
                case ELECTRIC:
                    return FuelType.ELECTRIC;
                case GASOLINE:
                    return FuelType.GASOLINE;
                case GPL:
                    return FuelType.GPL;
                case HYBRID:
                    return FuelType.HYBRID;
            }
        }
        return null;
    }
}
