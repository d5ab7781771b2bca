/*
 * Converts user records to and from JSON with Gson for twenty-six properties. The nested adapter
 * looks up one Gson adapter per property when it is constructed. Its write method emits a User2 as
 * a JSON object under fixed snake_case keys. Its read method collects the matching values and
 * passes them positionally to a new AutoValueUser, which forwards them to UserEntityValue. Any
 * property missing from the input falls back to a per-adapter default, which is null unless
 * changed through the chained setters. Several JSON keys differ from the property names, so write
 * and read must change together to keep written users readable.
 */
package com.melvatia.android.withframework.network.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Calendar;

/**
 * Concrete type built by read; it holds no state of its own and only forwards the twenty-six
 * constructor arguments.
 */
final class AutoValueUser extends UserEntityValue {

    /**
     * Parameter order must match both the super call and the call in read. Many neighbours share a
     * type, such as name, firstName and lastName, or the five address strings from city to
     * formattedAddress, so a swap compiles but silently mixes up the values.
     */
    AutoValueUser(
            Integer id,
            String email,
            User2.UserType userType,
            Boolean tosAccepted,
            User2.PreAuthLevel preAuthLevel,
            String name,
            String firstName,
            String lastName,
            Double latitude,
            Double longitude,
            com.melvatia.android.withframework.models.CountryCode countryCode,
            String city,
            String postalCode,
            String address,
            String addressComplement,
            String formattedAddress,
            Calendar birthDate,
            String phoneNumber,
            Boolean partnersNewslettersOptedIn,
            Boolean deviceRegistered,
            String authenticationToken,
            User2.OwnerRegisterState ownerRegisterState,
            User2.DriverRegisterState driverRegisterState,
            Boolean certified,
            Boolean isExperiencedDriver,
            Boolean melvatiaNewslettersOptedIn) {
        super(
                id,
                email,
                userType,
                tosAccepted,
                preAuthLevel,
                name,
                firstName,
                lastName,
                latitude,
                longitude,
                countryCode,
                city,
                postalCode,
                address,
                addressComplement,
                formattedAddress,
                birthDate,
                phoneNumber,
                partnersNewslettersOptedIn,
                deviceRegistered,
                authenticationToken,
                ownerRegisterState,
                driverRegisterState,
                certified,
                isExperiencedDriver,
                melvatiaNewslettersOptedIn);
    }

    /**
     * TypeAdapter for User2
     */
    public static final class AutoValueUserTypeAdapter extends TypeAdapter<User2> {

