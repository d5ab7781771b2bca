/*
 * Defines an immutable postal address whose eight parts are each an Optional, along with the ways
 * to make and move it: builder() and create() to construct, a Gson TypeAdapter for JSON, and
 * Parcelable for Android. create() goes through builder(), so both construction paths end in the
 * same build(). AutoValue_Address supplies the parcel methods, while Address$$Parcelable rebuilds
 * instances through create().
 */
package com.melvatia.android.withframework.models;

import android.os.Parcelable;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.meldeno.android.framework.location.GeoLocation;

import org.parceler.Parcel;

/**
 * All properties are Optional wrappers. Instances come from builder() or create().
 */
@Parcel
public abstract class Address implements Parcelable {
    public static final Class GENERATED_CLASS = AutoValue_Address.class;

    public abstract Optional<String> formattedAddress();

    public abstract Optional<String> address();
    public abstract Optional<String> addressDetails();

    public abstract Optional<String> postalCode();
    public abstract Optional<String> city();
    public abstract Optional<String> countryName();
    public abstract Optional<CountryCode> countryCode();

    public abstract Optional<GeoLocation> location();

    public static TypeAdapter<Address> typeAdapter(Gson gson) {
        return new $AutoValue_Address.AddressTypeAdapter(gson)
                // Absent values are left out of the JSON, so reading them back needs these defaults.
                .setDefaultFormattedAddress(Optional.absent()).setDefaultAddress(Optional.absent())
                .setDefaultAddressDetails(Optional.absent()).setDefaultPostalCode(Optional.absent())
                .setDefaultCity(Optional.absent()).setDefaultCountryName(Optional.absent())
                .setDefaultCountryCode(Optional.absent()).setDefaultLocation(Optional.absent());
    }

    /**
     * Every property is preset to Optional.absent(), so callers only need to set the ones they have.
     */
    public static AddressBuilder builder() {
        return new $$AutoValue_Address.AutoValueAddressBuilder()
                .setFormattedAddress(Optional.absent())
                .setAddress(Optional.absent())
                .setAddressDetails(Optional.absent())
                .setPostalCode(Optional.absent())
                .setCity(Optional.absent())
                .setCountryName(Optional.absent())
                .setCountryCode(Optional.absent())
                .setLocation(Optional.absent());
    }

    /**
     * Each argument overwrites the absent preset from builder(), so a caller wanting a missing
     * part passes Optional.absent() rather than relying on the preset. The parameter order is the
     * order in which Address$$Parcelable.read supplies values, so it must stay aligned with that
     * class's write order.
     */
    public static Address create(Optional<String> formattedAddress, Optional<String> address, Optional<String> addressDetails,
                                 Optional<String> postalCode, Optional<String> city, Optional<String> countryName,
                                 Optional<CountryCode> countryCode, Optional<GeoLocation> location) {
        return builder()
                .setFormattedAddress(formattedAddress)
                .setAddress(address)
                .setAddressDetails(addressDetails)
                .setPostalCode(postalCode)
                .setCity(city)
                .setCountryName(countryName)
                .setCountryCode(countryCode)
                .setLocation(location)
                .build();
    }

    public abstract AddressBuilder toBuilder();

    /**
     * Each setter returns the builder so calls chain, which builder() and create() both rely on;
     * build() is the step that yields an Address.
     */
    public static abstract class AddressBuilder {
        public abstract AddressBuilder setFormattedAddress(Optional<String> s);
        public abstract AddressBuilder setAddress(Optional<String> s);
        public abstract AddressBuilder setAddressDetails(Optional<String> s);
        public abstract AddressBuilder setPostalCode(Optional<String> s);
        public abstract AddressBuilder setCity(Optional<String> s);
        public abstract AddressBuilder setCountryName(Optional<String> s);
        public abstract AddressBuilder setCountryCode(Optional<CountryCode> s);
        public abstract AddressBuilder setLocation(Optional<GeoLocation> s);

        public abstract Address build();
    }
}
