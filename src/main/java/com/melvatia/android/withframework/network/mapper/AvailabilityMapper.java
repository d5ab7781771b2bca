/*
 * Converts car availability records between the network entity and the app model, in both
 * directions. On the way in, toAvailabilities looks up each entity's address id in a map the
 * caller supplies and passes the result to toAvailability, which builds the model and translates
 * the type with toAvailabilityType. On the way out, toEntity copies the fields back and translates
 * the type with toEntityType. The two type switches mirror each other, so each listed value
 * survives a round trip: for example RENTAL becomes RESERVED and then RENTAL again.
 */
package com.melvatia.android.withframework.network.mapper;

import com.google.common.base.Optional;
import com.melvatia.android.withframework.models.Availability;
import com.melvatia.android.withframework.models.Availability.Type;
import com.melvatia.android.withframework.models.VehicleAddress;
import com.melvatia.android.withframework.network.entities.CarAvailability;
import com.melvatia.android.withframework.network.entities.CarAvailability.AvailabilityType2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AvailabilityMapper {
    /**
     * A null list or a null map throws NullPointerException in the loop. An address id with no
     * entry in the map yields null, which becomes an absent address.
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
                .setAddressOptional(Optional.fromNullable(address))
                .build();
    }
    /**
     * Delegates with a null address, so the resulting model always carries an absent address
     * Optional.
     */
    public static Availability toAvailability(CarAvailability entity) {
        return toAvailability(entity, null);
    }
    public static CarAvailability toEntity(Availability availability) {
        CarAvailability entity = new CarAvailability();
        entity.setEndTime(availability.endDate());
        entity.setStartTime(availability.startDate());
        entity.setType(toEntityType(availability.type()));
        // The address id is written only when an address is present; otherwise the entity keeps
        // the default it was constructed with.
        if(availability.addressOptional().isPresent())
            entity.setAddressId(availability.addressOptional().get().id());
        return entity;
    }

    public static AvailabilityType2 toEntityType(Type type) {
        // A null model type stays null here, whereas toAvailabilityType turns a null entity type
        // into UNKNOWN.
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
            // Any model type that has no case above falls back to UNKNOWN rather than null.
            default:
                availabilityType = AvailabilityType2.UNKNOWN;
                break;
        }
        return availabilityType;
    }

    public static Type toAvailabilityType(AvailabilityType2 type2) {
        Type type;
        if(type2 == null) {
            type = Type.UNKNOWN;
        } else {
            switch (type2) {
                case IMMEDIATE:
                    type = Type.AUTOMATIC;
                    break;
                case MAINTENANCE:
                    type = Type.MAINTENANCE;
                    break;
                case ON_DEMAND:
                    type = Type.ON_DEMAND;
                    break;
                case RESERVED:
                    type = Type.RENTAL;
                    break;
                case UNAVAILABLE:
                    type = Type.NONE;
                    break;
                default:
                    type = Type.UNKNOWN;
                    break;
            }
        }
        return type;
    }
    /**
     * Null or empty input returns null rather than an empty list. Null elements come out as null
     * through toEntityType.
     */
    public static List<AvailabilityType2> toEntityTypes(List<Availability.Type> types) {
        if(types != null && !types.isEmpty()) {
            List<AvailabilityType2> entityTypes = new ArrayList<>();
            for(Type type: types)
                entityTypes.add(toEntityType(type));
            return entityTypes;
        }
        return null;
    }
}
