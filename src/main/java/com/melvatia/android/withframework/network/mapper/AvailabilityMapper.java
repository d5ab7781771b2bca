package com.melvatia.android.withframework.network.mapper;

import com.c.a.b.b_2;
import com.melvatia.android.withframework.models.Availability;
import com.melvatia.android.withframework.models.Availability.Type2;
import com.melvatia.android.withframework.models.VehicleAddress;
import com.melvatia.android.withframework.network.entities.CarAvailability;
import com.melvatia.android.withframework.network.entities.CarAvailability.AvailabilityType2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Converts between CarAvailability entities and Availability models. The type names differ:
 * AUTOMATIC is IMMEDIATE, RENTAL is RESERVED and NONE is UNAVAILABLE.
 */
public class AvailabilityMapper {
    /**
     * Neither argument may be null. An address id missing from the map gives a null address, which
     * toAvailability accepts.
     */
    public static List<Availability> toAvailabilities(List<CarAvailability> entities, Map<Integer, VehicleAddress> addressesMap) {
        List<Availability> availabilities = new ArrayList<>();
        for(CarAvailability entity: entities) {
            availabilities.add(toAvailability(entity, addressesMap.get(entity.getAddressId())));
        }
        return availabilities;
    }
    public static Availability toAvailability(CarAvailability entity, VehicleAddress address) {
        return Availability.builder()
                .setEndDate(entity.getEndTime())
                .setStartDate(entity.getStartTime())
                .setType(toAvailabilityType(entity.getType()))
                .setAddressOptional(b_2.c(address))
                .build();
    }
    /**
     * Builds an availability with no address attached.
     */
    public static Availability toAvailability(CarAvailability entity) {
        return toAvailability(entity, null);
    }
    public static CarAvailability toEntity(Availability availability) {
        CarAvailability entity = new CarAvailability();
        entity.setEndTime(availability.endDate());
        entity.setStartTime(availability.startDate());
        entity.setType(toEntityType(availability.type()));
        // The address id is only set under this check. Otherwise it keeps whatever a new
        // CarAvailability holds.
        if(availability.addressOptional().b())
            entity.setAddressId(availability.addressOptional().c().id());
        return entity;
    }

    /**
     * Null gives null, while any unlisted constant gives UNKNOWN.
     */
    public static AvailabilityType2 toEntityType(Type2 type) {
        if(type == null)
            return null;
        AvailabilityType2 availabilityType;
        switch (type) {
            case AUTOMATIC:
                availabilityType = AvailabilityType2.IMMEDIATE;
                break;
            case ON_DEMAND:
                availabilityType = AvailabilityType2.ON_DEMAND;
                break;
            case RENTAL:
                availabilityType = AvailabilityType2.RESERVED;
                break;
            case MAINTENANCE:
                availabilityType = AvailabilityType2.MAINTENANCE;
                break;
            case NONE:
                availabilityType = AvailabilityType2.UNAVAILABLE;
                break;
            default:
                availabilityType = AvailabilityType2.UNKNOWN;
                break;
        }
        return availabilityType;
    }

    /**
     * Never returns null: null and unlisted constants both give UNKNOWN.
     */
    public static Type2 toAvailabilityType(AvailabilityType2 type2) {
        Type2 type;
        if(type2 == null) {
            type = Type2.UNKNOWN;
        } else {
            switch (type2) {
                case IMMEDIATE:
                    type = Type2.AUTOMATIC;
                    break;
                case MAINTENANCE:
                    type = Type2.MAINTENANCE;
                    break;
                case ON_DEMAND:
                    type = Type2.ON_DEMAND;
                    break;
                case RESERVED:
                    type = Type2.RENTAL;
                    break;
                case UNAVAILABLE:
                    type = Type2.NONE;
                    break;
                default:
                    type = Type2.UNKNOWN;
                    break;
            }
        }
        return type;
    }
    /**
     * Null or empty input gives null, not an empty list. Null elements map to null elements.
     */
    public static List<AvailabilityType2> toEntityTypes(List<Availability.Type2> types) {
        if(types != null && !types.isEmpty()) {
            List<AvailabilityType2> entityTypes = new ArrayList<>();
            for(Type2 type: types)
                entityTypes.add(toEntityType(type));
            return entityTypes;
        }
        return null;
    }
}
