/*
 * Immutable, Parcelable address listed with a search result: an id, a name, an address string, an
 * optional distance and a GeoLocation. builder() presets only the distance to absent, so id, name,
 * address and fakeLocation must all be set before build().
 */
package com.melvatia.android.withframework.models;

import android.os.Parcelable;

import com.google.common.base.Optional;
import com.google.auto.value.AutoValue;
import com.meldeno.android.framework.location.GeoLocation;

@AutoValue
public abstract class VehicleAddress implements Parcelable {
  public static final Class GENERATED_CLASS = AutoValue_VehicleAddress.class;

  public static VehicleAddressBuilder builder() {
    return new $AutoValue_VehicleAddress.Builder()
        .setDistanceOptional(Optional.absent());
  }

  /**
   * This is a boxed Integer, but the generated setter rejects null, as it does for every
   * non-Optional property here.
   */
  public abstract Integer id();

  public abstract String name();

  public abstract String address();

  public abstract Optional<Integer> distanceOptional();

  public abstract GeoLocation fakeLocation();

  @AutoValue.Builder
  public abstract static class VehicleAddressBuilder {
    public abstract VehicleAddressBuilder setId(Integer id);

    public abstract VehicleAddressBuilder setName(String name);

    public abstract VehicleAddressBuilder setAddress(String address);

    public abstract VehicleAddressBuilder setDistanceOptional(Optional<Integer> distanceOptional);

    public abstract VehicleAddressBuilder setFakeLocation(GeoLocation fakeLocation);

    public abstract VehicleAddress build();
  }
}
