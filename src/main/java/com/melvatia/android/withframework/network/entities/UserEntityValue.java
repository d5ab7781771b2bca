/*
 * Holds one user record as 26 immutable values and builds those records through a nested mutable
 * Builder. Builder.build checks five required values, then passes all values positionally to the
 * AutoValueUser constructor, which must reach the constructor here, where the same five are
 * checked again. Each accessor carries a @SerializedName key, and several keys differ from the
 * Java names. equals accepts any User2 and reads the other side through its accessors, while
 * hashCode mixes this object's own fields in the same declared order. A record gets new values
 * only by copying it into a Builder, changing fields and building again.
 */
package com.melvatia.android.withframework.network.entities;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.models.CountryCode;
import java.util.Calendar;

/**
 * Abstract, so instances come only from a subclass such as the AutoValueUser returned by
 * Builder.build. Every field is final, so any change means building a new record.
 */
abstract class UserEntityValue extends User2 {
    /**
     * These first five fields are required: the constructor rejects null for each, so equals and
     * hashCode can call methods on them directly without a null check.
     */
    private final Integer id;
    private final String email;
    private final UserType userType;
    private final Boolean tosAccepted;
    private final PreAuthLevel preAuthLevel;
    /**
     * From here down, all 21 remaining fields are optional and may hold null. Both equals and
     * hashCode treat that null as a real value.
     */
    private final String name;
    private final String firstName;
    private final String lastName;
    private final Double latitude;
    private final Double longitude;
    private final CountryCode countryCode;
    private final String city;
    private final String postalCode;
    private final String address;
    private final String addressComplement;
    private final String formattedAddress;
    /**
     * The constructor stores the caller's Calendar reference as given. Changes made to that
     * Calendar after construction show in birthDate(), equals and hashCode.
     */
    private final Calendar birthDate;
    private final String phoneNumber;
    private final Boolean partnersNewslettersOptedIn;
    private final Boolean deviceRegistered;
    private final String authenticationToken;
    private final OwnerRegisterState ownerRegisterState;
    private final DriverRegisterState driverRegisterState;
    private final Boolean certified;
    private final Boolean isExperiencedDriver;
    private final Boolean melvatiaNewslettersOptedIn;

    /**
     * Parameters must come in exactly the declared field order. Many neighbouring parameters share
     * a type, such as the run of Strings from city to formattedAddress or the Booleans near the
     * end, so swapped arguments still compile and silently land in the wrong field.
     */
    UserEntityValue(Integer id, String email, UserType userType, Boolean tosAccepted, PreAuthLevel preAuthLevel,
            String name, String firstName, String lastName, Double latitude, Double longitude,
            CountryCode countryCode, String city, String postalCode, String address,
            String addressComplement, String formattedAddress, Calendar birthDate, String phoneNumber,
            Boolean partnersNewslettersOptedIn, Boolean deviceRegistered, String authenticationToken,
            OwnerRegisterState ownerRegisterState, DriverRegisterState driverRegisterState, Boolean certified,
            Boolean isExperiencedDriver, Boolean melvatiaNewslettersOptedIn) {
        // The required checks run in field order and stop at the first null. If both id and email
        // are null, only "Null id" is reported, and no field assignment after that point happens.
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (email == null) {
            throw new NullPointerException("Null email");
        }
        this.email = email;
        if (userType == null) {
            throw new NullPointerException("Null userType");
        }
        this.userType = userType;
        if (tosAccepted == null) {
            throw new NullPointerException("Null tosAccepted");
        }
        this.tosAccepted = tosAccepted;
        if (preAuthLevel == null) {
            throw new NullPointerException("Null preAuthLevel");
        }
        this.preAuthLevel = preAuthLevel;
        // Optional values are stored without any check, so empty strings or coordinates out of any
        // range pass through unchanged.
        this.name = name;
        this.firstName = firstName;
        this.lastName = lastName;
        this.latitude = latitude;
        this.longitude = longitude;
        this.countryCode = countryCode;
        this.city = city;
        this.postalCode = postalCode;
        this.address = address;
        this.addressComplement = addressComplement;
        this.formattedAddress = formattedAddress;
        this.birthDate = birthDate;
        this.phoneNumber = phoneNumber;
        this.partnersNewslettersOptedIn = partnersNewslettersOptedIn;
        this.deviceRegistered = deviceRegistered;
        this.authenticationToken = authenticationToken;
        this.ownerRegisterState = ownerRegisterState;
        this.driverRegisterState = driverRegisterState;
        this.certified = certified;
        this.isExperiencedDriver = isExperiencedDriver;
        this.melvatiaNewslettersOptedIn = melvatiaNewslettersOptedIn;
    }

