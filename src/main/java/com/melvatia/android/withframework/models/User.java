package com.melvatia.android.withframework.models;

import android.os.Parcelable;

import com.c.a.b.b_2;
import com.google.auto.value.AutoValue;

import java.util.Calendar;

/**
 * AutoValue value type for an account. Parcelable is left to the generated subclass, and JSON goes
 * through typeAdapter.
 */
@AutoValue
public abstract class User implements Parcelable {

    public static final Class GENERATED_CLASS = AutoValue_User.class;

    public enum UserType {
        OWNER,
        DRIVER
    }

    public enum PreAuthLevel {
        NO_PRE_AUTH,
        FULL_PRE_AUTH
    }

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
     * typeAdapter. The other 21 properties start at b_2.e().
     */
    public abstract Integer id();
    public abstract String email();
    public abstract b_2<String> name();
    public abstract b_2<String> firstName();
    public abstract b_2<String> lastName();
    public abstract b_2<Double> latitude();
    public abstract b_2<Double> longitude();
    public abstract UserType userType();
    public abstract b_2<CountryCode> countryCode();
    public abstract b_2<String> city();
    public abstract b_2<String> postalCode();
    public abstract b_2<String> address();
    public abstract b_2<String> addressDetails();
    public abstract b_2<String> formattedAddress();
    public abstract b_2<Calendar> birthDate();
    public abstract b_2<String> phoneNumber();
    public abstract b_2<Boolean> partnerNewsletterRegistered();
    public abstract b_2<Boolean> deviceRegistered();
    public abstract b_2<String> authToken();
    public abstract b_2<OwnerRegisterState> ownerRegisterState();
    public abstract b_2<DriverRegisterState> driverRegisterState();
    public abstract b_2<Boolean> certified();
    public abstract b_2<Boolean> isExperiencedDriver();
    public abstract b_2<Boolean> melvatiaNewsletterOptedIn();
    public abstract PreAuthLevel preAuthLevel();
    public abstract Boolean tosAccepted();

    public abstract UserBuilder toBuilder();

    /**
     * Presets the 21 b_2 properties with b_2.e(), so a caller only has to set id, email, userType,
     * preAuthLevel and tosAccepted before build(). Leaving any of those five out makes build()
     * throw IllegalStateException.
     */
    public static UserBuilder builder() {
        return new $$AutoValue_User.Builder()
                .setName(b_2.e())
                .setFirstName(b_2.e())
                .setLastName(b_2.e())
                .setLatitude(b_2.e())
                .setLongitude(b_2.e())
                .setCountryCode(b_2.e())
                .setCity(b_2.e())
                .setPostalCode(b_2.e())
                .setAddress(b_2.e())
                .setAddressDetails(b_2.e())
                .setFormattedAddress(b_2.e())
                .setBirthDate(b_2.e())
                .setPhoneNumber(b_2.e())
                .setPartnerNewsletterRegistered(b_2.e())
                .setDeviceRegistered(b_2.e())
                .setAuthToken(b_2.e())
                .setOwnerRegisterState(b_2.e())
                .setDriverRegisterState(b_2.e())
                .setCertified(b_2.e())
                .setIsExperiencedDriver(b_2.e())
                .setMelvatiaNewsletterOptedIn(b_2.e());
    }

    /**
     * Gson adapter for User. Its defaults cover the same 21 properties with the same b_2.e() value
     * as builder(), so a new b_2 property needs an entry in both lists to keep JSON-read and built
     * users in step.
     */
    public static com.google.gson.TypeAdapter<User> typeAdapter(com.google.gson.Gson gson) {
        return new $AutoValue_User.UserJsonAdapter(gson)
                .setDefaultName(b_2.e())
                .setDefaultFirstName(b_2.e())
                .setDefaultLastName(b_2.e())
                .setDefaultLatitude(b_2.e())
                .setDefaultLongitude(b_2.e())
                .setDefaultCountryCode(b_2.e())
                .setDefaultCity(b_2.e())
                .setDefaultPostalCode(b_2.e())
                .setDefaultAddress(b_2.e())
                .setDefaultAddressDetails(b_2.e())
                .setDefaultFormattedAddress(b_2.e())
                .setDefaultBirthDate(b_2.e())
                .setDefaultPhoneNumber(b_2.e())
                .setDefaultPartnerNewsletterRegistered(b_2.e())
                .setDefaultDeviceRegistered(b_2.e())
                .setDefaultAuthToken(b_2.e())
                .setDefaultOwnerRegisterState(b_2.e())
                .setDefaultDriverRegisterState(b_2.e())
                .setDefaultCertified(b_2.e())
                .setDefaultIsExperiencedDriver(b_2.e())
                .setDefaultMelvatiaNewsletterOptedIn(b_2.e());
    }

    /**
     * Several setter parameters are named differently from their property (registered,
     * registerState, optedIn). AutoValue matches setters by method name only, so it is the method
     * names that must track the properties.
     */
    @AutoValue.Builder
    public static abstract class UserBuilder {

        public abstract UserBuilder setId(Integer id);
        public abstract UserBuilder setName(b_2<String> name);
        public abstract UserBuilder setFirstName(b_2<String> firstName);
        public abstract UserBuilder setLastName(b_2<String> lastName);
        public abstract UserBuilder setEmail(String email);
        public abstract UserBuilder setLatitude(b_2<Double> latitude);
        public abstract UserBuilder setLongitude(b_2<Double> longitude);
        public abstract UserBuilder setUserType(UserType userType);
        public abstract UserBuilder setCountryCode(b_2<CountryCode> countryCode);
        public abstract UserBuilder setCity(b_2<String> city);
        public abstract UserBuilder setPostalCode(b_2<String> postalCode);
        public abstract UserBuilder setAddress(b_2<String> address);
        public abstract UserBuilder setAddressDetails(b_2<String> addressDetails);
        public abstract UserBuilder setFormattedAddress(b_2<String> formattedAddress);
        public abstract UserBuilder setBirthDate(b_2<Calendar> birthDate);
        public abstract UserBuilder setPhoneNumber(b_2<String> phoneNumber);
        public abstract UserBuilder setPartnerNewsletterRegistered(b_2<Boolean> registered);
        public abstract UserBuilder setDeviceRegistered(b_2<Boolean> registered);
        public abstract UserBuilder setAuthToken(b_2<String> authToken);
        public abstract UserBuilder setOwnerRegisterState(b_2<OwnerRegisterState> registerState);
        public abstract UserBuilder setDriverRegisterState(b_2<DriverRegisterState> registerState);
        public abstract UserBuilder setCertified(b_2<Boolean> certified);
        public abstract UserBuilder setIsExperiencedDriver(b_2<Boolean> isExperiencedDriver);
        public abstract UserBuilder setMelvatiaNewsletterOptedIn(b_2<Boolean> optedIn);
        public abstract UserBuilder setPreAuthLevel(PreAuthLevel preAuthLevel);
        public abstract UserBuilder setTosAccepted(Boolean tosAccepted);

        public abstract User build();
    }

}
