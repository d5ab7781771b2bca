/*
 * Turns network Place2 records into app VehicleAddress models. toVehicleAddresses converts a list,
 * one result per place in the same order, by calling toVehicleAddress on each.
 */
package com.melvatia.android.withframework.network.mapper;

import com.google.common.base.Optional;
import com.melvatia.android.withframework.models.VehicleAddress;
import com.melvatia.android.withframework.network.entities.Place2;
import com.meldeno.android.framework.location.GeoLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * Class meant to convert network vehicle address objects to domain ones
 */
public final class VehicleAddressConverter {

  /**
   * Always returns a new list: an empty input gives an empty list, while a null input throws
   * NullPointerException at the for-each.
   */
  public static List<VehicleAddress> toVehicleAddresses(List<Place2> networkPlaces) {
    List<VehicleAddress> result = new ArrayList<>();

    for (Place2 networkPlace : networkPlaces) {
      result.add(toVehicleAddress(networkPlace));
    }

    return result;
  }

  /**
   * The fake latitude and longitude are passed into a GeoLocation as given, the tag becomes the
   * name, and a null distanceInMeters becomes an absent Optional.
   */
  public static VehicleAddress toVehicleAddress(Place2 place) {
    GeoLocation fakeLocation = new GeoLocation(place.fakeLatitude(), place.fakeLongitude());
    return VehicleAddress.builder()
            .setId(place.id())
            .setName(place.tag())
            .setAddress(place.address())
                         .setFakeLocation(
                                 fakeLocation)
                         .setDistanceOptional(Optional.fromNullable(place.distanceInMeters()))
        .build();
  }
}
