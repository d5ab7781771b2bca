/*
 * Holds the full state of one booking: two Address2 endpoints, start and end times as Calendar
 * values, a Status2 lifecycle state, amounts in cents, driver and owner contact fields and the
 * Vehicle2 involved. Reservation and its nested Address2 are both AutoValue types, and each
 * exposes typeAdapter(Gson) for JSON decoding. Address2 supplies the adapter for the start_address
 * and end_address objects. Only box_behavior, carsharing and address_complement are @Nullable;
 * every other property is required, so build() needs all of them set.
 */
package com.melvatia.android.withframework.network.entities;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

/**
 * Contains all data about a reservation.
 */
@AutoValue
public abstract class Reservation {

	//
	// Fields
	//

	@SerializedName("id")
    public abstract Integer id();

	@SerializedName("start_address")
    public abstract Address2 startAddress();

	@SerializedName("end_address")
    public abstract Address2 endAddress();

	@SerializedName("reservation_start_time")
    public abstract Calendar reservationStartTime();

	@SerializedName("reservation_end_time")
    public abstract Calendar reservationEndTime();

	@SerializedName("status")
    public abstract Status2 status();

	@SerializedName("pricing_type")
    public abstract PricingType pricingType();

	/**
	 * Money amounts are whole cents held in Integer, for example 4990 for 49.90 in the currency
	 * unit. Sums such as the reservation amount plus the damage waiver therefore stay exact
	 * integers.
	 */
	@SerializedName("reservation_amount_cents")
    public abstract Integer reservationAmountCents();

	@SerializedName("min_owner_total_amount_cents")
    public abstract Integer minOwnerTotalAmountCents();

	@SerializedName("min_driver_total_amount_cents")
    public abstract Integer minDriverTotalAmountCents();

	@SerializedName("damage_waiver_amount_cents")
    public abstract Integer damageWaiverAmountCents();

	@SerializedName("km_package")
    public abstract Integer kmPackage();

	@SerializedName("cancellation_fee_cents")
    public abstract Integer cancellationFeeCents();

	@SerializedName("driver_id")
    public abstract Integer driverId();

	@SerializedName("driver_first_name")
    public abstract String driverFirstName();

	@SerializedName("driver_last_name")
    public abstract String driverLastName();

	@SerializedName("driver_email")
    public abstract String driverEmail();

	@SerializedName("driver_phone")
    public abstract String driverPhone();

	@SerializedName("owner_first_name")
    public abstract String ownerFirstName();

	@SerializedName("owner_last_name")
    public abstract String ownerLastName();

	@SerializedName("owner_email")
    public abstract String ownerEmail();

	@SerializedName("owner_phone")
    public abstract String ownerPhone();

	@SerializedName("contract_url")
    public abstract String contractUrl();

	@SerializedName("edl_url")
    public abstract String edlUrl();

	/**
	 * box_behavior reuses the Vehicle2.BoxBehavior type and may be null when the reservation
	 * carries no such entry.
	 */
	@Nullable
	@SerializedName("box_behavior")
    public abstract Vehicle2.BoxBehavior boxBehavior();

	@SerializedName("vehicle")
    public abstract Vehicle2 vehicle();

	@Nullable
	@SerializedName("carsharing")
    public abstract Boolean isCarsharing();

	//
	// Enums
	//

	public enum Status2 {
		@SerializedName("pending_preauth") PENDING_PREAUTH,
		@SerializedName("preauth_failed") PRE_AUTH_FAILED,
		@SerializedName("pending") PENDING,
		@SerializedName("wait_for_driver") WAIT_FOR_DRIVER,
		@SerializedName("check_in") CHECK_IN,
		@SerializedName("in_progress") IN_PROGRESS,
		@SerializedName("check_out") CHECK_OUT,
		@SerializedName("locking") LOCKING,
		@SerializedName("closed") CLOSED,
		@SerializedName("canceled") CANCELED,
		@SerializedName("aborted") ABORTED
	}

	/**
	 * A nested AutoValue type with its own generated class and adapter, used for both the start
	 * and end of a reservation.
	 */
	@AutoValue
	public static abstract class Address2 {

		//
		// Fields
		//

		@SerializedName("latitude")
        public abstract double latitude();

		/**
		 * latitude and longitude are primitive doubles, so unlike Place2's coordinates they can
		 * never be null.
		 */
		@SerializedName("longitude")
        public abstract double longitude();

		@SerializedName("address")
        public abstract String address();

		/**
		 * addressDetails reads the address_complement key and is the only optional Address2
		 * property.
		 */
		@Nullable
		@SerializedName("address_complement")
        public abstract String addressDetails();

		//
		// Generated class
		//

        public static final Class GENERATED_CLASS = AddressValue.class;

		public static TypeAdapter<Address2> typeAdapter(Gson gson) {
			return new AddressValue.AddressTypeAdapter(gson);
		}
	}

	//
	// Generated class
	//

    public static final Class GENERATED_CLASS = ReservationValue.class;

	/**
	 * Returns the adapter of the class held in GENERATED_CLASS, constructed around the caller's
	 * Gson instance.
	 */
	public static TypeAdapter<Reservation> typeAdapter(Gson gson) {
		return new ReservationValue.ReservationTypeAdapter(gson);
	}

	//
	// Builder methods
	//

	public abstract Builder toBuilder();

	public static Builder builder()
	{
		// Starts an empty builder; build() requires every non-@Nullable property to have been set.
		return new RentalEntity.RentalEntityBuilder();
	}

	@AutoValue.Builder
	public abstract static class Builder {

		public abstract Builder setId(Integer id);

		public abstract Builder setStartAddress(Address2 address1);

		public abstract Builder setEndAddress(Address2 address2);

		public abstract Builder setReservationStartTime(Calendar cal);

		public abstract Builder setReservationEndTime(Calendar cal2);

		public abstract Builder setStatus(Status2 status);

		public abstract Builder setPricingType(PricingType pricingType);

		public abstract Builder setReservationAmountCents(Integer amount);

		public abstract Builder setMinOwnerTotalAmountCents(Integer amount);

		public abstract Builder setMinDriverTotalAmountCents(Integer amount);

		public abstract Builder setDamageWaiverAmountCents(Integer amount);

		public abstract Builder setKmPackage(Integer km);

		public abstract Builder setCancellationFeeCents(Integer amount);

		public abstract Builder setDriverId(Integer id);

		public abstract Builder setDriverFirstName(String driverFirstName);

		public abstract Builder setDriverLastName(String driverLastName);

		public abstract Builder setDriverEmail(String driverEmail);

		public abstract Builder setDriverPhone(String driverPhone);

		public abstract Builder setOwnerFirstName(String ownerFirstName);

		public abstract Builder setOwnerLastName(String ownerLastName);

		public abstract Builder setOwnerEmail(String ownerEmail);

		public abstract Builder setOwnerPhone(String ownerPhone);

		public abstract Builder setContractUrl(String contractUrl);

		public abstract Builder setEdlUrl(String edlUrl);

		public abstract Builder setBoxBehavior(Vehicle2.BoxBehavior vb);

		/**
		 * The setters are not in the same order as the accessors; AutoValue matches a setter to
		 * its property by name, so their order does not matter.
		 */
		public abstract Builder setIsCarsharing(Boolean areIs);

		public abstract Builder setVehicle(Vehicle2 vehicle);

		public abstract Reservation build();
	}
}