    @Override
    @SerializedName(value = "id")
    public Integer id() {
        return id;
    }

    @Override
    @SerializedName(value = "email")
    public String email() {
        return email;
    }

    @Override
    @SerializedName(value = "user_type")
    public UserType userType() {
        return userType;
    }

    @Override
    @SerializedName(value = "tos_accepted")
    public Boolean tosAccepted() {
        return tosAccepted;
    }

    /**
     * Key is "preauth_level", with no underscore between pre and auth, unlike the Java name.
     */
    @Override
    @SerializedName(value = "preauth_level")
    public PreAuthLevel preAuthLevel() {
        return preAuthLevel;
    }

    @Override
    @SerializedName(value = "name")
    public String name() {
        return name;
    }

    @Override
    @SerializedName(value = "first_name")
    public String firstName() {
        return firstName;
    }

    @Override
    @SerializedName(value = "last_name")
    public String lastName() {
        return lastName;
    }

    @Override
    @SerializedName(value = "latitude")
    public Double latitude() {
        return latitude;
    }

    @Override
    @SerializedName(value = "longitude")
    public Double longitude() {
        return longitude;
    }

    @Override
    @SerializedName(value = "country_code")
    public CountryCode countryCode() {
        return countryCode;
    }

    /**
     * The address accessors use keys built on an address_ prefix: city is "address_locality",
     * postalCode is "address_postal_code", address is "address_line1" and addressComplement is
     * "address_line2".
     */
    @Override
    @SerializedName(value = "address_locality")
    public String city() {
        return city;
    }

    @Override
    @SerializedName(value = "address_postal_code")
    public String postalCode() {
        return postalCode;
    }

    @Override
    @SerializedName(value = "address_line1")
    public String address() {
        return address;
    }

    @Override
    @SerializedName(value = "address_line2")
    public String addressComplement() {
        return addressComplement;
    }

    @Override
    @SerializedName(value = "formatted_address")
    public String formattedAddress() {
        return formattedAddress;
    }

    /**
     * Key is "birthday", not birth_date. Any reading or writing of this key must handle a Calendar
     * value.
     */
    @Override
    @SerializedName(value = "birthday")
    public Calendar birthDate() {
        return birthDate;
    }

    /**
     * Key is "cell_phone", not a form of phoneNumber.
     */
    @Override
    @SerializedName(value = "cell_phone")
    public String phoneNumber() {
        return phoneNumber;
    }

    /**
     * The newsletter flags use "signed_" keys: this one is "signed_partners_newsletter", and
     * melvatiaNewslettersOptedIn below is "signed_melvatia_newsletter".
     */
    @Override
    @SerializedName(value = "signed_partners_newsletter")
    public Boolean partnersNewslettersOptedIn() {
        return partnersNewslettersOptedIn;
    }

    /**
     * Key is "device_exists", not a form of deviceRegistered.
     */
    @Override
    @SerializedName(value = "device_exists")
    public Boolean deviceRegistered() {
        return deviceRegistered;
    }

    @Override
    @SerializedName(value = "authentication_token")
    public String authenticationToken() {
        return authenticationToken;
    }

    @Override
    @SerializedName(value = "owner_register_state")
    public OwnerRegisterState ownerRegisterState() {
        return ownerRegisterState;
    }

    @Override
    @SerializedName(value = "driver_register_state")
    public DriverRegisterState driverRegisterState() {
        return driverRegisterState;
    }

