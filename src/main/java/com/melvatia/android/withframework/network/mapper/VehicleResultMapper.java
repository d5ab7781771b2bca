/*
 * Turns search estimate entities into SearchResult models, one per entity. Each result is
 * assembled from separately mapped vehicle, availability and address parts, plus optional flags
 * and a price. toVehicleResults loops over the list and hands each element to toVehicleResult.
 */
package com.melvatia.android.withframework.network.mapper;

import com.melvatia.android.withframework.models.Availability;
import com.melvatia.android.withframework.models.SearchResult;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.models.VehicleAddress;
import com.melvatia.android.withframework.network.entities.Estimate;

import java.util.ArrayList;
import java.util.List;

public class VehicleResultMapper {

    /**
     * Nested entities go through their own mappers, while the flags and the price go through
     * com.google.common.base.Optional.fromNullable.
     */
    public static SearchResult toVehicleResult(Estimate vehicleResult) {
        // The three nested mappings run before the builder, so a failure in any of them aborts
        // this result and, when called through toVehicleResults, the whole list.
        Vehicle vehicle = VehicleMapper.toVehicle(vehicleResult.vehicleEntity());
        Availability availability = AvailabilityMapper.toAvailability(vehicleResult.availabilityEntity());
        List<VehicleAddress> vehicleAddresses = VehicleAddressConverter.toVehicleAddresses(vehicleResult.addresses());
        return SearchResult.builder()
                .setIsSimilarResult(com.google.common.base.Optional.fromNullable(vehicleResult.isSimilarResult()))
                .setIsQuickAnswerFromOwner(com.google.common.base.Optional.fromNullable(vehicleResult.isQuickAnswerFromOwner()))
                .setEstimatedPriceInCents(com.google.common.base.Optional.fromNullable(vehicleResult.estimatedPriceInCents()))
                .setVehicle(vehicle)
                .setAvailability(availability)
                .setAddresses(vehicleAddresses)
                .build();
    }

    public static List<SearchResult> toVehicleResults(List<Estimate> searchResults) {
        // The output keeps the input's size and order: three estimates give three results in the
        // same order, an empty list gives an empty list, and a null list throws at the loop.
        List<SearchResult> vehicleResults = new ArrayList<>();
        for (Estimate searchResult : searchResults) {
            vehicleResults.add(toVehicleResult(searchResult));
        }
        return vehicleResults;
    }
}
