/*
 * Gives User an Android Parcelable form: writeToParcel writes all 26 properties to a Parcel in a
 * fixed order, and CREATOR reads them back in that same order to build a new instance. The
 * constructor forwards everything to $AutoValue_User, which stores the values and provides the
 * accessors used when writing. The two enums travel as constant names, tosAccepted as an int, and
 * each Optional property through Java serialization, so every value wrapped in an Optional must
 * itself be serializable.
 */
package com.melvatia.android.withframework.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

import java.util.Calendar;

final class AutoValue_User extends $AutoValue_User {

    /**
     * Each read here pairs with one write in writeToParcel. Inserting a property on only one side
     * shifts every later read and breaks the casts.
     */
    public static final Parcelable.Creator<AutoValue_User> CREATOR
            = new Parcelable.Creator<AutoValue_User>() {
        @Override
        public AutoValue_User createFromParcel(Parcel in) {
            return new AutoValue_User(
                    in.readInt(),
                    in.readString(),
                    User.UserType.valueOf(in.readString()),
                    in.readInt() == 1,
                    User.PreAuthLevel.valueOf(in.readString()),
                    (Optional<String>) in.readSerializable(),
                    (Optional<String>) in.readSerializable(),
                    (Optional<String>) in.readSerializable(),
                    (Optional<Double>) in.readSerializable(),
                    (Optional<Double>) in.readSerializable(),
                    (Optional<CountryCode>) in.readSerializable(),
                    (Optional<String>) in.readSerializable(),
                    (Optional<String>) in.readSerializable(),
                    (Optional<String>) in.readSerializable(),
                    (Optional<String>) in.readSerializable(),
                    (Optional<String>) in.readSerializable(),
                    (Optional<Calendar>) in.readSerializable(),
                    (Optional<String>) in.readSerializable(),
                    (Optional<Boolean>) in.readSerializable(),
                    (Optional<Boolean>) in.readSerializable(),
                    (Optional<String>) in.readSerializable(),
                    (Optional<User.OwnerRegisterState>) in.readSerializable(),
                    (Optional<User.DriverRegisterState>) in.readSerializable(),
                    (Optional<Boolean>) in.readSerializable(),
                    (Optional<Boolean>) in.readSerializable(),
                    (Optional<Boolean>) in.readSerializable());
        }

        // Used by Parcel to allocate a typed array when reading arrays of users.
        @Override
        public AutoValue_User[] newArray(int size) {
            return new AutoValue_User[size];
        }
    };

    AutoValue_User(
            Integer id,
            String email,
            User.UserType userType,
            Boolean tosAccepted,
            User.PreAuthLevel preAuthLevel,
            Optional<String> name,
            Optional<String> firstName,
            Optional<String> lastName,
            Optional<Double> latitude,
            Optional<Double> longitude,
            Optional<CountryCode> countryCode,
            Optional<String> city,
            Optional<String> postalCode,
            Optional<String> address,
            Optional<String> addressDetails,
            Optional<String> formattedAddress,
            Optional<Calendar> birthDate,
            Optional<String> phoneNumber,
            Optional<Boolean> partnerNewsletterRegistered,
            Optional<Boolean> deviceRegistered,
            Optional<String> authToken,
            Optional<User.OwnerRegisterState> ownerRegisterState,
            Optional<User.DriverRegisterState> driverRegisterState,
            Optional<Boolean> certified,
            Optional<Boolean> isExperiencedDriver,
            Optional<Boolean> melvatiaNewsletterOptedIn
    ) {
        // Arguments are passed in the same order the superclass constructor declares them. Several
        // neighbours share a type, such as the Optional<String> fields, so a swapped pair would
        // still compile but store values under the wrong properties.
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
                addressDetails,
                formattedAddress,
                birthDate,
                phoneNumber,
                partnerNewsletterRegistered,
                deviceRegistered,
                authToken,
                ownerRegisterState,
                driverRegisterState,
                certified,
                isExperiencedDriver,
                melvatiaNewsletterOptedIn);
    }

    @Override
    public int describeContents() {
        // 0 declares that no file descriptors are in the written data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // id() is an Integer, and writeInt unboxes it, so a user with a null id throws
        // NullPointerException here.
        parcel.writeInt(id());
        parcel.writeString(email());
        parcel.writeString(userType().name());
        // Written as 1 or 0 to match the int comparison on the reading side. A null tosAccepted
        // throws NullPointerException when it is unboxed.
        parcel.writeInt(tosAccepted() ? 1 : 0);
        // Storing the enum name keeps parcels readable after constants are reordered, but not
        // after they are renamed.
        parcel.writeString(preAuthLevel().name());
        parcel.writeSerializable(name());
        parcel.writeSerializable(firstName());
        parcel.writeSerializable(lastName());
        parcel.writeSerializable(latitude());
        parcel.writeSerializable(longitude());
        parcel.writeSerializable(countryCode());
        parcel.writeSerializable(city());
        parcel.writeSerializable(postalCode());
        parcel.writeSerializable(address());
        parcel.writeSerializable(addressDetails());
        parcel.writeSerializable(formattedAddress());
        parcel.writeSerializable(birthDate());
        parcel.writeSerializable(phoneNumber());
        parcel.writeSerializable(partnerNewsletterRegistered());
        parcel.writeSerializable(deviceRegistered());
        parcel.writeSerializable(authToken());
        // The two register states are wrapped in Optional and serialized, unlike userType and
        // preAuthLevel, which go as plain names.
        parcel.writeSerializable(ownerRegisterState());
        parcel.writeSerializable(driverRegisterState());
        parcel.writeSerializable(certified());
        parcel.writeSerializable(isExperiencedDriver());
        parcel.writeSerializable(melvatiaNewsletterOptedIn());
    }
}