    @Override
    @SerializedName(value = "certified")
    public Boolean certified() {
        return certified;
    }

    /**
     * Key is "experienced_driver", without the is prefix that the Java name has.
     */
    @Override
    @SerializedName(value = "experienced_driver")
    public Boolean isExperiencedDriver() {
        return isExperiencedDriver;
    }

    @Override
    @SerializedName(value = "signed_melvatia_newsletter")
    public Boolean melvatiaNewslettersOptedIn() {
        return melvatiaNewslettersOptedIn;
    }

    /**
     * The text always starts with "UserEntity{", whatever the runtime class is. It then lists all
     * 26 fields in declared order as name=value pairs separated by ", ". A null field prints as
     * the word null, so id=5 with a null name gives "id=5, ... name=null, ...".
     */
    @Override
    public String toString() {
        return "UserEntity{" +
                "id=" + id + ", " +
                "email=" + email + ", " +
                "userType=" + userType + ", " +
                "tosAccepted=" + tosAccepted + ", " +
                "preAuthLevel=" + preAuthLevel + ", " +
                "name=" + name + ", " +
                "firstName=" + firstName + ", " +
                "lastName=" + lastName + ", " +
                "latitude=" + latitude + ", " +
                "longitude=" + longitude + ", " +
                "countryCode=" + countryCode + ", " +
                "city=" + city + ", " +
                "postalCode=" + postalCode + ", " +
                "address=" + address + ", " +
                "addressComplement=" + addressComplement + ", " +
                "formattedAddress=" + formattedAddress + ", " +
                "birthDate=" + birthDate + ", " +
                "phoneNumber=" + phoneNumber + ", " +
                "partnersNewslettersOptedIn=" + partnersNewslettersOptedIn + ", " +
                "deviceRegistered=" + deviceRegistered + ", " +
                "authenticationToken=" + authenticationToken + ", " +
                "ownerRegisterState=" + ownerRegisterState + ", " +
                "driverRegisterState=" + driverRegisterState + ", " +
                "certified=" + certified + ", " +
                "isExperiencedDriver=" + isExperiencedDriver + ", " +
                "melvatiaNewslettersOptedIn=" + melvatiaNewslettersOptedIn +
                "}";
    }

