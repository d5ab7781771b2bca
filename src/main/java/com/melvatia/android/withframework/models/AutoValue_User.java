package com.melvatia.android.withframework.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.c.a.b.b_2;

import java.util.Calendar;

/**
 * Parcelable form of the user. Fields travel by position, so the reads in createFromParcel and the
 * writes in writeToParcel must keep the same order and types.
 */
final class AutoValue_User extends $AutoValue_User {

    public static final Parcelable.Creator<AutoValue_User> CREATOR
            = new Parcelable.Creator<AutoValue_User>() {
        // tosAccepted is read as an int: 1 gives true, any other value false. userType and
        // preAuthLevel are looked up by name and throw if the name has no matching constant.
        @Override
        public AutoValue_User createFromParcel(Parcel in) {
            return new AutoValue_User(
                    in.readInt(),
                    in.readString(),
                    User.UserType.valueOf(in.readString()),
                    in.readInt() == 1,
                    User.PreAuthLevel.valueOf(in.readString()),
                    (b_2<String>) in.readSerializable(),
                    (b_2<String>) in.readSerializable(),
                    (b_2<String>) in.readSerializable(),
                    (b_2<Double>) in.readSerializable(),
                    (b_2<Double>) in.readSerializable(),
                    (b_2<CountryCode>) in.readSerializable(),
                    (b_2<String>) in.readSerializable(),
                    (b_2<String>) in.readSerializable(),
                    (b_2<String>) in.readSerializable(),
                    (b_2<String>) in.readSerializable(),
                    (b_2<String>) in.readSerializable(),
                    (b_2<Calendar>) in.readSerializable(),
                    (b_2<String>) in.readSerializable(),
                    (b_2<Boolean>) in.readSerializable(),
                    (b_2<Boolean>) in.readSerializable(),
                    (b_2<String>) in.readSerializable(),
                    (b_2<User.OwnerRegisterState>) in.readSerializable(),
                    (b_2<User.DriverRegisterState>) in.readSerializable(),
                    (b_2<Boolean>) in.readSerializable(),
                    (b_2<Boolean>) in.readSerializable(),
                    (b_2<Boolean>) in.readSerializable());
        }

        @Override
        public AutoValue_User[] newArray(int size) {
            return new AutoValue_User[size];
        }
    };

    /**
     * Argument order must match both the reads in createFromParcel and the superclass constructor.
     * Many neighbouring arguments share a type, so a swap would still compile.
     */
    AutoValue_User(
            Integer id,
            String email,
            User.UserType userType,
            Boolean tosAccepted,
            User.PreAuthLevel preAuthLevel,
            b_2<String> name,
            b_2<String> firstName,
            b_2<String> lastName,
            b_2<Double> latitude,
            b_2<Double> longitude,
            b_2<CountryCode> countryCode,
            b_2<String> city,
            b_2<String> postalCode,
            b_2<String> address,
            b_2<String> addressDetails,
            b_2<String> formattedAddress,
            b_2<Calendar> birthDate,
            b_2<String> phoneNumber,
            b_2<Boolean> partnerNewsletterRegistered,
            b_2<Boolean> deviceRegistered,
            b_2<String> authToken,
            b_2<User.OwnerRegisterState> ownerRegisterState,
            b_2<User.DriverRegisterState> driverRegisterState,
            b_2<Boolean> certified,
            b_2<Boolean> isExperiencedDriver,
            b_2<Boolean> melvatiaNewsletterOptedIn
    ) {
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeInt unboxes id, so a null id fails here rather than at construction.
        parcel.writeInt(id());
        // writeString also carries null, and readString returns it as null.
        parcel.writeString(email());
        // Enums are written by name(), so a null userType or preAuthLevel throws here.
        parcel.writeString(userType().name());
        // Encoded as 1 or 0 to match the == 1 test on read.
        parcel.writeInt(tosAccepted() ? 1 : 0);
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
        parcel.writeSerializable(ownerRegisterState());
        parcel.writeSerializable(driverRegisterState());
        parcel.writeSerializable(certified());
        parcel.writeSerializable(isExperiencedDriver());
        parcel.writeSerializable(melvatiaNewsletterOptedIn());
    }
}
