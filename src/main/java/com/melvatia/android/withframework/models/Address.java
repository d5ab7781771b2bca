package com.melvatia.android.withframework.models;

import android.os.Parcelable;

import com.c.a.b.b_2;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.meldeno.android.framework.location.GeoLocation;

import org.parceler.Parcel;

/**
 * All properties are b_2 wrappers. Instances come from builder() or create().
 */
@Parcel
public abstract class Address implements Parcelable {
    public static final Class GENERATED_CLASS = AutoValue_Address.class;

    public abstract b_2<String> formattedAddress();

    public abstract b_2<String> address();
    public abstract b_2<String> addressDetails();

    public abstract b_2<String> postalCode();
    public abstract b_2<String> city();
    public abstract b_2<String> countryName();
    public abstract b_2<CountryCode> countryCode();

    public abstract b_2<GeoLocation> location();

    /**
     * Returns the generated Gson adapter for this type.
     */
    public static TypeAdapter<Address> typeAdapter(Gson gson) {
        return new $AutoValue_Address.AddressTypeAdapter(gson);
    }

    /**
     * Every property is preset to b_2.e(), so callers only need to set the ones they have.
     */
    public static AddressBuilder builder() {
        return new $$AutoValue_Address.AutoValueAddressBuilder()
                .setFormattedAddress(b_2.e())
                .setAddress(b_2.e())
                .setAddressDetails(b_2.e())
                .setPostalCode(b_2.e())
                .setCity(b_2.e())
                .setCountryName(b_2.e())
                .setCountryCode(b_2.e())
                .setLocation(b_2.e());
    }

    /**
     * The parameter order is the order in which Address$$Parcelable reads fields back. Reordering
     * either side silently swaps values.
     */
    public static Address create(b_2<String> formattedAddress, b_2<String> address, b_2<String> addressDetails,
                                 b_2<String> postalCode, b_2<String> city, b_2<String> countryName,
                                 b_2<CountryCode> countryCode, b_2<GeoLocation> location) {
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

    public static abstract class AddressBuilder {
        public abstract AddressBuilder setFormattedAddress(b_2<String> s);
        public abstract AddressBuilder setAddress(b_2<String> s);
        public abstract AddressBuilder setAddressDetails(b_2<String> s);
        public abstract AddressBuilder setPostalCode(b_2<String> s);
        public abstract AddressBuilder setCity(b_2<String> s);
        public abstract AddressBuilder setCountryName(b_2<String> s);
        public abstract AddressBuilder setCountryCode(b_2<CountryCode> s);
        public abstract AddressBuilder setLocation(b_2<GeoLocation> s);

        public abstract Address build();
    }
}
