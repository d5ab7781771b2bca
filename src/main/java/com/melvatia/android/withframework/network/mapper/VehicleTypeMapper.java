/*
 * Converts vehicle categories between the enum nested in Vehicle2 and the model
 * Vehicle.VehicleCategory, matching the seven listed constants by name, for single values and, in
 * the outgoing direction, for lists.
 */
package com.melvatia.android.withframework.network.mapper;

import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.network.entities.Vehicle2;

import java.util.ArrayList;
import java.util.List;

public class VehicleTypeMapper {
    public static Vehicle.VehicleCategory toModelType(Vehicle2.Category category) {
        // category must not be null, since switching on a null enum throws NullPointerException; a
        // constant outside the seven listed gives null.
        switch (category) {
            case FAMILY:
                return Vehicle.VehicleCategory.FAMILY;
            case COMPACT:
                return Vehicle.VehicleCategory.COMPACT;
            case CITY:
                return Vehicle.VehicleCategory.CITY;
            case ELECTRIC:
                return Vehicle.VehicleCategory.ELECTRIC;
            case COMFORT_AND_FUN:
                return Vehicle.VehicleCategory.COMFORT_AND_FUN;
            case UTILITY_LIGHT:
                return Vehicle.VehicleCategory.UTILITY_LIGHT;
            case UTILITY_HEAVY:
                return Vehicle.VehicleCategory.UTILITY_HEAVY;
        }

        return null;
    }

    public static Vehicle2.Category toEntityType(Vehicle.VehicleCategory vehicleCategory) {
        // Same rules as toModelType: null input throws NullPointerException, and an unlisted
        // constant gives null.
        switch (vehicleCategory) {
            case FAMILY:
                return Vehicle2.Category.FAMILY;
            case COMPACT:
                return Vehicle2.Category.COMPACT;
            case CITY:
                return Vehicle2.Category.CITY;
            case ELECTRIC:
                return Vehicle2.Category.ELECTRIC;
            case COMFORT_AND_FUN:
                return Vehicle2.Category.COMFORT_AND_FUN;
            case UTILITY_LIGHT:
                return Vehicle2.Category.UTILITY_LIGHT;
            case UTILITY_HEAVY:
                return Vehicle2.Category.UTILITY_HEAVY;
        }

        return null;
    }

    /**
     * Convert a list of VehicleCategory to a list corresponding network entities.
     *
     * @param categories list of VehicleCategory models to convert
     * @return the mapped list in network entities, null if the category list is null or empty
     */
    public static List<Vehicle2.Category> toEntityTypeList(List<Vehicle.VehicleCategory> categories) {
        if (categories == null || categories.isEmpty()) {
            return null;
        }

        // Each element is converted in order with no filtering, so a null result from toEntityType
        // is added to the list as is, and a null element makes toEntityType throw
        // NullPointerException.
        List<Vehicle2.Category> list = new ArrayList<>();
        for (Vehicle.VehicleCategory category : categories) {
            list.add(VehicleTypeMapper.toEntityType(category));
        }
        return list;
    }
}
