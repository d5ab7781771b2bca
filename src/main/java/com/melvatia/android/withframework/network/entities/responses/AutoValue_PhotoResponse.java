/*
 * Converts a photo-upload response between JSON and objects with Gson. The nested adapter reads a
 * JSON object whose "photo" key holds a Picture into a concrete response, and writes that same
 * one-key shape back. Reading starts from a configurable default picture, which is null unless
 * setDefaultPhoto is called, so a missing "photo" key yields that default. Unknown keys are
 * skipped.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.melvatia.android.withframework.network.entities.Picture;
import java.io.IOException;

final class AutoValue_PhotoResponse extends UploadVehiclePhotoResponseImpl {

  AutoValue_PhotoResponse(
      Picture photo) {
    super(photo);
  }

  public static final class PhotoResponseAdapter extends TypeAdapter<UploadVehiclePhotoResponse> {

    private final TypeAdapter<Picture> photoAdapter;
    /**
     * Fallback used when the input object has no "photo" key; read copies it at entry, so set it
     * before reading.
     */
    private Picture defaultPhoto = null;

    public PhotoResponseAdapter(Gson gson) {
      this.photoAdapter = gson.getAdapter(Picture.class);
    }

    public PhotoResponseAdapter setDefaultPhoto(Picture defaultPhoto) {
      this.defaultPhoto = defaultPhoto;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, UploadVehiclePhotoResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("photo");
      this.photoAdapter.write(jsonWriter, object.photo());
      jsonWriter.endObject();
    }

    @Override
    public UploadVehiclePhotoResponse read(JsonReader jsonReader) throws IOException {
      // A JSON null becomes a null response rather than an object, and nextNull consumes the token
      // so the reader stays aligned for the caller.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Picture defaultPhoto = this.defaultPhoto;
      while (jsonReader.hasNext()) {
        switch (jsonReader.nextName()) {
          case "photo":
            defaultPhoto = this.photoAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_PhotoResponse(
          defaultPhoto);
    }
  }

}
