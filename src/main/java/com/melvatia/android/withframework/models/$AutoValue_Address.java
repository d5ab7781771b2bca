/*
 * Converts Address values to and from JSON objects through Gson, delegating each of the eight
 * Optional properties to its own Gson adapter. AddressTypeAdapter fetches those delegates once, in
 * its constructor, and the fluent setDefault methods may then supply a fallback value per
 * property. write emits every property in one fixed order. read starts from the stored defaults,
 * replaces any property whose key appears, skips unknown keys and builds an AutoValue_Address from
 * the result.
 */
package com.melvatia.android.withframework.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.meldeno.android.framework.location.GeoLocation;
import java.io.IOException;

/**
 * Passes all eight Optional properties unchanged, in declaration order, to the superclass
 * constructor.
 */
abstract class $AutoValue_Address extends $$AutoValue_Address {

  $AutoValue_Address(
      com.google.common.base.Optional<String> formattedAddress,
      com.google.common.base.Optional<String> address,
      com.google.common.base.Optional<String> addressDetails,
      com.google.common.base.Optional<String> postalCode,
      com.google.common.base.Optional<String> city,
      com.google.common.base.Optional<String> countryName,
      com.google.common.base.Optional<CountryCode> countryCode,
      com.google.common.base.Optional<GeoLocation> location) {
    super(formattedAddress, address, addressDetails, postalCode, city, countryName, countryCode, location);
  }

  /**
   * Holds no per-call state, so one instance can serve many reads and writes once its defaults
   * have been set.
   */
  public static final class AddressTypeAdapter extends TypeAdapter<Address> {
    /**
     * Fallbacks that read uses for keys missing from the input. They start as null, so unless a
     * setter was called, an absent key leaves that constructor argument null.
     */
    private com.google.common.base.Optional<String> defaultFormattedAddress = null;
    private com.google.common.base.Optional<String> defaultAddress = null;
    private com.google.common.base.Optional<String> defaultAddressDetails = null;
    private com.google.common.base.Optional<String> defaultPostalCode = null;
    private com.google.common.base.Optional<String> defaultCity = null;
    private com.google.common.base.Optional<String> defaultCountryName = null;
    private com.google.common.base.Optional<CountryCode> defaultCountryCode = null;
    private com.google.common.base.Optional<GeoLocation> defaultLocation = null;

    /**
     * Delegates chosen by Gson for each property's full generic type, so the handling of Optional,
     * CountryCode and GeoLocation values rests with whatever adapters the Gson instance has
     * registered.
     */
    private final TypeAdapter<com.google.common.base.Optional<String>>  formattedAddressAdapter;
    private final TypeAdapter<com.google.common.base.Optional<String>>  addressAdapter;
    private final TypeAdapter<com.google.common.base.Optional<String>>  addressDetailsAdapter;
    private final TypeAdapter<com.google.common.base.Optional<String>>  postalCodeAdapter;
    private final TypeAdapter<com.google.common.base.Optional<String>>  cityAdapter;
    private final TypeAdapter<com.google.common.base.Optional<String>>  countryNameAdapter;
    private final TypeAdapter<com.google.common.base.Optional<CountryCode>>  countryCodeAdapter;
    private final TypeAdapter<com.google.common.base.Optional<GeoLocation>>  locationAdapter;

    /**
     * Each getAdapter call gets a fresh anonymous TypeToken subclass, which keeps the generic
     * Optional parameter available at runtime so Gson can resolve the matching adapter.
     */
    public AddressTypeAdapter(Gson gson) {
      this.formattedAddressAdapter =
          gson.getAdapter(new TypeToken<com.google.common.base.Optional<String>>() {});
      this.addressAdapter =
          gson.getAdapter(new TypeToken<com.google.common.base.Optional<String>>() {});
      this.addressDetailsAdapter =
          gson.getAdapter(new TypeToken<com.google.common.base.Optional<String>>() {});
      this.postalCodeAdapter =
          gson.getAdapter(new TypeToken<com.google.common.base.Optional<String>>() {});
      this.cityAdapter =
          gson.getAdapter(new TypeToken<com.google.common.base.Optional<String>>() {});
      this.countryNameAdapter =
          gson.getAdapter(new TypeToken<com.google.common.base.Optional<String>>() {});
      this.countryCodeAdapter =
          gson.getAdapter(new TypeToken<com.google.common.base.Optional<CountryCode>>() {});
      this.locationAdapter =
          gson.getAdapter(new TypeToken<com.google.common.base.Optional<GeoLocation>>() {});
    }

    /**
     * The default setters return this, so they can be chained. They only affect later read calls,
     * never write.
     */
    public AddressTypeAdapter setDefaultFormattedAddress(com.google.common.base.Optional<String> defaultFormattedAddress) {
      this.defaultFormattedAddress = defaultFormattedAddress;
      return this;
    }

    public AddressTypeAdapter setDefaultAddress(com.google.common.base.Optional<String> defaultAddress) {
      this.defaultAddress = defaultAddress;
      return this;
    }

