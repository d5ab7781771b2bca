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
 * Abstract step in the Address hierarchy. It passes all eight values straight to the superclass
 * and checks none of them here.
 */
abstract class $AutoValue_Address extends $$AutoValue_Address {

  $AutoValue_Address(
      com.c.a.b.b_2<String> formattedAddress,
      com.c.a.b.b_2<String> address,
      com.c.a.b.b_2<String> addressDetails,
      com.c.a.b.b_2<String> postalCode,
      com.c.a.b.b_2<String> city,
      com.c.a.b.b_2<String> countryName,
      com.c.a.b.b_2<CountryCode> countryCode,
      com.c.a.b.b_2<GeoLocation> location) {
    super(formattedAddress, address, addressDetails, postalCode, city, countryName, countryCode, location);
  }

  /**
   * Gson adapter for Address. write always emits all eight names in one fixed order, while read
   * accepts them in any order.
   */
  public static final class AddressTypeAdapter extends TypeAdapter<Address> {
    /**
     * A name absent from the JSON leaves its field at this default, so without a setter call it
     * reaches AutoValue_Address as null.
     */
    private com.c.a.b.b_2<String> defaultFormattedAddress = null;
    private com.c.a.b.b_2<String> defaultAddress = null;
    private com.c.a.b.b_2<String> defaultAddressDetails = null;
    private com.c.a.b.b_2<String> defaultPostalCode = null;
    private com.c.a.b.b_2<String> defaultCity = null;
    private com.c.a.b.b_2<String> defaultCountryName = null;
    private com.c.a.b.b_2<CountryCode> defaultCountryCode = null;
    private com.c.a.b.b_2<GeoLocation> defaultLocation = null;

    private final TypeAdapter<com.c.a.b.b_2<String>>  formattedAddressAdapter;
    private final TypeAdapter<com.c.a.b.b_2<String>>  addressAdapter;
    private final TypeAdapter<com.c.a.b.b_2<String>>  addressDetailsAdapter;
    private final TypeAdapter<com.c.a.b.b_2<String>>  postalCodeAdapter;
    private final TypeAdapter<com.c.a.b.b_2<String>>  cityAdapter;
    private final TypeAdapter<com.c.a.b.b_2<String>>  countryNameAdapter;
    private final TypeAdapter<com.c.a.b.b_2<CountryCode>>  countryCodeAdapter;
    private final TypeAdapter<com.c.a.b.b_2<GeoLocation>>  locationAdapter;

    /**
     * Each field resolves its adapter from gson once, here. The anonymous TypeToken subclass keeps
     * the generic argument that erasure would drop, so the lookup sees the full parameterised
     * type.
     */
    public AddressTypeAdapter(Gson gson) {
      this.formattedAddressAdapter =
          gson.getAdapter(new TypeToken<com.c.a.b.b_2<String>>() {});
      this.addressAdapter =
          gson.getAdapter(new TypeToken<com.c.a.b.b_2<String>>() {});
      this.addressDetailsAdapter =
          gson.getAdapter(new TypeToken<com.c.a.b.b_2<String>>() {});
      this.postalCodeAdapter =
          gson.getAdapter(new TypeToken<com.c.a.b.b_2<String>>() {});
      this.cityAdapter =
          gson.getAdapter(new TypeToken<com.c.a.b.b_2<String>>() {});
      this.countryNameAdapter =
          gson.getAdapter(new TypeToken<com.c.a.b.b_2<String>>() {});
      this.countryCodeAdapter =
          gson.getAdapter(new TypeToken<com.c.a.b.b_2<CountryCode>>() {});
      this.locationAdapter =
          gson.getAdapter(new TypeToken<com.c.a.b.b_2<GeoLocation>>() {});
    }

    /**
     * Setters return this for chaining. They only affect read calls made after them.
     */
    public AddressTypeAdapter setDefaultFormattedAddress(com.c.a.b.b_2<String> defaultFormattedAddress) {
      this.defaultFormattedAddress = defaultFormattedAddress;
      return this;
    }

    public AddressTypeAdapter setDefaultAddress(com.c.a.b.b_2<String> defaultAddress) {
      this.defaultAddress = defaultAddress;
      return this;
    }

    public AddressTypeAdapter setDefaultAddressDetails(com.c.a.b.b_2<String> defaultAddressDetails) {
      this.defaultAddressDetails = defaultAddressDetails;
      return this;
    }

    public AddressTypeAdapter setDefaultPostalCode(com.c.a.b.b_2<String> defaultPostalCode) {
      this.defaultPostalCode = defaultPostalCode;
      return this;
    }

    public AddressTypeAdapter setDefaultCity(com.c.a.b.b_2<String> defaultCity) {
      this.defaultCity = defaultCity;
      return this;
    }

    public AddressTypeAdapter setDefaultCountryName(com.c.a.b.b_2<String> defaultCountryName) {
      this.defaultCountryName = defaultCountryName;
      return this;
    }

    public AddressTypeAdapter setDefaultCountryCode(com.c.a.b.b_2<CountryCode> defaultCountryCode) {
      this.defaultCountryCode = defaultCountryCode;
      return this;
    }

    public AddressTypeAdapter setDefaultLocation(com.c.a.b.b_2<GeoLocation> defaultLocation) {
      this.defaultLocation = defaultLocation;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Address object) throws IOException {
      // A null Address becomes a JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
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

    @Override
    public Address read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and returned as null. Without this, beginObject would throw on it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      com.c.a.b.b_2<String> formattedAddress = defaultFormattedAddress;
      com.c.a.b.b_2<String> address = defaultAddress;
      com.c.a.b.b_2<String> addressDetails = defaultAddressDetails;
      com.c.a.b.b_2<String> postalCode = defaultPostalCode;
      com.c.a.b.b_2<String> city = defaultCity;
      com.c.a.b.b_2<String> countryName = defaultCountryName;
      com.c.a.b.b_2<CountryCode> countryCode = defaultCountryCode;
      com.c.a.b.b_2<GeoLocation> location = defaultLocation;
      // If a name appears twice, the later value overwrites the earlier one.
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
          // Unknown names have their value skipped so that extra fields do not fail the read.
          default:
            jsonReader.skipValue();
        }
      }
      // Consumes the closing brace so the caller's reader stands after this object.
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