    /**
     * Equality holds against any User2 implementation, not only this class, because the other side
     * is read through its accessors. Fields are compared in declared order, and the chain stops at
     * the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        // The identity check returns early, so comparing an object with itself skips all 26 field
        // comparisons.
        if (o == this) {
            return true;
        }
        // A null argument fails instanceof and falls through to false, as does any object that is
        // not a User2.
        if (o instanceof User2) {
            User2 that = (User2) o;
            // Required fields call equals directly, which is possible because this side is never
            // null. A null on the other side just gives false. Each optional field matches only if
            // both are null or both are equal by equals. For latitude and longitude, Double.equals
            // makes NaN equal to NaN and 0.0 unequal to -0.0.
            return this.id.equals(that.id()) &&
                    this.email.equals(that.email()) &&
                    this.userType.equals(that.userType()) &&
                    this.tosAccepted.equals(that.tosAccepted()) &&
                    this.preAuthLevel.equals(that.preAuthLevel()) &&
                    ((this.name == null) ? (that.name() == null) : this.name.equals(that.name())) &&
                    ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName())) &&
                    ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName())) &&
                    ((this.latitude == null) ? (that.latitude() == null) : this.latitude.equals(that.latitude())) &&
                    ((this.longitude == null) ? (that.longitude() == null) : this.longitude.equals(that.longitude())) &&
                    ((this.countryCode == null) ? (that.countryCode() == null) : this.countryCode.equals(that.countryCode())) &&
                    ((this.city == null) ? (that.city() == null) : this.city.equals(that.city())) &&
                    ((this.postalCode == null) ? (that.postalCode() == null) : this.postalCode.equals(that.postalCode())) &&
                    ((this.address == null) ? (that.address() == null) : this.address.equals(that.address())) &&
                    ((this.addressComplement == null) ? (that.addressComplement() == null) : this.addressComplement.equals(that.addressComplement())) &&
                    ((this.formattedAddress == null) ? (that.formattedAddress() == null) : this.formattedAddress.equals(that.formattedAddress())) &&
                    ((this.birthDate == null) ? (that.birthDate() == null) : this.birthDate.equals(that.birthDate())) &&
                    ((this.phoneNumber == null) ? (that.phoneNumber() == null) : this.phoneNumber.equals(that.phoneNumber())) &&
                    ((this.partnersNewslettersOptedIn == null) ? (that.partnersNewslettersOptedIn() == null) : this.partnersNewslettersOptedIn.equals(that.partnersNewslettersOptedIn())) &&
                    ((this.deviceRegistered == null) ? (that.deviceRegistered() == null) : this.deviceRegistered.equals(that.deviceRegistered())) &&
                    ((this.authenticationToken == null) ? (that.authenticationToken() == null) : this.authenticationToken.equals(that.authenticationToken())) &&
                    ((this.ownerRegisterState == null) ? (that.ownerRegisterState() == null) : this.ownerRegisterState.equals(that.ownerRegisterState())) &&
                    ((this.driverRegisterState == null) ? (that.driverRegisterState() == null) : this.driverRegisterState.equals(that.driverRegisterState())) &&
                    ((this.certified == null) ? (that.certified() == null) : this.certified.equals(that.certified())) &&
                    ((this.isExperiencedDriver == null) ? (that.isExperiencedDriver() == null) : this.isExperiencedDriver.equals(that.isExperiencedDriver())) &&
                    ((this.melvatiaNewslettersOptedIn == null) ? (that.melvatiaNewslettersOptedIn() == null) : this.melvatiaNewslettersOptedIn.equals(that.melvatiaNewslettersOptedIn()));
        }
        // Reached only for objects that are not User2 instances.
        return false;
    }

    /**
     * The hash starts from 1. For each field in declared order, it multiplies by 1000003 and then
     * XORs in that field's hash. This makes field order matter, and the result wraps on int
     * overflow under Java arithmetic. Keep this order and set of fields in step with equals.
     */
    @Override
    public int hashCode() {
        // Worked start: h = 1, then 1 * 1000003 = 1000003 (hex F4243). With id = 5,
        // Integer.hashCode is 5, so h becomes 1000003 ^ 5 = 1000006 (hex F4246). The next multiply
        // by 1000003 overflows and wraps.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= email.hashCode();
        h *= 1000003;
        h ^= userType.hashCode();
        h *= 1000003;
        h ^= tosAccepted.hashCode();
        h *= 1000003;
        h ^= preAuthLevel.hashCode();
        h *= 1000003;
        // An optional null adds 0 to the mix. The multiply before it still runs, so a null shifts
        // later fields the same way a value would.
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        h *= 1000003;
        h ^= (countryCode == null) ? 0 : countryCode.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= (postalCode == null) ? 0 : postalCode.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003;
        h ^= (addressComplement == null) ? 0 : addressComplement.hashCode();
        h *= 1000003;
        h ^= (formattedAddress == null) ? 0 : formattedAddress.hashCode();
        h *= 1000003;
        h ^= (birthDate == null) ? 0 : birthDate.hashCode();
        h *= 1000003;
        h ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
        h *= 1000003;
        h ^= (partnersNewslettersOptedIn == null) ? 0 : partnersNewslettersOptedIn.hashCode();
        h *= 1000003;
        h ^= (deviceRegistered == null) ? 0 : deviceRegistered.hashCode();
        h *= 1000003;
        h ^= (authenticationToken == null) ? 0 : authenticationToken.hashCode();
        h *= 1000003;
        h ^= (ownerRegisterState == null) ? 0 : ownerRegisterState.hashCode();
        h *= 1000003;
        h ^= (driverRegisterState == null) ? 0 : driverRegisterState.hashCode();
        h *= 1000003;
        h ^= (certified == null) ? 0 : certified.hashCode();
        h *= 1000003;
        h ^= (isExperiencedDriver == null) ? 0 : isExperiencedDriver.hashCode();
        h *= 1000003;
        h ^= (melvatiaNewslettersOptedIn == null) ? 0 : melvatiaNewslettersOptedIn.hashCode();
        // Equal field values always give equal results. Distinct users may still collide, since
        // the result is a plain int.
        return h;
    }

