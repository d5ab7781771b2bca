/*
 * Converts address values to and from a JSON object with the keys address, latitude, longitude and
 * address_complement, and builds each decoded value as an AddressValue. The nested adapter gets
 * one delegate adapter per field from Gson, once. Every read starts from per-field fallbacks that
 * chained setters may change, so a key absent from the input keeps its fallback.
 */
package com.melvatia.android.withframework.network.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

final class AddressValue extends AbstractAddress {

  /**
   * Passes all four values unchanged to the AbstractAddress constructor; read below is the only
   * caller shown.
   */
  AddressValue(String address, double latitude, double longitude,
      String addressDetails) {
    super(address, latitude, longitude, addressDetails);
  }

  public static final class AddressTypeAdapter extends TypeAdapter<Reservation.Address2> {

    private final TypeAdapter<String> addressAdapter;
    private final TypeAdapter<Double> latitudeAdapter;
    private final TypeAdapter<Double> longitudeAdapter;
    private final TypeAdapter<String> addressDetailsAdapter;
    private String defaultAddress = null;
    /**
     * 0L is widened to 0.0, so a missing latitude decodes as 0.0 unless setDefaultLatitude was
     * called.
     */
    private double defaultLatitude = 0L;
    private double defaultLongitude = 0L;
    private String defaultAddressDetails = null;

    public AddressTypeAdapter(Gson gson) {
      this.addressAdapter = gson.getAdapter(String.class);
      this.latitudeAdapter = gson.getAdapter(Double.class);
      this.longitudeAdapter = gson.getAdapter(Double.class);
      this.addressDetailsAdapter = gson.getAdapter(String.class);
    }

    /**
     * Setters return this for chaining and affect only later reads on this instance, never write.
     */
    public AddressTypeAdapter setDefaultAddress(String defaultAddress) {
      this.defaultAddress = defaultAddress;
      return this;
    }

    public AddressTypeAdapter setDefaultLatitude(double defaultLatitude) {
      this.defaultLatitude = defaultLatitude;
      return this;
    }

    public AddressTypeAdapter setDefaultLongitude(double defaultLongitude) {
      this.defaultLongitude = defaultLongitude;
      return this;
    }

    public AddressTypeAdapter setDefaultAddressDetails(String defaultAddressDetails) {
      this.defaultAddressDetails = defaultAddressDetails;
      return this;
    }

    @Override
    public void write(JsonWriter out, Reservation.Address2 value) throws IOException {
      if (value == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      out.name("address");
      this.addressAdapter.write(out, value.address());
      out.name("latitude");
      this.latitudeAdapter.write(out, value.latitude());
      out.name("longitude");
      this.longitudeAdapter.write(out, value.longitude());
      // addressDetails is stored under address_complement, the same key read looks for, so both
      // must be renamed together.
      out.name("address_complement");
      this.addressDetailsAdapter.write(out, value.addressDetails());
      out.endObject();
    }

    @Override
    public Reservation.Address2 read(JsonReader in) throws IOException {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      in.beginObject();
      // Locals copy the fallbacks so a read never changes the adapter's own fields; a repeated key
      // overwrites its local, so the last occurrence wins.
      String defaultAddress = this.defaultAddress;
      double defaultLatitude = this.defaultLatitude;
      double defaultLongitude = this.defaultLongitude;
      String defaultAddressDetails = this.defaultAddressDetails;
      while (in.hasNext()) {
        switch (in.nextName()) {
          case "address":
            defaultAddress = this.addressAdapter.read(in);
            continue;
          case "latitude":
            // A JSON null here yields a null Double, and unboxing it into the primitive local
            // throws NullPointerException.
            defaultLatitude = this.latitudeAdapter.read(in);
            continue;
          case "longitude":
            defaultLongitude = this.longitudeAdapter.read(in);
            continue;
          case "address_complement":
            defaultAddressDetails = this.addressDetailsAdapter.read(in);
            continue;
          default:
            // Unknown keys are skipped together with their whole value, whether it is nested or
            // not.
            in.skipValue();
            continue;
        }
      }
      in.endObject();
      return new AddressValue(defaultAddress,
          defaultLatitude, defaultLongitude,
          defaultAddressDetails);
    }
  }
}
