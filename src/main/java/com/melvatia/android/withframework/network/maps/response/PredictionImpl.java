/*
 * Reads and writes a single prediction as a JSON object holding a description, building
 * PredictionImpl on read. Unknown keys are skipped, so extra fields in the service's prediction
 * objects do not disturb parsing.
 */
package com.melvatia.android.withframework.network.maps.response;

import com.google.gson.TypeAdapter;

import java.io.IOException;

final class PredictionImpl extends AbstractPrediction {
  PredictionImpl(String description) {
    super(description);
  }

  public static final class PredictionTypeAdapter
      extends TypeAdapter<AutocompleteResponse.Prediction> {
    private final TypeAdapter<String> descriptionAdapter;
    /**
     * The null default makes description required: {} reaches the constructor with null and throws
     * NullPointerException.
     */
    private String defaultDescription = null;

    public PredictionTypeAdapter(com.google.gson.Gson gson) {
      this.descriptionAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, AutocompleteResponse.Prediction object) throws IOException {
      // A null Prediction is passed to jsonWriter.nullValue(), and no object is opened.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.getDescription());
      jsonWriter.endObject();
    }

    @Override
    public AutocompleteResponse.Prediction read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      // A JSON null, such as an element inside the predictions array, reads as a null Prediction
      // rather than an object.
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String description = defaultDescription;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        switch (_name) {
          case "description": {
            // A repeated description key overwrites the earlier one, so the last value wins.
            description = descriptionAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new PredictionImpl(description);
    }
  }
}
