/*
 * Immutable AutoValue record of an app user who is either an owner or a driver, with registration
 * progress held in OwnerRegisterState or DriverRegisterState. A User comes from UserBuilder or
 * from JSON through the Gson TypeAdapter that typeAdapter returns, and both paths start the same
 * 21 Optional properties at Optional.absent(). Parcelable is declared on this abstract class, so
 * writeToParcel and describeContents come from the concrete generated subclass.
 */
package com.melvatia.android.withframework.models;

import android.os.Parcelable;

import com.google.common.base.Optional;
import com.google.auto.value.AutoValue;

import java.util.Calendar;

@AutoValue
public abstract class User implements Parcelable {

    /**
     * Names AutoValue_User; builder() and typeAdapter instead use nested classes of
     * $$AutoValue_User and $AutoValue_User.
     */
    public static final Class GENERATED_CLASS = AutoValue_User.class;

    /**
     * One value per user; the separate owner and driver register states sit alongside it as
     * Optional properties.
     */
    public enum UserType {
        OWNER,
        DRIVER
    }

    /**
     * Required in every User, as builder() gives it no preset.
     */
    public enum PreAuthLevel {
        NO_PRE_AUTH,
        FULL_PRE_AUTH
    }

    /**
     * Held wrapped in Optional by driverRegisterState, so a user with no driver progress carries
     * Optional.absent() rather than a constant.
     */
    public enum DriverRegisterState {
        ON_IDENTITY_FORM,
        IDENTITY_FORM_COMPLETED,
        ASKED_FOR_ELIGIBILITY_REQUIREMENTS,
        ON_PERSONAL_DETAILS_FORM,
        ON_CERTIFICATION,
        VALIDATION_IN_PROGRESS,
        PLANNING_IN_PROGRESS,
        WAITING_FOR_RFID_CARD_CONFIRMATION,
        OK,
        NOT_INTERESTED,
        INELIGIBLE,
        DRIVER_LICENSE_TOO_YOUNG,
        DUPLICATE_DRIVING_LICENCE_NUMBER,
        DUPLICATE_CELL_PHONE,
        DUPLICATE_FORMATTED_ADDRESS,
        DUPLICATE_LASTNAME_DOB
    }

    /**
     * Held wrapped in Optional by ownerRegisterState; ON_IDENTITY_FORM, OK, NOT_INTERESTED and
     * INELIGIBLE share their names with DriverRegisterState constants but are distinct enum
     * values.
     */
    public enum OwnerRegisterState {
        ON_VEHICLE_FORM,
        ON_IDENTITY_FORM,
        WAITING_FOR_FIRST_VEHICLE_OK,
        OK,
        NOT_INTERESTED,
        INELIGIBLE,
        VEHICLE_INELIGIBLE
    }

    /**
     * Only id, email, userType, preAuthLevel and tosAccepted lack a preset in builder() and
     * typeAdapter. The other 21 properties start at Optional.absent().
     */
    public abstract Integer id();
    public abstract String email();
    public abstract Optional<String> name();
    public abstract Optional<String> firstName();
    public abstract Optional<String> lastName();
    /**
     * latitude and longitude are separate Optionals, so one can be present while the other is
     * absent.
     */
    public abstract Optional<Double> latitude();
    public abstract Optional<Double> longitude();
    public abstract UserType userType();
    public abstract Optional<CountryCode> countryCode();
    public abstract Optional<String> city();
    public abstract Optional<String> postalCode();
    public abstract Optional<String> address();
    public abstract Optional<String> addressDetails();
    public abstract Optional<String> formattedAddress();
    public abstract Optional<Calendar> birthDate();
    public abstract Optional<String> phoneNumber();
    public abstract Optional<Boolean> partnerNewsletterRegistered();
    public abstract Optional<Boolean> deviceRegistered();
    public abstract Optional<String> authToken();
    public abstract Optional<OwnerRegisterState> ownerRegisterState();
    public abstract Optional<DriverRegisterState> driverRegisterState();
    public abstract Optional<Boolean> certified();
    public abstract Optional<Boolean> isExperiencedDriver();
    public abstract Optional<Boolean> melvatiaNewsletterOptedIn();
    public abstract PreAuthLevel preAuthLevel();
    /**
     * tosAccepted is a boxed Boolean rather than an Optional, so it has no absent state and no
     * preset.
     */
    public abstract Boolean tosAccepted();

    /**
     * Copies all 26 properties into a new builder without reapplying builder()'s presets, so
     * changing one and calling build() gives a separate User.
     */
    public abstract UserBuilder toBuilder();