    public AddressTypeAdapter setDefaultAddressDetails(com.google.common.base.Optional<String> defaultAddressDetails) {
      this.defaultAddressDetails = defaultAddressDetails;
      return this;
    }

    public AddressTypeAdapter setDefaultPostalCode(com.google.common.base.Optional<String> defaultPostalCode) {
      this.defaultPostalCode = defaultPostalCode;
      return this;
    }

    public AddressTypeAdapter setDefaultCity(com.google.common.base.Optional<String> defaultCity) {
      this.defaultCity = defaultCity;
      return this;
    }

    public AddressTypeAdapter setDefaultCountryName(com.google.common.base.Optional<String> defaultCountryName) {
      this.defaultCountryName = defaultCountryName;
      return this;
    }

    public AddressTypeAdapter setDefaultCountryCode(com.google.common.base.Optional<CountryCode> defaultCountryCode) {
      this.defaultCountryCode = defaultCountryCode;
      return this;
    }

    public AddressTypeAdapter setDefaultLocation(com.google.common.base.Optional<GeoLocation> defaultLocation) {
      this.defaultLocation = defaultLocation;
      return this;
    }

    /**
     * Writes the properties in a fixed order: formattedAddress, address, addressDetails,
     * postalCode, city, countryName, countryCode, location.
     */
    @Override
    public void write(JsonWriter jsonWriter, Address object) throws IOException {
      // A null Address becomes a JSON null instead of an object, which mirrors the null case in
      // read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Every key is written, even for an absent Optional; how an absent value appears in the JSON
      // depends on the delegate adapter.
      jsonWriter.beginObject();
      jsonWriter.name("formattedAddress");
      formattedAddressAdapter.write(jsonWriter, object.formattedAddress());
      jsonWriter.name("address");
      addressAdapter.write(jsonWriter, object.address());
      jsonWriter.name("addressDetails");
      addressDetailsAdapter.write(jsonWriter, object.addressDetails());
      jsonWriter.name("postalCode");
      postalCodeAdapter.write(jsonWriter, object.postalCode());
      jsonWriter.name("city");
      cityAdapter.write(jsonWriter, object.city());
      jsonWriter.name("countryName");
      countryNameAdapter.write(jsonWriter, object.countryName());
      jsonWriter.name("countryCode");
      countryCodeAdapter.write(jsonWriter, object.countryCode());
      jsonWriter.name("location");
      locationAdapter.write(jsonWriter, object.location());
      jsonWriter.endObject();
    }

    /**
     * Expects either a JSON null or an object. Any other token makes beginObject fail with Gson's
     * IllegalStateException.
     */
    @Override
    public Address read(JsonReader jsonReader) throws IOException {
      // nextNull consumes the null token so the reader sits after it for the caller; returning
      // without it would leave the token unread.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts at its default, so a key missing from the input keeps the configured
      // fallback.
      com.google.common.base.Optional<String> formattedAddress = defaultFormattedAddress;
      com.google.common.base.Optional<String> address = defaultAddress;
      com.google.common.base.Optional<String> addressDetails = defaultAddressDetails;
      com.google.common.base.Optional<String> postalCode = defaultPostalCode;
      com.google.common.base.Optional<String> city = defaultCity;
      com.google.common.base.Optional<String> countryName = defaultCountryName;
      com.google.common.base.Optional<CountryCode> countryCode = defaultCountryCode;
      com.google.common.base.Optional<GeoLocation> location = defaultLocation;
      // Keys may come in any order, and a repeated key overwrites the earlier value. For example,
      // {"city":"A","extra":1,"city":"B"} yields city from "B", skips extra, and leaves the other
      // seven at their defaults.
      while (jsonReader.hasNext()) {
        switch (jsonReader.nextName()) {
          case "formattedAddress":
            formattedAddress = formattedAddressAdapter.read(jsonReader);
            continue;
          case "address":
            address = addressAdapter.read(jsonReader);
            continue;
          case "addressDetails":
            addressDetails = addressDetailsAdapter.read(jsonReader);
            continue;
          case "postalCode":
            postalCode = postalCodeAdapter.read(jsonReader);
            continue;
          case "city":
            city = cityAdapter.read(jsonReader);
            continue;
          case "countryName":
            countryName = countryNameAdapter.read(jsonReader);
            continue;
          case "countryCode":
            countryCode = countryCodeAdapter.read(jsonReader);
            continue;
          case "location":
            location = locationAdapter.read(jsonReader);
            continue;
          // Unknown keys must have their value consumed; otherwise the next nextName call would
          // land on a value token and fail.
          default:
            jsonReader.skipValue();
        }
      }
      // Consumes the closing brace so that an enclosing reader can continue with the next token.
      jsonReader.endObject();
      return new AutoValue_Address(
          formattedAddress,
          address,
          addressDetails,
          postalCode,
          city,
          countryName,
          countryCode,
          location);
    }
  }

}