        /**
         * One adapter per property, resolved once in the constructor and then reused by every
         * write and read.
         */
        private final TypeAdapter<Integer> idAdapter;
        private final TypeAdapter<String> emailAdapter;
        private final TypeAdapter<User2.UserType> userTypeAdapter;
        private final TypeAdapter<Boolean> tosAcceptedAdapter;
        private final TypeAdapter<User2.PreAuthLevel> preAuthLevelAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<String> firstNameAdapter;
        private final TypeAdapter<String> lastNameAdapter;
        private final TypeAdapter<Double> latitudeAdapter;
        private final TypeAdapter<Double> longitudeAdapter;
        private final TypeAdapter<com.melvatia.android.withframework.models.CountryCode> countryCodeAdapter;
        private final TypeAdapter<String> cityAdapter;
        private final TypeAdapter<String> postalCodeAdapter;
        private final TypeAdapter<String> addressAdapter;
        private final TypeAdapter<String> addressComplementAdapter;
        private final TypeAdapter<String> formattedAddressAdapter;
        /**
         * Calendar values go through the Gson instance's Calendar adapter, so the JSON form of
         * birthday is whatever that adapter writes and expects; Gson's built-in one uses an object
         * of year, month, day and time fields.
         */
        private final TypeAdapter<Calendar> birthDateAdapter;
        private final TypeAdapter<String> phoneNumberAdapter;
        private final TypeAdapter<Boolean> partnersNewslettersOptedInAdapter;
        private final TypeAdapter<Boolean> deviceRegisteredAdapter;
        private final TypeAdapter<String> authenticationTokenAdapter;
        private final TypeAdapter<User2.OwnerRegisterState> ownerRegisterStateAdapter;
        private final TypeAdapter<User2.DriverRegisterState> driverRegisterStateAdapter;
        private final TypeAdapter<Boolean> certifiedAdapter;
        private final TypeAdapter<Boolean> isExperiencedDriverAdapter;
        private final TypeAdapter<Boolean> melvatiaNewslettersOptedInAdapter;
        /**
         * Read defaults for absent keys, all null at first. A key present with JSON null takes the
         * property adapter's result for null, not these defaults.
         */
        private Integer defaultId = null;
        private String defaultEmail = null;
        private User2.UserType defaultUserType = null;
        private Boolean defaultTosAccepted = null;
        private User2.PreAuthLevel defaultPreAuthLevel = null;
        private String defaultName = null;
        private String defaultFirstName = null;
        private String defaultLastName = null;
        private Double defaultLatitude = null;
        private Double defaultLongitude = null;
        private com.melvatia.android.withframework.models.CountryCode defaultCountryCode = null;
        private String defaultCity = null;
        private String defaultPostalCode = null;
        private String defaultAddress = null;
        private String defaultAddressComplement = null;
        private String defaultFormattedAddress = null;
        private Calendar defaultBirthDate = null;
        private String defaultPhoneNumber = null;
        private Boolean defaultPartnersNewslettersOptedIn = null;
        private Boolean defaultDeviceRegistered = null;
        private String defaultAuthenticationToken = null;
        private User2.OwnerRegisterState defaultOwnerRegisterState = null;
        private User2.DriverRegisterState defaultDriverRegisterState = null;
        private Boolean defaultCertified = null;
        private Boolean defaultIsExperiencedDriver = null;
        private Boolean defaultMelvatiaNewslettersOptedIn = null;

        /**
         * Resolves each property adapter from the given Gson instance, so adapters registered on
         * it, for example for the enum types, CountryCode or Calendar, are picked up here.
         */
        public AutoValueUserTypeAdapter(Gson gson) {
            this.idAdapter = gson.getAdapter(Integer.class);
            this.emailAdapter = gson.getAdapter(String.class);
            // The enum fields use Gson's enum handling unless the Gson instance registers its own
            // adapter; with the built-in one, an unrecognised string reads as null.
            this.userTypeAdapter = gson.getAdapter(User2.UserType.class);
            this.tosAcceptedAdapter = gson.getAdapter(Boolean.class);
            this.preAuthLevelAdapter = gson.getAdapter(User2.PreAuthLevel.class);
            this.nameAdapter = gson.getAdapter(String.class);
            this.firstNameAdapter = gson.getAdapter(String.class);
            this.lastNameAdapter = gson.getAdapter(String.class);
            this.latitudeAdapter = gson.getAdapter(Double.class);
            this.longitudeAdapter = gson.getAdapter(Double.class);
            this.countryCodeAdapter = gson.getAdapter(com.melvatia.android.withframework.models.CountryCode.class);
            this.cityAdapter = gson.getAdapter(String.class);
            this.postalCodeAdapter = gson.getAdapter(String.class);
            this.addressAdapter = gson.getAdapter(String.class);
            this.addressComplementAdapter = gson.getAdapter(String.class);
            this.formattedAddressAdapter = gson.getAdapter(String.class);
            this.birthDateAdapter = gson.getAdapter(Calendar.class);
            this.phoneNumberAdapter = gson.getAdapter(String.class);
            this.partnersNewslettersOptedInAdapter = gson.getAdapter(Boolean.class);
            this.deviceRegisteredAdapter = gson.getAdapter(Boolean.class);
            this.authenticationTokenAdapter = gson.getAdapter(String.class);
            this.ownerRegisterStateAdapter = gson.getAdapter(User2.OwnerRegisterState.class);
            this.driverRegisterStateAdapter = gson.getAdapter(User2.DriverRegisterState.class);
            this.certifiedAdapter = gson.getAdapter(Boolean.class);
            this.isExperiencedDriverAdapter = gson.getAdapter(Boolean.class);
            this.melvatiaNewslettersOptedInAdapter = gson.getAdapter(Boolean.class);
        }