    /**
     * Presets the 21 Optional properties with Optional.absent(), so a caller only has to set id, email, userType,
     * preAuthLevel and tosAccepted before build(). Leaving any of those five out makes build()
     * throw IllegalStateException.
     */
    public static UserBuilder builder() {
        // Each preset is a plain setter call, so a later call on the returned builder overrides
        // it; the order of these calls has no effect.
        return new $$AutoValue_User.Builder()
                .setName(Optional.absent())
                .setFirstName(Optional.absent())
                .setLastName(Optional.absent())
                .setLatitude(Optional.absent())
                .setLongitude(Optional.absent())
                .setCountryCode(Optional.absent())
                .setCity(Optional.absent())
                .setPostalCode(Optional.absent())
                .setAddress(Optional.absent())
                .setAddressDetails(Optional.absent())
                .setFormattedAddress(Optional.absent())
                .setBirthDate(Optional.absent())
                .setPhoneNumber(Optional.absent())
                .setPartnerNewsletterRegistered(Optional.absent())
                .setDeviceRegistered(Optional.absent())
                .setAuthToken(Optional.absent())
                .setOwnerRegisterState(Optional.absent())
                .setDriverRegisterState(Optional.absent())
                .setCertified(Optional.absent())
                .setIsExperiencedDriver(Optional.absent())
                .setMelvatiaNewsletterOptedIn(Optional.absent());
    }

    /**
     * Gson adapter for User. Its defaults cover the same 21 properties with the same Optional.absent() value
     * as builder(), so a new Optional property needs an entry in both lists to keep JSON-read and built
     * users in step.
     */
    public static com.google.gson.TypeAdapter<User> typeAdapter(com.google.gson.Gson gson) {
        // Each setDefault call is chained on the adapter, and the result of the last one is what
        // typeAdapter returns.
        return new $AutoValue_User.UserJsonAdapter(gson)
                .setDefaultName(Optional.absent())
                .setDefaultFirstName(Optional.absent())
                .setDefaultLastName(Optional.absent())
                .setDefaultLatitude(Optional.absent())
                .setDefaultLongitude(Optional.absent())
                .setDefaultCountryCode(Optional.absent())
                .setDefaultCity(Optional.absent())
                .setDefaultPostalCode(Optional.absent())
                .setDefaultAddress(Optional.absent())
                .setDefaultAddressDetails(Optional.absent())
                .setDefaultFormattedAddress(Optional.absent())
                .setDefaultBirthDate(Optional.absent())
                .setDefaultPhoneNumber(Optional.absent())
                .setDefaultPartnerNewsletterRegistered(Optional.absent())
                .setDefaultDeviceRegistered(Optional.absent())
                .setDefaultAuthToken(Optional.absent())
                .setDefaultOwnerRegisterState(Optional.absent())
                .setDefaultDriverRegisterState(Optional.absent())
                .setDefaultCertified(Optional.absent())
                .setDefaultIsExperiencedDriver(Optional.absent())
                .setDefaultMelvatiaNewsletterOptedIn(Optional.absent());
    }

    /**
     * Setter parameter names such as registered or optedIn differ from the property names, but
     * AutoValue matches a setter to its property by method name.
     */
    @AutoValue.Builder
    public static abstract class UserBuilder {

        public abstract UserBuilder setId(Integer id);
        public abstract UserBuilder setName(Optional<String> name);
        public abstract UserBuilder setFirstName(Optional<String> firstName);
        public abstract UserBuilder setLastName(Optional<String> lastName);
        public abstract UserBuilder setEmail(String email);
        public abstract UserBuilder setLatitude(Optional<Double> latitude);
        public abstract UserBuilder setLongitude(Optional<Double> longitude);
        public abstract UserBuilder setUserType(UserType userType);
        public abstract UserBuilder setCountryCode(Optional<CountryCode> countryCode);
        public abstract UserBuilder setCity(Optional<String> city);
        public abstract UserBuilder setPostalCode(Optional<String> postalCode);
        public abstract UserBuilder setAddress(Optional<String> address);
        public abstract UserBuilder setAddressDetails(Optional<String> addressDetails);
        public abstract UserBuilder setFormattedAddress(Optional<String> formattedAddress);
        public abstract UserBuilder setBirthDate(Optional<Calendar> birthDate);
        public abstract UserBuilder setPhoneNumber(Optional<String> phoneNumber);
        public abstract UserBuilder setPartnerNewsletterRegistered(Optional<Boolean> registered);
        public abstract UserBuilder setDeviceRegistered(Optional<Boolean> registered);
        public abstract UserBuilder setAuthToken(Optional<String> authToken);
        public abstract UserBuilder setOwnerRegisterState(Optional<OwnerRegisterState> registerState);
        public abstract UserBuilder setDriverRegisterState(Optional<DriverRegisterState> registerState);
        public abstract UserBuilder setCertified(Optional<Boolean> certified);
        public abstract UserBuilder setIsExperiencedDriver(Optional<Boolean> isExperiencedDriver);
        public abstract UserBuilder setMelvatiaNewsletterOptedIn(Optional<Boolean> optedIn);
        public abstract UserBuilder setPreAuthLevel(PreAuthLevel preAuthLevel);
        public abstract UserBuilder setTosAccepted(Boolean tosAccepted);

        /**
         * Throws IllegalStateException naming any unset property; otherwise returns a new
         * immutable User.
         */
        public abstract User build();
    }

}
