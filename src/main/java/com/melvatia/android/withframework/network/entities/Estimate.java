/*
 * Describes one priced search result that pairs a vehicle with its pickup addresses and its
 * availability. It is an immutable AutoValue type, and Gson reads it through the adapter that
 * typeAdapter returns. @SerializedName binds each JSON key. New instances come from builder() or
 * toBuilder(), whose setters match the accessors one for one.
 */
package com.melvatia.android.withframework.network.entities;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Contains datas about a vehicle and a reservation available
 */
@AutoValue
public abstract class Estimate {

	//
	// Fields
	//

	@SerializedName("estimated_price_cents")
	public abstract Integer estimatedPriceInCents();

	@Nullable
	@SerializedName("quick_answer_from_owner")
	public abstract Boolean isQuickAnswerFromOwner();

	@SerializedName("similar")
	public abstract Boolean isSimilarResult();

	@SerializedName("addresses")
	public abstract List<Place2> addresses();

	@SerializedName("vehicle")
	public abstract Vehicle2 vehicleEntity();

	@SerializedName("availability")
	public abstract CarAvailability availabilityEntity();

	//
	// Generated class
	//

	public static final Class GENERATED_CLASS = AutoValueQuote.class;

	public static TypeAdapter<Estimate> typeAdapter(Gson gson)
	{
		return new AutoValueQuote.AutoValueQuoteTypeAdapter(gson);
	}

	//
	// Builder methods
	//

	public abstract Builder toBuilder();

	public static Builder builder()
	{
		// Returns a new, empty builder; to copy an existing value and change part of it, use
		// toBuilder instead.
		return new AutoValue_SearchResultEntity.Builder();
	}

	@AutoValue.Builder
	public abstract static class Builder {

		public abstract Builder setEstimatedPriceInCents(Integer integer);

		public abstract Builder setIsQuickAnswerFromOwner(Boolean bool);

		public abstract Builder setIsSimilarResult(Boolean bool);

		public abstract Builder setAddresses(List<Place2> pickupPoints);

		public abstract Builder setVehicleEntity(Vehicle2 vehicle);

		public abstract Builder setAvailabilityEntity(CarAvailability availability);

		public abstract Estimate build();
	}
}
