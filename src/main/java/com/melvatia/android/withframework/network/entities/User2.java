/*
 * Represents an account as returned by the server: identity and authentication token, UserType,
 * postal address parts, driver and owner registration progress, consent flags, location and birth
 * date. It is an AutoValue type that Gson decodes through the adapter from typeAdapter, with each
 * JSON key given by @SerializedName. Only id, first_name, last_name, name, email,
 * authentication_token and user_type are required; every property after them is @Nullable.
 * Instances are made only through builder(), because there is no toBuilder, so changing one field
 * means setting every required one again.
 */
package com.melvatia.android.withframework.network.entities;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.models.CountryCode;

import java.util.Calendar;

/**
 * Contains all datas about a user.
 */
@AutoValue
public abstract class User2 {

	//
	// Fields
	//

	@SerializedName("id")
	public abstract Integer id();

	@SerializedName("first_name")
	public abstract String firstName();

	@SerializedName("last_name")
	public abstract String lastName();

	/**
	 * name is a separate required key from first_name and last_name. Nothing here derives one from
	 * the others, so all three must be supplied.
	 */
	@SerializedName("name")
	public abstract String name();

	@SerializedName("email")
	public abstract String email();

	/**
	 * The authentication token is a required property, so a User2 can only be built once a token
	 * string is present.
	 */
	@SerializedName("authentication_token")
	public abstract String authenticationToken();

	/**
	 * user_type decodes to OWNER or DRIVER. driverRegisterState and ownerRegisterState stay
	 * nullable whichever type is set.
	 */
	@SerializedName("user_type")
	public abstract UserType userType();

	@Nullable
	@SerializedName("cell_phone")
	public abstract String phoneNumber();

	@Nullable
	@SerializedName("address_line1")
	public abstract String address();

	@Nullable
	@SerializedName("address_line2")
	public abstract String addressComplement();

	@Nullable
	@SerializedName("address_locality")
	public abstract String city();

	@Nullable
	@SerializedName("address_postal_code")
	public abstract String postalCode();

	/**
	 * formatted_address is stored beside the individual address parts and is not assembled from
	 * them here.
	 */
	@Nullable
	@SerializedName("formatted_address")
	public abstract String formattedAddress();

	@Nullable
	@SerializedName("preauth_level")
	public abstract PreAuthLevel preAuthLevel();

	@Nullable
	@SerializedName("driver_register_state")
	public abstract DriverRegisterState driverRegisterState();

	@Nullable
	@SerializedName("certified")
	public abstract Boolean certified();

	@Nullable
	@SerializedName("experienced_driver")
	public abstract Boolean isExperiencedDriver();

	@Nullable
	@SerializedName("owner_register_state")
	public abstract OwnerRegisterState ownerRegisterState();

	/**
	 * country_code decodes into the CountryCode type from the models package and may be absent.
	 */
	@Nullable
	@SerializedName("country_code")
	public abstract CountryCode countryCode();

	@Nullable
	@SerializedName("device_exists")
	public abstract Boolean deviceRegistered();

	@Nullable
	@SerializedName("latitude")
	public abstract Double latitude();

	@Nullable
	@SerializedName("longitude")
	public abstract Double longitude();

	@Nullable
	@SerializedName("tos_accepted")
	public abstract Boolean tosAccepted();

	@Nullable
	@SerializedName("signed_melvatia_newsletter")
	public abstract Boolean melvatiaNewslettersOptedIn();

	@Nullable
	@SerializedName("signed_partners_newsletter")
	public abstract Boolean partnersNewslettersOptedIn();

	/**
	 * birthday arrives as a Calendar and, like every property declared after cell_phone, may be
	 * null.
	 */
	@Nullable
	@SerializedName("birthday")
	public abstract Calendar birthDate();


		//
	// Enums
	//

	public enum UserType {
		@SerializedName("owner") OWNER,
		@SerializedName("driver") DRIVER
	}

	public enum PreAuthLevel {
		/**
		 * These are the only two levels. A null preAuthLevel is a third case that callers must
		 * handle.
		 */
		@SerializedName("no_preauth") NO_PRE_AUTH,
		@SerializedName("full_preauth") FULL_PRE_AUTH
	}

