/*
 * Converts car photo records between JSON objects and CarPhotoImpl instances through a
 * hand-written Gson TypeAdapter. The constructor fetches one delegate adapter per field from the
 * Gson instance. write emits the five fields under snake_case keys, and read rebuilds them
 * starting from per-adapter defaults that chained setters may change beforehand. CarPhotoImpl
 * itself only forwards its five values to its superclass.
 */
package com.melvatia.android.withframework.network.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class CarPhotoImpl extends VehiclePhotoEntity {

  CarPhotoImpl(int id, String imageUrl, String thumbnailUrl, boolean main, boolean isOk) {
    super(id, imageUrl, thumbnailUrl, main, isOk);
  }

  public static final class CarPhotoImplAdapter extends TypeAdapter<Picture> {
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> imageUrlAdapter;
    private final TypeAdapter<String> thumbnailUrlAdapter;
    private final TypeAdapter<Boolean> mainAdapter;
    private final TypeAdapter<Boolean> isOkAdapter;

    /**
     * Defaults used by read for any key absent from the JSON object. They are instance state, so a
     * change through the setters below affects every later read on this adapter.
     */
    private int defaultId = 0;
    private String defaultImageUrl = null;
    private String defaultThumbnailUrl = null;
    private boolean defaultMain = false;
    private boolean defaultIsOk = false;

    public CarPhotoImplAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(Integer.class);
      this.imageUrlAdapter = gson.getAdapter(String.class);
      this.thumbnailUrlAdapter = gson.getAdapter(String.class);
      this.mainAdapter = gson.getAdapter(Boolean.class);
      this.isOkAdapter = gson.getAdapter(Boolean.class);
    }

    /**
     * Returns this so defaults can be chained, e.g. new
     * CarPhotoImplAdapter(gson).setDefaultMain(true).setDefaultIsOk(true).
     */
    public CarPhotoImplAdapter setDefaultId(int defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public CarPhotoImplAdapter setDefaultImageUrl(String defaultImageUrl) {
      this.defaultImageUrl = defaultImageUrl;
      return this;
    }

    public CarPhotoImplAdapter setDefaultThumbnailUrl(String defaultThumbnailUrl) {
      this.defaultThumbnailUrl = defaultThumbnailUrl;
      return this;
    }

    public CarPhotoImplAdapter setDefaultMain(boolean defaultMain) {
      this.defaultMain = defaultMain;
      return this;
    }

    public CarPhotoImplAdapter setDefaultIsOk(boolean defaultIsOk) {
      this.defaultIsOk = defaultIsOk;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, Picture object) throws IOException {
      // A null photo becomes a JSON null rather than an empty object, matching the null check at
      // the start of read.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in a fixed order: id, image_url, thumbnail_url, main, is_ok.
      jsonWriter.beginObject();
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("image_url");
      imageUrlAdapter.write(jsonWriter, object.imageUrl());
      jsonWriter.name("thumbnail_url");
      thumbnailUrlAdapter.write(jsonWriter, object.thumbnailUrl());
      jsonWriter.name("main");
      mainAdapter.write(jsonWriter, object.main());
      jsonWriter.name("is_ok");
      isOkAdapter.write(jsonWriter, object.isOk());
      jsonWriter.endObject();
    }

    @Override
    public Picture read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Seed each value from its default so that a missing field keeps it; with the initial
      // defaults, {"id": 7} yields id 7, null URLs, and main and isOk false.
      int id = defaultId;
      String imageUrl = defaultImageUrl;
      String thumbnailUrl = defaultThumbnailUrl;
      boolean main;
      boolean isOk;
      main = defaultMain;
      isOk = defaultIsOk;
      // Keys may arrive in any order; a repeated key overwrites the earlier value, so the last
      // occurrence wins.
      while (jsonReader.hasNext()) {
        switch (jsonReader.nextName()) {
          case "id":
            id = idAdapter.read(jsonReader);
            break;
          case "image_url":
            imageUrl = imageUrlAdapter.read(jsonReader);
            break;
          case "thumbnail_url":
            thumbnailUrl = thumbnailUrlAdapter.read(jsonReader);
            break;
          case "main":
            main = mainAdapter.read(jsonReader);
            break;
          case "is_ok":
            isOk = isOkAdapter.read(jsonReader);
            break;
          default:
            // Unknown keys are skipped along with their whole value, nested objects included, so
            // extra fields do not break parsing.
            jsonReader.skipValue();
            break;
        }
      }
      jsonReader.endObject();
      return new CarPhotoImpl(id, imageUrl, thumbnailUrl, main, isOk);
    }
  }
}
