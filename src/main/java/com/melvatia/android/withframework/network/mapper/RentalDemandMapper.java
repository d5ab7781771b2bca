/*
 * Converts rental demands between the Gson entity and the app model, in both directions.
 * toRentalDemand reads every entity field, turns cent amounts into euro Optionals and nullable
 * fields into Optionals, and converts the vehicle, box behaviour and pricing type through the
 * other mappers. toRentalDemands applies it to each list element. toEntity goes the other way and
 * unwraps Optionals with orNull(). The two status switches invert each other for all eight shared
 * statuses, while null becomes UNKNOWN in one direction and UNKNOWN becomes null in the other.
 */
package com.melvatia.android.withframework.network.mapper;

import com.google.common.base.Optional;
import com.melvatia.android.withframework.models.BoxBehavior;
import com.melvatia.android.withframework.models.RentalDemand;
import com.melvatia.android.withframework.navigation.Validators;
import com.melvatia.android.withframework.network.entities.RentalDemandEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RentalDemandMapper {
    public RentalDemandMapper() {
    }

    /**
     * Money fields arrive in cents and leave as euros. A null amount becomes Optional.absent() rather than
     * throwing.
     */
    public static RentalDemand toRentalDemand(RentalDemandEntity entity) {
        // The reservation amount becomes the driver base cost and the minimum driver total becomes
        // the driver total cost; the minimum owner amount keeps its own model field.
        Optional<Float> baseCost = centsToEuros(entity.reservationAmountCents());
        Optional<Float> damageWaiverCost = centsToEuros(entity.damageWaiverAmountCents());
        Optional<Float> totalCost = centsToEuros(entity.minDriverTotalAmountCents());
        Optional<Float> minOwnerAmount = centsToEuros(entity.minOwnerTotalAmountCents());
        // id, driverId and the coordinates are primitives on the entity, so they are always set.
        // endAddress, box behaviour, carsharing and km package go through Optional.fromNullable.
        RentalDemand.RentalDemandBuilder demandBuilder = RentalDemand.builder().setId(entity.id()).setDriverId(entity.driverId()).setStartDate(entity.startTime()).setEndDate(entity.endTime()).setExpirationTime(entity.expirationTime()).setStartAddress(entity.startAddress()).setEndAddressOptional(Optional.fromNullable(entity.endAddress())).setStartAddressLatitude(entity.startAddressLatitude()).setStartAddressLongitude(entity.startAddressLongitude()).setVehicle(VehicleMapper.toVehicle(entity.vehicle())).setBoxBehaviorOptional(Optional.fromNullable(BoxBehaviorMapper.toModelBehavior(entity.boxBehavior()))).setStatus(toRentalDemandStatus(entity.status())).setPricingType(ConditionMapper.toModelCondition(entity.pricingType())).setIsCarsharing(Optional.fromNullable(entity.isCarSharing())).setKmsIncluded(Optional.fromNullable(entity.kmPackage())).setMinOwnerTotalAmountEuros(minOwnerAmount).setDriverBaseCost(baseCost).setDriverTotalCost(totalCost).setDamageWaiverCost(damageWaiverCost);
        // A comment that fails Validators.isNotEmpty is stored as Optional.absent() and is never passed to
        // Optional.fromNullable.
        if (!Validators.isNotEmpty((CharSequence)entity.comment())) {
            demandBuilder.setMessage(Optional.absent());
        } else {
            demandBuilder.setMessage(Optional.fromNullable(entity.comment()));
        }

        // The start address complement follows the same rule as the comment and ends up as the
        // model's additional infos.
        if (!Validators.isNotEmpty((CharSequence)entity.startAddressComplement())) {
            demandBuilder.setAdditionalInfos(Optional.absent());
        } else {
            demandBuilder.setAdditionalInfos(Optional.fromNullable(entity.startAddressComplement()));
        }

        return demandBuilder.build();
    }

    /**
     * Divides by 100 in float, so 1250 cents gives 12.5f and 99 gives 0.99f. Null gives Optional.absent().
     */
    private static Optional<Float> centsToEuros(Integer cents) {
        // Converting to float before dividing keeps the cents; dividing the Integer by 100 would
        // give 12 for 1250.
        return cents != null ? Optional.of(cents.floatValue() / 100.0F) : Optional.absent();
    }

    /**
     * Starts at UNKNOWN and keeps it when status is null; otherwise each of the eight entity
     * constants has its own case. For example, PENDING becomes WAITING_FOR_OWNER_ACCEPTANCE and
     * WAITING_FOR_DRIVER_ACCEPTATION becomes WAITING_FOR_DRIVER_ACCEPTANCE.
     */
    static RentalDemand.RentalDemandStatus toRentalDemandStatus(RentalDemandEntity.DemandStatus status) {
        RentalDemand.RentalDemandStatus modelStatus = RentalDemand.RentalDemandStatus.UNKNOWN;
        if (status != null) {
            switch(status) {
                case PENDING:
                    modelStatus = RentalDemand.RentalDemandStatus.WAITING_FOR_OWNER_ACCEPTANCE;
                    break;
                case WAITING_FOR_DRIVER_CERTIFICATION:
                    modelStatus = RentalDemand.RentalDemandStatus.WAITING_FOR_DRIVER_CERTIFICATION;
                    break;
                case WAITING_FOR_DRIVER_ACCEPTATION:
                    modelStatus = RentalDemand.RentalDemandStatus.WAITING_FOR_DRIVER_ACCEPTANCE;
                    break;
                case ACCEPTED:
                    modelStatus = RentalDemand.RentalDemandStatus.ACCEPTED;
                    break;
                case CANCELLED_BY_OWNER:
                    modelStatus = RentalDemand.RentalDemandStatus.CANCELLED_BY_OWNER;
                    break;
                case CANCELLED_BY_DRIVER:
                    modelStatus = RentalDemand.RentalDemandStatus.CANCELLED_BY_DRIVER;
                    break;
                case CANCELLED_OTHER_VEHICLE_CHOSEN:
                    modelStatus = RentalDemand.RentalDemandStatus.CANCELLED_OTHER_VEHICLE_CHOSEN;
                    break;
                case CANCELLED_OTHER_DRIVER_CHOSEN:
                    // As the last case it ends the switch without a break; any case added after it
                    // would need one here.
                    modelStatus = RentalDemand.RentalDemandStatus.CANCELLED_OTHER_DRIVER_CHOSEN;
            }
        }

        return modelStatus;
    }

    /**
     * Produces one entry per argument, in argument order. A model status with no case in
     * toDemandStatus, such as UNKNOWN, adds null to the list. Calling with no arguments gives an
     * empty list, and passing a null array throws NullPointerException when its length is read.
     */
    public static List<RentalDemandEntity.DemandStatus> toEntityStatuses(RentalDemand.RentalDemandStatus... demandStatus) {
        List<RentalDemandEntity.DemandStatus> entityDemandStatus = new ArrayList();
        RentalDemand.RentalDemandStatus[] statuses = demandStatus;
        int count = demandStatus.length;

        for(int index = 0; index < count; ++index) {
            RentalDemand.RentalDemandStatus rentalDemandStatus = statuses[index];
            entityDemandStatus.add(toDemandStatus(rentalDemandStatus));
        }

        return entityDemandStatus;
    }

    /**
     * Keeps the input's order and size. A null list fails when it is iterated, and a null element
     * fails when toRentalDemand reads its first amount.
     */
    public static List<RentalDemand> toRentalDemands(List<RentalDemandEntity> list) {
        List<RentalDemand> rentalDemands = new ArrayList();
        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            RentalDemandEntity rentalDemandEntity = (RentalDemandEntity)iterator.next();
            rentalDemands.add(toRentalDemand(rentalDemandEntity));
        }

        return rentalDemands;
    }

    /**
     * Each Optional is unwrapped with orNull(), so an absent end address, box behaviour, message,
     * additional infos or carsharing flag becomes null on the entity. The status goes through
     * toDemandStatus, so a model UNKNOWN is stored as a null status.
     */
    public static RentalDemandEntity toEntity(RentalDemand demand) {
        return RentalDemandEntity.builder().setId(demand.id()).setDriverId(demand.driverId()).setStartTime(demand.startDate()).setEndTime(demand.endDate()).setExpirationTime(demand.expirationTime()).setStartAddress(demand.startAddress()).setEndAddress((String)demand.endAddressOptional().orNull()).setStartAddressLatitude(demand.startAddressLatitude()).setStartAddressLongitude(demand.startAddressLongitude()).setBoxBehavior(BoxBehaviorMapper.toEntityBehavior((BoxBehavior)demand.boxBehaviorOptional().orNull())).setStatus(toDemandStatus(demand.status())).setPricingType(ConditionMapper.toEntityCondition(demand.pricingType())).setComment((String)demand.message().orNull()).setStartAddressComplement((String)demand.additionalInfos().orNull()).setIsCarSharing((Boolean)demand.isCarsharing().orNull()).build();
    }

    static RentalDemandEntity.DemandStatus toDemandStatus(RentalDemand.RentalDemandStatus rentalDemandStatus) {
        // Starts at null and stays null for a null input or for any model status without a case,
        // such as UNKNOWN. So toRentalDemandStatus(toDemandStatus(UNKNOWN)) gives UNKNOWN again,
        // by way of null.
        RentalDemandEntity.DemandStatus entityDemandStatus = null;
        if (rentalDemandStatus != null) {
            switch(rentalDemandStatus) {
                case WAITING_FOR_OWNER_ACCEPTANCE:
                    entityDemandStatus = RentalDemandEntity.DemandStatus.PENDING;
                    break;
                case WAITING_FOR_DRIVER_CERTIFICATION:
                    entityDemandStatus = RentalDemandEntity.DemandStatus.WAITING_FOR_DRIVER_CERTIFICATION;
                    break;
                case WAITING_FOR_DRIVER_ACCEPTANCE:
                    entityDemandStatus = RentalDemandEntity.DemandStatus.WAITING_FOR_DRIVER_ACCEPTATION;
                    break;
                case ACCEPTED:
                    entityDemandStatus = RentalDemandEntity.DemandStatus.ACCEPTED;
                    break;
                case CANCELLED_BY_OWNER:
                    entityDemandStatus = RentalDemandEntity.DemandStatus.CANCELLED_BY_OWNER;
                    break;
                case CANCELLED_BY_DRIVER:
                    entityDemandStatus = RentalDemandEntity.DemandStatus.CANCELLED_BY_DRIVER;
                    break;
                case CANCELLED_OTHER_VEHICLE_CHOSEN:
                    entityDemandStatus = RentalDemandEntity.DemandStatus.CANCELLED_OTHER_VEHICLE_CHOSEN;
                    break;
                case CANCELLED_OTHER_DRIVER_CHOSEN:
                    entityDemandStatus = RentalDemandEntity.DemandStatus.CANCELLED_OTHER_DRIVER_CHOSEN;
            }
        }

        return entityDemandStatus;
    }
}