    /**
     * Mutable counterpart of the record, used for first creation and for copy-then-change edits.
     * Each setter returns this so calls can be chained, and nothing is checked until build.
     */
    static final class Builder extends User2.Builder {
        /**
         * All Builder fields start as null. A Builder made with the no-argument constructor
         * therefore fails build until all five required values are set.
         */
        private Integer id;
        private String email;
        private UserType userType;
        private Boolean tosAccepted;
        private PreAuthLevel preAuthLevel;
        private String name;
        private String firstName;
        private String lastName;
        private Double latitude;
        private Double longitude;
        private CountryCode countryCode;
        private String city;
        private String postalCode;
        private String address;
        private String addressComplement;
        private String formattedAddress;
        private Calendar birthDate;
        private String phoneNumber;
        private Boolean partnersNewslettersOptedIn;
        private Boolean deviceRegistered;
        private String authenticationToken;
        private OwnerRegisterState ownerRegisterState;
        private DriverRegisterState driverRegisterState;
        private Boolean certified;
        private Boolean isExperiencedDriver;
        private Boolean melvatiaNewslettersOptedIn;
        /**
         * Leaves every field null. Set id, email, userType, tosAccepted and preAuthLevel before
         * calling build.
         */
        Builder() {
        }
        /**
         * Copies all 26 values from any User2 through its accessors. The result can then be
         * changed with setters and rebuilt into a new record while the source stays unchanged. The
         * Calendar reference is copied as is, so both records share it.
         */
        Builder(User2 source) {
            this.id = source.id();
            this.email = source.email();
            this.userType = source.userType();
            this.tosAccepted = source.tosAccepted();
            this.preAuthLevel = source.preAuthLevel();
            this.name = source.name();
            this.firstName = source.firstName();
            this.lastName = source.lastName();
            this.latitude = source.latitude();
            this.longitude = source.longitude();
            this.countryCode = source.countryCode();
            this.city = source.city();
            this.postalCode = source.postalCode();
            this.address = source.address();
            this.addressComplement = source.addressComplement();
            this.formattedAddress = source.formattedAddress();
            this.birthDate = source.birthDate();
            this.phoneNumber = source.phoneNumber();
            this.partnersNewslettersOptedIn = source.partnersNewslettersOptedIn();
            this.deviceRegistered = source.deviceRegistered();
            this.authenticationToken = source.authenticationToken();
            this.ownerRegisterState = source.ownerRegisterState();
            this.driverRegisterState = source.driverRegisterState();
            this.certified = source.certified();
            this.isExperiencedDriver = source.isExperiencedDriver();
            this.melvatiaNewslettersOptedIn = source.melvatiaNewslettersOptedIn();
        }
        /**
         * Setters accept null even for required fields. Passing null to setId here is only
         * reported later, when build runs.
         */
        @Override
        public User2.Builder setId(Integer id) {
            this.id = id;
            return this;
        }
        @Override
        public User2.Builder setEmail(String email) {
            this.email = email;
            return this;
        }
        @Override
        public User2.Builder setUserType(UserType userType) {
            this.userType = userType;
            return this;
        }
        @Override
        public User2.Builder setTosAccepted(Boolean tosAccepted) {
            this.tosAccepted = tosAccepted;
            return this;
        }
        @Override
        public User2.Builder setPreAuthLevel(PreAuthLevel preAuthLevel) {
            this.preAuthLevel = preAuthLevel;
            return this;
        }
        @Override
        public User2.Builder setName(String name) {
            this.name = name;
            return this;
        }
        @Override
        public User2.Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }
        @Override
        public User2.Builder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }
        @Override
        public User2.Builder setLatitude(Double latitude) {
            this.latitude = latitude;
            return this;
        }
        @Override
        public User2.Builder setLongitude(Double longitude) {
            this.longitude = longitude;
            return this;
        }
        @Override
        public User2.Builder setCountryCode(CountryCode countryCode) {
            this.countryCode = countryCode;
            return this;
        }
        @Override
        public User2.Builder setCity(String city) {
            this.city = city;
            return this;
        }
        @Override
        public User2.Builder setPostalCode(String postalCode) {
            this.postalCode = postalCode;
            return this;
        }
        @Override
        public User2.Builder setAddress(String address) {
            this.address = address;
            return this;
        }
        @Override
        public User2.Builder setAddressComplement(String addressComplement) {
            this.addressComplement = addressComplement;
            return this;
        }
        @Override
        public User2.Builder setFormattedAddress(String formattedAddress) {
            this.formattedAddress = formattedAddress;
            return this;
        }
        @Override
        public User2.Builder setBirthDate(Calendar birthDate) {
            this.birthDate = birthDate;
            return this;
        }
        @Override
        public User2.Builder setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }
        @Override
        public User2.Builder setPartnersNewslettersOptedIn(Boolean partnersNewslettersOptedIn) {
            this.partnersNewslettersOptedIn = partnersNewslettersOptedIn;
            return this;
        }
        @Override
        public User2.Builder setDeviceRegistered(Boolean deviceRegistered) {
            this.deviceRegistered = deviceRegistered;
            return this;
        }
        @Override
        public User2.Builder setAuthenticationToken(String authenticationToken) {
            this.authenticationToken = authenticationToken;
            return this;
        }
        @Override
        public User2.Builder setOwnerRegisterState(OwnerRegisterState ownerRegisterState) {
            this.ownerRegisterState = ownerRegisterState;
            return this;
        }
        @Override
        public User2.Builder setDriverRegisterState(DriverRegisterState driverRegisterState) {
            this.driverRegisterState = driverRegisterState;
            return this;
        }
        @Override
        public User2.Builder setCertified(Boolean certified) {
            this.certified = certified;
            return this;
        }
        @Override
        public User2.Builder setIsExperiencedDriver(Boolean isExperiencedDriver) {
            this.isExperiencedDriver = isExperiencedDriver;
            return this;
        }
        @Override
        public User2.Builder setMelvatiaNewslettersOptedIn(Boolean melvatiaNewslettersOptedIn) {
            this.melvatiaNewslettersOptedIn = melvatiaNewslettersOptedIn;
            return this;
        }
        /**
         * Collects every missing required value before failing, so one exception names all the
         * problems rather than only the first.
         */
        @Override
        public User2 build() {
            // Each missing name is appended with a leading space. For example, null id and
            // tosAccepted give " id tosAccepted", and the message becomes "Missing required
            // properties: id tosAccepted".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.email == null) {
                missing += " email";
            }
            if (this.userType == null) {
                missing += " userType";
            }
            if (this.tosAccepted == null) {
                missing += " tosAccepted";
            }
            if (this.preAuthLevel == null) {
                missing += " preAuthLevel";
            }
            // The exception is IllegalStateException from here. A null that reaches the
            // constructor by another path raises NullPointerException instead.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Arguments are passed in the same positional order as the constructor above. Adding
            // or reordering a field means changing the fields, the Builder copy constructor, this
            // call, equals, hashCode and toString together.
            return new AutoValueUser(
                    this.id,
                    this.email,
                    this.userType,
                    this.tosAccepted,
                    this.preAuthLevel,
                    this.name,
                    this.firstName,
                    this.lastName,
                    this.latitude,
                    this.longitude,
                    this.countryCode,
                    this.city,
                    this.postalCode,
                    this.address,
                    this.addressComplement,
                    this.formattedAddress,
                    this.birthDate,
                    this.phoneNumber,
                    this.partnersNewslettersOptedIn,
                    this.deviceRegistered,
                    this.authenticationToken,
                    this.ownerRegisterState,
                    this.driverRegisterState,
                    this.certified,
                    this.isExperiencedDriver,
                    this.melvatiaNewslettersOptedIn);
        }
    }

}