	public enum DriverRegisterState {
		/**
		 * The constants mix form steps with outcomes such as DRIVER_OK, DRIVER_INELIGIBLE and the
		 * duplicate checks. No progression between them is encoded here, so compare states by
		 * identity rather than ordinal().
		 */
		@SerializedName("driver_on_identity_form") DRIVER_ON_IDENTITY_FORM,
		@SerializedName("driver_identity_form_completed") DRIVER_IDENTITY_FORM_COMPLETED,
		@SerializedName("driver_asked_for_eligibility_requirements") DRIVER_ASKED_FOR_ELIGIBILITY_REQUIREMENTS,
		@SerializedName("driver_on_personal_informations_form") DRIVER_ON_PERSONAL_INFORMATIONS_FORM,
		@SerializedName("driver_on_certification") DRIVER_ON_CERTIFICATION,
		@SerializedName("driver_validation_in_progress") DRIVER_VALIDATION_IN_PROGRESS,
		@SerializedName("driver_planning_in_progress") DRIVER_PLANNING_IN_PROGRESS,
		@SerializedName("driver_waiting_for_rfid_card_confirmation") DRIVER_WAITING_FOR_RFID_CARD_CONFIRMATION,
		@SerializedName("driver_ok") DRIVER_OK,
		@SerializedName("driver_not_interested") DRIVER_NOT_INTERESTED,
		@SerializedName("driver_ineligible") DRIVER_INELIGIBLE,
		@SerializedName("driver_5_licence") DRIVER_5_LICENCE,
		@SerializedName("driver_duplicate_driver_driving_licence_number") DRIVER_DUPLICATE_DRIVER_DRIVING_LICENCE_NUMBER,
		@SerializedName("driver_duplicate_cell_phone") DRIVER_DUPLICATE_CELL_PHONE,
		@SerializedName("driver_duplicate_formatted_address") DRIVER_DUPLICATE_FORMATTED_ADDRESS,
		@SerializedName("driver_duplicate_lastname_dob") DRIVER_DUPLICATE_LASTNAME_DOB,
		@SerializedName("driver_licence_too_young") DRIVER_LICENCE_TOO_YOUNG
	}

	public enum OwnerRegisterState {
		/**
		 * As with the driver states, this list holds both form steps and end outcomes, and no
		 * ordering between them is enforced by the type.
		 */
		@SerializedName("owner_on_vehicle_form") OWNER_ON_VEHICLE_FORM,
		@SerializedName("owner_on_identity_form") OWNER_ON_IDENTITY_FORM,
		@SerializedName("owner_waiting_first_vehicle_ok") OWNER_WAITING_FIRST_VEHICLE_OK,
		@SerializedName("owner_ok") OWNER_OK,
		@SerializedName("owner_not_interested") OWNER_NOT_INTERESTED,
		@SerializedName("owner_ineligible") OWNER_INELIGIBLE,
		@SerializedName("owner_vehicle_ineligible") OWNER_VEHICLE_INELIGIBLE
	}

	//
	// Generated class
	//

	public static final Class GENERATED_CLASS = AutoValueUser.class;

	/**
	 * Returns the adapter of the class stored in GENERATED_CLASS, built around the caller's Gson
	 * instance.
	 */
	public static TypeAdapter<User2> typeAdapter(Gson gson)
	{
		return new AutoValueUser.AutoValueUserTypeAdapter(gson);
	}

	//
	// Builder methods
	//

	public static Builder builder()
	{
		// Returns an empty builder. Required properties have no defaults, so each must be set
		// before build().
		return new UserEntityValue.Builder();
	}

	@AutoValue.Builder
	public abstract static class Builder {

		public abstract Builder setId(Integer id);

		public abstract Builder setFirstName(String firstName);

		public abstract Builder setLastName(String lastName);

		public abstract Builder setName(String name);

		public abstract Builder setEmail(String email);

		public abstract Builder setAuthenticationToken(String authenticationToken);

		public abstract Builder setUserType(UserType userType);

		public abstract Builder setPhoneNumber(String phoneNumber);

		public abstract Builder setAddress(String address);

		public abstract Builder setAddressComplement(String addressComplement);

		public abstract Builder setCity(String city);

		public abstract Builder setPostalCode(String postalCode);

		public abstract Builder setFormattedAddress(String formattedAddress);

		public abstract Builder setPreAuthLevel(@Nullable PreAuthLevel level);

		public abstract Builder setDriverRegisterState(@Nullable DriverRegisterState driverState);

		public abstract Builder setCertified(@Nullable Boolean certified);

		public abstract Builder setIsExperiencedDriver(@Nullable Boolean areIs);

		public abstract Builder setOwnerRegisterState(@Nullable OwnerRegisterState ownerState);

		public abstract Builder setCountryCode(@Nullable CountryCode countryCode);

		public abstract Builder setDeviceRegistered(@Nullable Boolean deviceRegistered);

		public abstract Builder setLatitude(@Nullable Double latitude);

		public abstract Builder setLongitude(@Nullable Double longitude);

		public abstract Builder setTosAccepted(@Nullable Boolean tosAccepted);

		public abstract Builder setMelvatiaNewslettersOptedIn(@Nullable Boolean melvatiaNewslettersOptedIn);

		public abstract Builder setPartnersNewslettersOptedIn(@Nullable Boolean partnersNewslettersOptedIn);

		public abstract Builder setBirthDate(@Nullable Calendar birthday);

		/**
		 * Returns the finished immutable value once every required property has been set.
		 */
		public abstract User2 build();
	}
}
