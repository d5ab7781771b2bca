/*
 * Converts a vehicle-details response between JSON and objects with Gson, mapping the JSON key
 * "vehicle" to the vehicleEntity field of a concrete response. The nested adapter writes a one-key
 * object, or a JSON null for a null response. It reads one by starting from a configurable default
 * vehicle, which is null until setDefaultVehicleEntity is called and is kept when the key is
 * missing.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.melvatia.android.withframework.network.entities.Vehicle2;
import java.io.IOException;

final class AutoValue_VehicleResponse extends VehicleDetailsResponseImpl {

  AutoValue_VehicleResponse(
      Vehicle2 vehicleEntity) {
    super(vehicleEntity);
  }

  public static final class VehicleResponseAdapter extends TypeAdapter<VehicleDetailsResponse> {

    private final TypeAdapter<Vehicle2> vehicleEntityAdapter;
    private Vehicle2 defaultVehicleEntity = null;

    public VehicleResponseAdapter(Gson gson) {
      this.vehicleEntityAdapter = gson.getAdapter(Vehicle2.class);
    }

    public VehicleResponseAdapter setDefaultVehicleEntity(Vehicle2 defaultVehicleEntity) {
      this.defaultVehicleEntity = defaultVehicleEntity;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, VehicleDetailsResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON name differs from the accessor name, and read matches the same "vehicle" string;
      // changing one without the other breaks round trips.
      jsonWriter.name("vehicle");
      this.vehicleEntityAdapter.write(jsonWriter, object.vehicleEntity());
      jsonWriter.endObject();
    }

    @Override
    public VehicleDetailsResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Vehicle2 defaultVehicleEntity = this.defaultVehicleEntity;
      while (jsonReader.hasNext()) {
        switch (jsonReader.nextName()) {
          case "vehicle":
            defaultVehicleEntity = this.vehicleEntityAdapter.read(jsonReader);
            break;
          default:
            // The value of any other key is skipped so the reader stays positioned at the next
            // name.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_VehicleResponse(
          defaultVehicleEntity);
    }
  }

}