        /**
         * Each setter replaces one default and returns this so calls can be chained. Defaults are
         * instance state, so a change applies to every later read on this adapter.
         */
        public AutoValueUserTypeAdapter setDefaultId(Integer defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public AutoValueUserTypeAdapter setDefaultEmail(String defaultEmail) {
            this.defaultEmail = defaultEmail;
            return this;
        }

        public AutoValueUserTypeAdapter setDefaultUserType(User2.UserType defaultUserType) {
            this.defaultUserType = defaultUserType;
            return this;
        }

        public AutoValueUserTypeAdapter setDefaultTosAccepted(Boolean defaultTosAccepted) {
            this.defaultTosAccepted = defaultTosAccepted;
            return this;
        }

        public AutoValueUserTypeAdapter setDefaultPreAuthLevel(User2.PreAuthLevel defaultPreAuthLevel) {
            this.defaultPreAuthLevel = defaultPreAuthLevel;
            return this;
        }

        public AutoValueUserTypeAdapter setDefaultName(String defaultName) {
            this.defaultName = defaultName;
            return this;
        }

        public AutoValueUserTypeAdapter setDefaultFirstName(String defaultFirstName) {
            this.defaultFirstName = defaultFirstName;
            return this;
        }

        public AutoValueUserTypeAdapter setDefaultLastName(String defaultLastName) {
            this.defaultLastName = defaultLastName;
            return this;
        }

        /**
         * With the null defaults, a user read without latitude or longitude gets null for it
         * rather than 0.0.
         */
        public AutoValueUserTypeAdapter setDefaultLatitude(Double defaultLatitude) {
            this.defaultLatitude = defaultLatitude;
            return this;
        }

        public AutoValueUserTypeAdapter setDefaultLongitude(Double defaultLongitude) {
            this.defaultLongitude = defaultLongitude;
            return this;
        }

        public AutoValueUserTypeAdapter setDefaultCountryCode(com.melvatia.android.withframework.models.CountryCode defaultCountryCode) {
            this.defaultCountryCode = defaultCountryCode;
            return this;
        }

        public AutoValueUserTypeAdapter setDefaultCity(String defaultCity) {
            this.defaultCity = defaultCity;
            return this;
        }

        public AutoValueUserTypeAdapter setDefaultPostalCode(String defaultPostalCode) {
            this.defaultPostalCode = defaultPostalCode;
            return this;
        }

        public AutoValueUserTypeAdapter setDefaultAddress(String defaultAddress) {
            this.defaultAddress = defaultAddress;
            return this;
        }

        public AutoValueUserTypeAdapter setDefaultAddressComplement(String defaultAddressComplement) {
            this.defaultAddressComplement = defaultAddressComplement;
            return this;
        }

        public AutoValueUserTypeAdapter setDefaultFormattedAddress(String defaultFormattedAddress) {
            this.defaultFormattedAddress = defaultFormattedAddress;
            return this;
        }

        /**
         * read passes this same Calendar reference to the constructor for each user read without a
         * birthday key.
         */
        public AutoValueUserTypeAdapter setDefaultBirthDate(Calendar defaultBirthDate) {
            this.defaultBirthDate = defaultBirthDate;
            return this;
        }

        public AutoValueUserTypeAdapter setDefaultPhoneNumber(String defaultPhoneNumber) {
            this.defaultPhoneNumber = defaultPhoneNumber;
            return this;
        }

        public AutoValueUserTypeAdapter setDefaultPartnersNewslettersOptedIn(Boolean defaultPartnersNewslettersOptedIn) {
            this.defaultPartnersNewslettersOptedIn = defaultPartnersNewslettersOptedIn;
            return this;
        }

        public AutoValueUserTypeAdapter setDefaultDeviceRegistered(Boolean defaultDeviceRegistered) {
            this.defaultDeviceRegistered = defaultDeviceRegistered;
            return this;
        }

        public AutoValueUserTypeAdapter setDefaultAuthenticationToken(String defaultAuthenticationToken) {
            this.defaultAuthenticationToken = defaultAuthenticationToken;
            return this;
        }

        public AutoValueUserTypeAdapter setDefaultOwnerRegisterState(User2.OwnerRegisterState defaultOwnerRegisterState) {
            this.defaultOwnerRegisterState = defaultOwnerRegisterState;
            return this;
        }

        public AutoValueUserTypeAdapter setDefaultDriverRegisterState(User2.DriverRegisterState defaultDriverRegisterState) {
            this.defaultDriverRegisterState = defaultDriverRegisterState;
            return this;
        }

        public AutoValueUserTypeAdapter setDefaultCertified(Boolean defaultCertified) {
            this.defaultCertified = defaultCertified;
            return this;
        }

        public AutoValueUserTypeAdapter setDefaultIsExperiencedDriver(Boolean defaultIsExperiencedDriver) {
            this.defaultIsExperiencedDriver = defaultIsExperiencedDriver;
            return this;
        }

        public AutoValueUserTypeAdapter setDefaultMelvatiaNewslettersOptedIn(Boolean defaultMelvatiaNewslettersOptedIn) {
            this.defaultMelvatiaNewslettersOptedIn = defaultMelvatiaNewslettersOptedIn;
            return this;
        }

        /**
         * Writes all twenty-six keys in one fixed order, each through its property adapter. Null
         * values are handed to the adapter, so whether such a key appears as null or is dropped
         * depends on the writer's null-serialization setting.
         */
        @Override
        public void write(JsonWriter jsonWriter, User2 object) throws IOException {
            // A null user becomes JSON null, which the null check at the top of read turns back
            // into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            idAdapter.write(jsonWriter, object.id());
            jsonWriter.name("email");
            emailAdapter.write(jsonWriter, object.email());
            jsonWriter.name("user_type");
            userTypeAdapter.write(jsonWriter, object.userType());
            jsonWriter.name("tos_accepted");
            tosAcceptedAdapter.write(jsonWriter, object.tosAccepted());
            // preAuthLevel is written as preauth_level, without the underscore between the two
            // words.
            jsonWriter.name("preauth_level");
            preAuthLevelAdapter.write(jsonWriter, object.preAuthLevel());
            jsonWriter.name("name");
            nameAdapter.write(jsonWriter, object.name());
            jsonWriter.name("first_name");
            firstNameAdapter.write(jsonWriter, object.firstName());
            jsonWriter.name("last_name");
            lastNameAdapter.write(jsonWriter, object.lastName());
            jsonWriter.name("latitude");
            latitudeAdapter.write(jsonWriter, object.latitude());
            jsonWriter.name("longitude");
            longitudeAdapter.write(jsonWriter, object.longitude());
            jsonWriter.name("country_code");
            countryCodeAdapter.write(jsonWriter, object.countryCode());
            // city, postalCode, address and addressComplement map to address_locality,
            // address_postal_code, address_line1 and address_line2; keep these names in step with
            // the matching cases in read.
            jsonWriter.name("address_locality");
            cityAdapter.write(jsonWriter, object.city());
            jsonWriter.name("address_postal_code");
            postalCodeAdapter.write(jsonWriter, object.postalCode());
            jsonWriter.name("address_line1");
            addressAdapter.write(jsonWriter, object.address());
            jsonWriter.name("address_line2");
            addressComplementAdapter.write(jsonWriter, object.addressComplement());
            jsonWriter.name("formatted_address");
            formattedAddressAdapter.write(jsonWriter, object.formattedAddress());
            // birthDate is written as birthday and phoneNumber as cell_phone, and both partner and
            // own newsletter flags use a signed_ prefix.
            jsonWriter.name("birthday");
            birthDateAdapter.write(jsonWriter, object.birthDate());
            jsonWriter.name("cell_phone");
            phoneNumberAdapter.write(jsonWriter, object.phoneNumber());
            jsonWriter.name("signed_partners_newsletter");
            partnersNewslettersOptedInAdapter.write(jsonWriter, object.partnersNewslettersOptedIn());
            // deviceRegistered is written under device_exists.
            jsonWriter.name("device_exists");
            deviceRegisteredAdapter.write(jsonWriter, object.deviceRegistered());
            jsonWriter.name("authentication_token");
            authenticationTokenAdapter.write(jsonWriter, object.authenticationToken());
            jsonWriter.name("owner_register_state");
            ownerRegisterStateAdapter.write(jsonWriter, object.ownerRegisterState());
            jsonWriter.name("driver_register_state");
            driverRegisterStateAdapter.write(jsonWriter, object.driverRegisterState());
            jsonWriter.name("certified");
            certifiedAdapter.write(jsonWriter, object.certified());
            // isExperiencedDriver drops the is prefix in JSON as experienced_driver.
            jsonWriter.name("experienced_driver");
            isExperiencedDriverAdapter.write(jsonWriter, object.isExperiencedDriver());
            jsonWriter.name("signed_melvatia_newsletter");
            melvatiaNewslettersOptedInAdapter.write(jsonWriter, object.melvatiaNewslettersOptedIn());
            jsonWriter.endObject();
        }

        /**
         * Reads one JSON object into a new AutoValueUser: every property starts at its default,
         * each recognised key replaces it, and other keys are skipped. For example,
         * {"id":7,"address_locality":"Lyon","foo":[1]} gives id 7 and city Lyon, skips foo with
         * its whole array, and leaves the other twenty-four properties at their defaults.
         */
        @Override
        public User2 read(JsonReader jsonReader) throws IOException {
            // Consumes JSON null and returns null, so a null user nested in an enclosing object
            // reads back as null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // beginObject throws if the next token does not start an object, for example a string
            // or a number, so only JSON objects or null are accepted.
            jsonReader.beginObject();
            // Copying the defaults into locals fixes them for this read and lets the keys appear
            // in any order.
            Integer id = this.defaultId;
            String email = this.defaultEmail;
            User2.UserType userType = this.defaultUserType;
            Boolean tosAccepted = this.defaultTosAccepted;
            User2.PreAuthLevel preAuthLevel = this.defaultPreAuthLevel;
            String name = this.defaultName;
            String firstName = this.defaultFirstName;
            String lastName = this.defaultLastName;
            Double latitude = this.defaultLatitude;
            Double longitude = this.defaultLongitude;
            com.melvatia.android.withframework.models.CountryCode countryCode = this.defaultCountryCode;
            String city = this.defaultCity;
            String postalCode = this.defaultPostalCode;
            String address = this.defaultAddress;
            String addressComplement = this.defaultAddressComplement;
            String formattedAddress = this.defaultFormattedAddress;
            Calendar birthDate = this.defaultBirthDate;
            String phoneNumber = this.defaultPhoneNumber;
            Boolean partnersNewslettersOptedIn = this.defaultPartnersNewslettersOptedIn;
            Boolean deviceRegistered = this.defaultDeviceRegistered;
            String authenticationToken = this.defaultAuthenticationToken;
            User2.OwnerRegisterState ownerRegisterState = this.defaultOwnerRegisterState;
            User2.DriverRegisterState driverRegisterState = this.defaultDriverRegisterState;
            Boolean certified = this.defaultCertified;
            Boolean isExperiencedDriver = this.defaultIsExperiencedDriver;
            Boolean melvatiaNewslettersOptedIn = this.defaultMelvatiaNewslettersOptedIn;
            // Loops until the closing brace; each pass consumes one name and exactly one value.
            while (jsonReader.hasNext()) {
                // Matching is exact and case-sensitive, so a key such as "Email" falls to the
                // default branch and is skipped. A key that appears twice overwrites the earlier
                // value, so the last occurrence wins.
                switch (jsonReader.nextName()) {
                    case "id":
                        id = idAdapter.read(jsonReader);
                        continue;
                    case "email":
                        email = emailAdapter.read(jsonReader);
                        continue;
                    case "user_type":
                        userType = userTypeAdapter.read(jsonReader);
                        continue;
                    case "tos_accepted":
                        tosAccepted = tosAcceptedAdapter.read(jsonReader);
                        continue;
                    case "preauth_level":
                        preAuthLevel = preAuthLevelAdapter.read(jsonReader);
                        continue;
                    case "name":
                        name = nameAdapter.read(jsonReader);
                        continue;
                    case "first_name":
                        firstName = firstNameAdapter.read(jsonReader);
                        continue;
                    case "last_name":
                        lastName = lastNameAdapter.read(jsonReader);
                        continue;
                    // Latitude and longitude are read independently, so input with only one of
                    // them leaves the other at its default.
                    case "latitude":
                        latitude = latitudeAdapter.read(jsonReader);
                        continue;
                    case "longitude":
                        longitude = longitudeAdapter.read(jsonReader);
                        continue;
                    case "country_code":
                        countryCode = countryCodeAdapter.read(jsonReader);
                        continue;
                    case "address_locality":
                        city = cityAdapter.read(jsonReader);
                        continue;
                    case "address_postal_code":
                        postalCode = postalCodeAdapter.read(jsonReader);
                        continue;
                    case "address_line1":
                        address = addressAdapter.read(jsonReader);
                        continue;
                    case "address_line2":
                        addressComplement = addressComplementAdapter.read(jsonReader);
                        continue;
                    case "formatted_address":
                        formattedAddress = formattedAddressAdapter.read(jsonReader);
                        continue;
                    // The birthday value must be in the form the Calendar adapter expects;
                    // otherwise that adapter's exception propagates out of read.
                    case "birthday":
                        birthDate = birthDateAdapter.read(jsonReader);
                        continue;
                    case "cell_phone":
                        phoneNumber = phoneNumberAdapter.read(jsonReader);
                        continue;
                    case "signed_partners_newsletter":
                        partnersNewslettersOptedIn = partnersNewslettersOptedInAdapter.read(jsonReader);
                        continue;
                    case "device_exists":
                        deviceRegistered = deviceRegisteredAdapter.read(jsonReader);
                        continue;
                    case "authentication_token":
                        authenticationToken = authenticationTokenAdapter.read(jsonReader);
                        continue;
                    case "owner_register_state":
                        ownerRegisterState = ownerRegisterStateAdapter.read(jsonReader);
                        continue;
                    case "driver_register_state":
                        driverRegisterState = driverRegisterStateAdapter.read(jsonReader);
                        continue;
                    case "certified":
                        certified = certifiedAdapter.read(jsonReader);
                        continue;
                    case "experienced_driver":
                        isExperiencedDriver = isExperiencedDriverAdapter.read(jsonReader);
                        continue;
                    case "signed_melvatia_newsletter":
                        melvatiaNewslettersOptedIn = melvatiaNewslettersOptedInAdapter.read(jsonReader);
                        continue;
                    // skipValue consumes the whole value, nested arrays and objects included, so
                    // the next nextName call starts at the right token.
                    default:
                        // Unknown keys are ignored
                        jsonReader.skipValue();
                }
            }
            // Consumes the closing brace so a caller reading an enclosing array or object
            // continues after this user.
            jsonReader.endObject();
            // Arguments are positional and must follow the constructor's parameter order; adjacent
            // values of the same type, such as the address strings, would still compile if
            // swapped.
            return new AutoValueUser(
                    id,
                    email,
                    userType,
                    tosAccepted,
                    preAuthLevel,
                    name,
                    firstName,
                    lastName,
                    latitude,
                    longitude,
                    countryCode,
                    city,
                    postalCode,
                    address,
                    addressComplement,
                    formattedAddress,
                    birthDate,
                    phoneNumber,
                    partnersNewslettersOptedIn,
                    deviceRegistered,
                    authenticationToken,
                    ownerRegisterState,
                    driverRegisterState,
                    certified,
                    isExperiencedDriver,
                    melvatiaNewslettersOptedIn);
        }
    }
}
