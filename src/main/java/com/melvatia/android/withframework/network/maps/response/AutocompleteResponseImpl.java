/*
 * Reads and writes the autocomplete response JSON by hand. On read, the adapter streams one
 * object, reads the predictions key through Gson's list adapter, skips every other key and builds
 * AutocompleteResponseImpl. On write, it emits only the predictions key.
 */
package com.melvatia.android.withframework.network.maps.response;

import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutocompleteResponseImpl extends AbstractAutocompleteResponse {
  AutocompleteResponseImpl(List<Prediction> predictions) {
    super(predictions);
  }

  public static final class AutocompleteResponseTypeAdapter
      extends TypeAdapter<AutocompleteResponse> {
    private final TypeAdapter<List<AutocompleteResponse.Prediction>> predictionsAdapter;
    /**
     * Used when the predictions key is absent, so {} reads as an empty list rather than failing
     * the constructor's non-null check.
     */
    private List<AutocompleteResponse.Prediction> defaultPredictions = Collections.emptyList();

    public AutocompleteResponseTypeAdapter(com.google.gson.Gson gson) {
      // The anonymous TypeToken subclass keeps the List element type at run time, so Gson can
      // build a list adapter that fetches the Prediction adapter for each element.
      this.predictionsAdapter = gson.getAdapter(new com.google.gson.reflect.TypeToken<List<AutocompleteResponse.Prediction>>() {});
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter jsonWriter, AutocompleteResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("predictions");
      predictionsAdapter.write(jsonWriter, object.getPredictions());
      jsonWriter.endObject();
    }

    @Override
    public AutocompleteResponse read(com.google.gson.stream.JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == com.google.gson.stream.JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<AutocompleteResponse.Prediction> predictions = defaultPredictions;
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        switch (_name) {
          case "predictions": {
            // A repeated predictions key overwrites the earlier one, so the last wins. An explicit
            // null becomes null here, and the constructor then throws.
            predictions = predictionsAdapter.read(jsonReader);
            break;
          }
          default: {
            // Keys other than predictions go to jsonReader.skipValue() and are not stored.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutocompleteResponseImpl(predictions);
    }
  }
}
