/*
 * Models a pickup address for a vehicle as an immutable AutoValue type that the adapter from
 * typeAdapter decodes from JSON. id, tag and on_the_fly are required, while the address text, both
 * coordinate pairs and the distance may be absent. Instances are created through builder() and
 * copied through toBuilder().
 */
package com.melvatia.android.withframework.network.entities;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Address where a vehicle can be picked up
 */
@AutoValue
public abstract class Place2 {

	//
	// Fields
	//

	@SerializedName("id")
	public abstract Integer id();

	@SerializedName("tag")
	public abstract String tag();

	@Nullable
	@SerializedName("address")
	public abstract String address();

	@Nullable
	@SerializedName("address_complement")
	public abstract String addressComplement();

	/**
	 * The fake_latitude/fake_longitude pair is stored apart from latitude/longitude. Each of the
	 * four values can be null on its own, so callers must check whichever pair they read.
	 */
	@Nullable
	@SerializedName("fake_latitude")
	public abstract Double fakeLatitude();

	@Nullable
	@SerializedName("fake_longitude")
	public abstract Double fakeLongitude();

	@Nullable
	@SerializedName("latitude")
	public abstract Double latitude();

	@Nullable
	@SerializedName("longitude")
	public abstract Double longitude();

	@SerializedName("on_the_fly")
	public abstract Boolean onTheFly();

	/**
	 * Distance is a whole number of meters, for example 1500 for a point one and a half kilometres
	 * away; it is null when the payload has no distance key.
	 */
	@Nullable
	@SerializedName("distance")
	public abstract Integer distanceInMeters();

	//
	// Generated class
	//

	public static final Class GENERATED_CLASS = PickupPointImpl.class;

	public static TypeAdapter<Place2> typeAdapter(Gson gson)
	{
		return new PickupPointImpl.PickupPointImplAdapter(gson);
	}

	//
	// Builder methods
	//

	public abstract Builder toBuilder();

	public static Builder builder()
	{
		return new VehicleAddressEntity.VehicleAddressEntityBuilder();
	}

	@AutoValue.Builder
	public abstract static class Builder {

		public abstract Builder setId(Integer id);

		public abstract Builder setTag(String tag);

		public abstract Builder setAddress(String address);

		public abstract Builder setAddressComplement(String addressComplement);

		public abstract Builder setFakeLatitude(Double latitude);

		public abstract Builder setFakeLongitude(Double longitude);

		public abstract Builder setLatitude(Double latitude);

		public abstract Builder setLongitude(Double longitude);

		public abstract Builder setOnTheFly(Boolean onTheFly);

		public abstract Builder setDistanceInMeters(Integer distanceInMeters);

		public abstract Place2 build();
	}
}
