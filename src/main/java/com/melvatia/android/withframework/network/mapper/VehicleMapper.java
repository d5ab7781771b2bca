/*
 * Translates vehicles between the network entity Vehicle2 and the app model Vehicle. toVehicle
 * reads nearly every entity field and wraps nullable values in Guava Optionals. It routes enum
 * fields through the switch helpers below and through the BoxBehavior, Mileage, FuelType,
 * Transmission and VehicleType mappers; toVehicles applies it to a list. toEntity goes the other
 * way but writes only id, internal and external state, options, description, rental duration
 * limits, preparation time and trust mode. Each single-value enum helper returns the same
 * fallback, null or a default constant, for null input and for values it has no case for, except
 * toReasonsLevel, which keeps the two apart.
 */
package com.melvatia.android.withframework.network.mapper;

import com.google.common.base.Optional;
import com.melvatia.android.withframework.models.ReasonsCount;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.network.entities.ReasonsCountEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class VehicleMapper {
    /**
     * A null entity throws NullPointerException at the first accessor.
     */
    public static Vehicle toVehicle(com.melvatia.android.withframework.network.entities.Vehicle2 entity) {
        Vehicle.VehicleBuilder builder = Vehicle.builder();
        // Each getter that may return null is wrapped with fromNullable, so a missing value
        // becomes an absent Optional instead of a null field. The crit air rating is first
        // translated by toCritAirRating, which can itself yield null.
        builder.setId(entity.id())
                .setRegisterState(toEligibilityState(entity.registerState()))
                .setOdometerOptional(Optional.fromNullable(entity.odometer()))
                .setYearOptional(Optional.fromNullable(entity.year()))
                .setBrandOptional(Optional.fromNullable(entity.brand()))
                .setDoorsCountOptional(Optional.fromNullable(entity.doorsCount()))
                .setSeatsCountOptional(Optional.fromNullable(entity.seatsCount()))
                .setLicensePlateOptional(Optional.fromNullable(entity.immatriculation()))
                .setModelOptional(Optional.fromNullable(entity.model()))
                .setThumbnailUrlOptional(Optional.fromNullable(entity.thumbnailUrl()))
                .setMinimumRentalDurationLimitInSecondsOptional(Optional.fromNullable(entity.minLimitDurationRentalInSeconds()))
                .setMaximumRentalDurationLimitInSecondsOptional(Optional.fromNullable(entity.maxLimitDurationRentalInSeconds()))
                .setOwnerPreparationTimeInSecondsOptional(Optional.fromNullable(entity.ownerPreparationTimeInSeconds()))
                .setPicturesUrlListOptional(Optional.fromNullable(entity.picturesUrlList()))
                .setFrontKmRangeOptional(Optional.fromNullable(entity.frontKmRange()))
                .setCritAirRatingOptional(Optional.fromNullable(toCritAirRating(entity.critAirRating())))
                .setIsPremiumOptional(Optional.fromNullable(entity.isPremium()))
                .setPricingCategoryId(Optional.fromNullable(entity.pricingCategoryId()))
                .setMainOwnerId(Optional.fromNullable(entity.mainOwnerId()));
        // Each nested mapper runs only when its source field is non-null, so it never receives
        // null. When the field is null, the matching setter is not called at all and the builder
        // keeps its own default.
        if(entity.boxBehavior() != null) {
            builder.setBoxBehaviorOptional(Optional.fromNullable(BoxBehaviorMapper.toModelBehavior(entity.boxBehavior())));
        }
        if(entity.mileage() != null) {
            builder.setMileageRangeOptional(Optional.fromNullable(MileageMapper.toModelMileage(entity.mileage())));
        }
        if(entity.fuelType() != null) {
            builder.setFuelTypeOptional(Optional.fromNullable(FuelTypeMapper.toModelFuel(entity.fuelType())));
        }
        if(entity.gearsType() != null) {
            builder.setGearsTypeOptional(Optional.fromNullable(TransmissionMapper.toModelTransmission(entity.gearsType())));
        }
        if(entity.category() != null) {
            builder.setCategoryOptional(Optional.fromNullable(VehicleTypeMapper.toModelType(entity.category())));
        }
        // Trust mode is set unconditionally; a missing or unmapped mode makes toTrustMode return
        // null, which gives an absent Optional.
        builder.setTrustModeOptional(Optional.fromNullable(toTrustMode(entity.trustMode())));
        // The name is never null, so its Optional is always present. A missing brand or model is
        // replaced by an empty string, so brand "X" with no model gives "X " and neither field
        // gives a single space.
        builder.setNameOptional(Optional.fromNullable(String.format("%s %s", (entity.brand() != null) ? entity.brand() : "", (entity.model() != null) ? entity.model() : "")));
        String desc = entity.description();
        // A description made only of whitespace is treated as missing, so an empty or blank text
        // ends as an absent Optional rather than an empty string.
        if(desc != null && desc.trim().length() == 0) desc = null;
        builder.setDescriptionOptional(Optional.fromNullable(desc));
        // Every field below the year is reset, so only the year and the default time zone shape
        // the result. A build year of N gives January 1 of N at 00:00:00.000 local time. With no
        // year, the date Optional is never set.
        if(entity.year() != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            calendar.set(Calendar.YEAR, entity.year());
            builder.setDateOptional(Optional.fromNullable(calendar));
        }
        // Photo ids are set only when present, leaving the builder's own default in place instead
        // of passing null.
        if(entity.photosIds() != null) {
            builder.setPhotosIds(entity.photosIds());
        }
        builder.setDamageReportIdOptional(Optional.fromNullable(entity.damageReportId()));
        builder.setRegistrationCardUrlOptional(Optional.fromNullable(entity.registrationCardUrl()));
        // Only the required photos count is carried over from the internal settings. When the
        // entity has none, the settings Optional is left unset.
        if(entity.internalSettings() != null) {
            builder.setInternalSettingsOptional(
                    Optional.of(Vehicle.InternalSettings.builder()
                            .setRequiredPhotosCount(entity.internalSettings().getRequiredPhotosCount())
                            .build()));
        }
        // The helpers' null fallbacks decide whether each remaining Optional is present.
        // Visibility and options always produce a value; box request, internal and external state
        // and the reasons count can be absent.
        builder.setVisibilityStateOptional(Optional.fromNullable(toReasonsLevel(entity.visibilityState())));
        builder.setBoxRequestStateOptional(Optional.fromNullable(toBoxRequestState(entity.boxRequestState())));
        builder.setInternalStateOptional(Optional.fromNullable(toInternalState(entity.internalState())));
        builder.setExternalStateOptional(Optional.fromNullable(toExternalState(entity.externalState())));
        builder.setVehicleOptionsOptional(Optional.fromNullable(toVehicleOptions(entity.vehicleOptions())));
        builder.setReasonsCountOptional(Optional.fromNullable(toVehicleCondition(entity.reasonsCount())));
        return builder.build();
    }
    /**
     * Absent Optionals become null entity fields through orNull. Every entity field not set here
     * keeps the builder's default, and an empty options list is turned into null by
     * toEntityVehicleOptions.
     */
    public static com.melvatia.android.withframework.network.entities.Vehicle2 toEntity(Vehicle vehicle) {
        com.melvatia.android.withframework.network.entities.Vehicle2.VehicleBuilder builder = com.melvatia.android.withframework.network.entities.Vehicle2.builder();
        builder.setId(vehicle.id());
        builder.setInternalState(toEntityInternalState(vehicle.internalStateOptional().orNull()));
        builder.setExternalState(toEntityExternalState(vehicle.externalStateOptional().orNull()));
        builder.setVehicleOptions(toEntityVehicleOptions(vehicle.vehicleOptionsOptional().orNull()));
        builder.setDescription(vehicle.descriptionOptional().orNull());
        builder.setMinLimitDurationRentalInSeconds(vehicle.minimumRentalDurationLimitInSecondsOptional().orNull());
        builder.setMaxLimitDurationRentalInSeconds(vehicle.maximumRentalDurationLimitInSecondsOptional().orNull());
        builder.setOwnerPreparationTimeInSeconds(vehicle.ownerPreparationTimeInSecondsOptional().orNull());
        builder.setTrustMode(toEntityTrustMode(vehicle.trustModeOptional().orNull()));
        return builder.build();
    }
    /**
     * A null list throws NullPointerException. Elements are converted one by one with toVehicle,
     * and their order is kept.
     */
    public static List<Vehicle> toVehicles(List<com.melvatia.android.withframework.network.entities.Vehicle2> entities) {
        List<Vehicle> vehicles = new ArrayList<>();
        for(com.melvatia.android.withframework.network.entities.Vehicle2 entity: entities)
            vehicles.add(toVehicle(entity));
        return vehicles;
    }
    /**
     * Starts from UNKNOWN, so null and any server value without a case map to UNKNOWN. The two
     * eligibility-checked values become ELIGIBLE and ELIGIBLE_WITHOUT_ADDRESS; every other listed
     * value keeps its name.
     */
    public static Vehicle.RegisterState toEligibilityState(com.melvatia.android.withframework.network.entities.Vehicle2.RegisterState registerState) {
        Vehicle.RegisterState state = Vehicle.RegisterState.UNKNOWN;
        if(registerState != null) {
            switch (registerState) {
                case ELIGIBILITY_CHECKED:
                    state = Vehicle.RegisterState.ELIGIBLE;
                    break;
                case ELIGIBILITY_CHECKED_WITHOUT_ADDRESS:
                    state = Vehicle.RegisterState.ELIGIBLE_WITHOUT_ADDRESS;
                    break;
                case WAITING_FOR_CLASSIFICATION:
                    state = Vehicle.RegisterState.WAITING_FOR_CLASSIFICATION;
                    break;
                case SEARCH_ENGINE_INCOMPLETE:
                    state = Vehicle.RegisterState.SEARCH_ENGINE_INCOMPLETE;
                    break;
                case OK:
                    state = Vehicle.RegisterState.OK;
                    break;
                case INELIGIBLE:
                    state = Vehicle.RegisterState.INELIGIBLE;
                    break;
                case NOT_PRIORITY:
                    state = Vehicle.RegisterState.NOT_PRIORITY;
                    break;
            }
        }
        return state;
    }
    /**
     * GOOD, MEDIUM and BAD map by name. Null and any value without a case return null, which
     * toVehicle turns into an absent Optional.
     */
    public static Vehicle.InternalState toInternalState(com.melvatia.android.withframework.network.entities.Vehicle2.InternalState state) {
        if(state != null) {
            switch (state) {
                case GOOD:
                    return Vehicle.InternalState.GOOD;
                case MEDIUM:
                    return Vehicle.InternalState.MEDIUM;
                case BAD:
                    return Vehicle.InternalState.BAD;
            }
        }
        return null;
    }
    /**
     * Inverse of toInternalState: a null model state leaves the entity's internal state null in
     * toEntity.
     */
    public static com.melvatia.android.withframework.network.entities.Vehicle2.InternalState toEntityInternalState(Vehicle.InternalState state) {
        if(state != null) {
            switch (state) {
                case GOOD:
                    return com.melvatia.android.withframework.network.entities.Vehicle2.InternalState.GOOD;
                case MEDIUM:
                    return com.melvatia.android.withframework.network.entities.Vehicle2.InternalState.MEDIUM;
                case BAD:
                    return com.melvatia.android.withframework.network.entities.Vehicle2.InternalState.BAD;
            }
        }
        return null;
    }
    /**
     * Same three-way mapping as the internal state, returning null for null or any other value.
     */
    public static Vehicle.ExternalState toExternalState(com.melvatia.android.withframework.network.entities.Vehicle2.ExternalState state) {
        if(state != null) {
            switch (state) {
                case GOOD:
                    return Vehicle.ExternalState.GOOD;
                case MEDIUM:
                    return Vehicle.ExternalState.MEDIUM;
                case BAD:
                    return Vehicle.ExternalState.BAD;
            }
        }
        return null;
    }
    /**
     * Inverse of toExternalState, with the same null result for a missing or unlisted state.
     */
    public static com.melvatia.android.withframework.network.entities.Vehicle2.ExternalState toEntityExternalState(Vehicle.ExternalState state) {
        if(state != null) {
            switch (state) {
                case GOOD:
                    return com.melvatia.android.withframework.network.entities.Vehicle2.ExternalState.GOOD;
                case MEDIUM:
                    return com.melvatia.android.withframework.network.entities.Vehicle2.ExternalState.MEDIUM;
                case BAD:
                    return com.melvatia.android.withframework.network.entities.Vehicle2.ExternalState.BAD;
            }
        }
        return null;
    }
    /**
     * Null falls back to MEDIUM, while a non-null value other than VERY_LOW, LOW or MEDIUM falls
     * to LOW. The result is therefore never null and always one of those three.
     */
    public static Vehicle.VisibilityState toReasonsLevel(com.melvatia.android.withframework.network.entities.Vehicle2.VisibilityState level) {
        Vehicle.VisibilityState vehicleReason = Vehicle.VisibilityState.MEDIUM;
        if(level != null) {
            switch (level) {
                case VERY_LOW:
                    vehicleReason = Vehicle.VisibilityState.VERY_LOW;
                    break;
                case LOW:
                    vehicleReason = Vehicle.VisibilityState.LOW;
                    break;
                case MEDIUM:
                    vehicleReason = Vehicle.VisibilityState.MEDIUM;
                    break;
                default:
                    vehicleReason = Vehicle.VisibilityState.LOW;
                    break;
            }
        }
        return vehicleReason;
    }
    /**
     * A null list yields an empty list, not null, so the Optional built from it in toVehicle is
     * always present. Each element goes through toVehicleOption.
     */
    public static List<Vehicle.VehicleOption> toVehicleOptions(List<com.melvatia.android.withframework.network.entities.Vehicle2.VehicleOption> entityOptions) {
        List<Vehicle.VehicleOption> options = new ArrayList<>();
        if(entityOptions != null)
            for(com.melvatia.android.withframework.network.entities.Vehicle2.VehicleOption entityOption: entityOptions)
                options.add(toVehicleOption(entityOption));
        return options;
    }
    public static Vehicle.VehicleOption toVehicleOption(com.melvatia.android.withframework.network.entities.Vehicle2.VehicleOption option) {
        // Null and unlisted options become UNKNOWN instead of null, so the output list has exactly
        // one non-null entry per input element.
        Vehicle.VehicleOption vehicleOption = Vehicle.VehicleOption.UNKNOWN;
        if(option != null) {
            switch (option) {
                case AC:
                    vehicleOption = Vehicle.VehicleOption.AC;
                    break;
                case GPS:
                    vehicleOption = Vehicle.VehicleOption.GPS;
                    break;
                case MUSIC_PLAYER:
                    vehicleOption = Vehicle.VehicleOption.MUSIC_PLAYER;
                    break;
                case CRUISE_CONTROL:
                    vehicleOption = Vehicle.VehicleOption.CRUISE_CONTROL;
                    break;
                case USB_SOCKET:
                    vehicleOption = Vehicle.VehicleOption.USB_SOCKET;
                    break;
                case ELECTRIC_WINDOWS:
                    vehicleOption = Vehicle.VehicleOption.ELECTRIC_WINDOWS;
                    break;
                case SUN_ROOF:
                    vehicleOption = Vehicle.VehicleOption.SUN_ROOF;
                    break;
                case ROOF_BOX:
                    vehicleOption = Vehicle.VehicleOption.ROOF_BOX;
                    break;
                case ROOF_RACKS:
                    vehicleOption = Vehicle.VehicleOption.ROOF_RACKS;
                    break;
                case BIKE_RACKS:
                    vehicleOption = Vehicle.VehicleOption.BIKE_RACKS;
                    break;
                case BABY_SEAT:
                    vehicleOption = Vehicle.VehicleOption.BABY_SEAT;
                    break;
                case CHILD_SEAT:
                    vehicleOption = Vehicle.VehicleOption.CHILD_SEAT;
                    break;
            }
        }
        return vehicleOption;
    }
    /**
     * Only ONE, TWO, THREE and GREEN are mapped; null or any other rating gives null and hence an
     * absent Optional in toVehicle.
     */
    public static Vehicle.CritAirRating toCritAirRating(com.melvatia.android.withframework.network.entities.Vehicle2.CritAirRating rating) {
        Vehicle.CritAirRating critAirRating = null;
        if(rating != null) {
            switch (rating) {
                case ONE:
                    critAirRating = Vehicle.CritAirRating.ONE;
                    break;
                case TWO:
                    critAirRating = Vehicle.CritAirRating.TWO;
                    break;
                case THREE:
                    critAirRating = Vehicle.CritAirRating.THREE;
                    break;
                case GREEN:
                    critAirRating = Vehicle.CritAirRating.GREEN;
                    break;
            }
        }
        return critAirRating;
    }
    /**
     * Null or empty input returns null rather than an empty list, so a vehicle with no options
     * leaves the entity's options null. The reverse direction, toVehicleOptions, returns an empty
     * list for null instead.
     */
    private static List<com.melvatia.android.withframework.network.entities.Vehicle2.VehicleOption> toEntityVehicleOptions(List<Vehicle.VehicleOption> options) {
        if(options != null && !options.isEmpty()) {
            List<com.melvatia.android.withframework.network.entities.Vehicle2.VehicleOption> entityOptions = new ArrayList<>();
            for(Vehicle.VehicleOption option: options)
                entityOptions.add(toEntityVehicleOption(option));
            return entityOptions;
        }
        return null;
    }
    /**
     * Each listed model option maps to the entity value with the same name. Null or an option
     * without a case, such as UNKNOWN, returns null, and toEntityVehicleOptions adds that null to
     * its list as is.
     */
    public static com.melvatia.android.withframework.network.entities.Vehicle2.VehicleOption toEntityVehicleOption(Vehicle.VehicleOption option) {
        if(option != null) {
            switch (option) {
                case AC:
                    return com.melvatia.android.withframework.network.entities.Vehicle2.VehicleOption.AC;
                case GPS:
                    return com.melvatia.android.withframework.network.entities.Vehicle2.VehicleOption.GPS;
                case MUSIC_PLAYER:
                    return com.melvatia.android.withframework.network.entities.Vehicle2.VehicleOption.MUSIC_PLAYER;
                case CRUISE_CONTROL:
                    return com.melvatia.android.withframework.network.entities.Vehicle2.VehicleOption.CRUISE_CONTROL;
                case USB_SOCKET:
                    return com.melvatia.android.withframework.network.entities.Vehicle2.VehicleOption.USB_SOCKET;
                case ELECTRIC_WINDOWS:
                    return com.melvatia.android.withframework.network.entities.Vehicle2.VehicleOption.ELECTRIC_WINDOWS;
                case SUN_ROOF:
                    return com.melvatia.android.withframework.network.entities.Vehicle2.VehicleOption.SUN_ROOF;
                case ROOF_BOX:
                    return com.melvatia.android.withframework.network.entities.Vehicle2.VehicleOption.ROOF_BOX;
                case ROOF_RACKS:
                    return com.melvatia.android.withframework.network.entities.Vehicle2.VehicleOption.ROOF_RACKS;
                case BIKE_RACKS:
                    return com.melvatia.android.withframework.network.entities.Vehicle2.VehicleOption.BIKE_RACKS;
                case BABY_SEAT:
                    return com.melvatia.android.withframework.network.entities.Vehicle2.VehicleOption.BABY_SEAT;
                case CHILD_SEAT:
                    return com.melvatia.android.withframework.network.entities.Vehicle2.VehicleOption.CHILD_SEAT;
            }
        }
        return null;
    }
    /**
     * Each of the six entity states maps to the model state without the BOX_ prefix, for example
     * BOX_INSTALLED to INSTALLED; null or any other state gives null.
     */
    public static Vehicle.BoxRequestState toBoxRequestState(com.melvatia.android.withframework.network.entities.Vehicle2.BoxRequestState boxRequestState) {
        Vehicle.BoxRequestState _boxRequestState = null;
        if(boxRequestState != null) {
            switch (boxRequestState) {
                case BOX_NOT_INTERESTED:
                    _boxRequestState = Vehicle.BoxRequestState.NOT_INTERESTED;
                    break;
                case BOX_TO_STUDY:
                    _boxRequestState = Vehicle.BoxRequestState.TO_STUDY;
                    break;
                case BOX_WAITING_FOR_APPOINTMENT:
                    _boxRequestState = Vehicle.BoxRequestState.WAITING_FOR_APPOINTMENT;
                    break;
                case BOX_WAITING_FOR_INSTALLATION:
                    _boxRequestState = Vehicle.BoxRequestState.WAITING_FOR_INSTALLATION;
                    break;
                case BOX_WAITING_FOR_ACTIVATION:
                    _boxRequestState = Vehicle.BoxRequestState.WAITING_FOR_ACTIVATION;
                    break;
                case BOX_INSTALLED:
                    _boxRequestState = Vehicle.BoxRequestState.INSTALLED;
                    break;
            }
        }
        return _boxRequestState;
    }

    /**
     * Only TRUST and DEACTIVATED are mapped; null or any other mode returns null.
     */
    public static Vehicle.TrustMode toTrustMode(com.melvatia.android.withframework.network.entities.Vehicle2.TrustMode trustMode) {
        if(trustMode != null) {
            switch (trustMode) {
                case TRUST:
                    return Vehicle.TrustMode.TRUST;
                case DEACTIVATED:
                    return Vehicle.TrustMode.DEACTIVATED;
            }
        }
        return null;
    }
    /**
     * Inverse of toTrustMode, with the same two values and null for anything else.
     */
    public static com.melvatia.android.withframework.network.entities.Vehicle2.TrustMode toEntityTrustMode(Vehicle.TrustMode trustMode) {
        if(trustMode != null) {
            switch (trustMode) {
                case TRUST:
                    return com.melvatia.android.withframework.network.entities.Vehicle2.TrustMode.TRUST;
                case DEACTIVATED:
                    return com.melvatia.android.withframework.network.entities.Vehicle2.TrustMode.DEACTIVATED;
            }
        }
        return null;
    }
    /**
     * The entity's three values go to the constructor in the order easy to find, good condition,
     * clean. A null entity gives null, so the reasons count Optional stays absent.
     */
    public static ReasonsCount toVehicleCondition(ReasonsCountEntity status) {
        return (status != null) ? new ReasonsCount(status.getVehicleEasyToFind(),
                status.getVehicleGoodCondition(), status.getVehicleClean()) : null;
    }
    /**
     * Subtracts one to turn a month numbered from 1 into Calendar's zero-based month index: for
     * example 1 gives 0, the value of Calendar.JANUARY.
     */
    private static int toZeroBasedMonth(int month) {
        return month - 1;
    }
}
