package com.melvatia.android.withframework.network.maps.response;

import com.google.b.v;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutocompleteResponseImpl extends AbstractAutocompleteResponse {
  AutocompleteResponseImpl(List<Prediction> predictions) {
    super(predictions);
  }

  /**
   * Reads and writes the single predictions field; other keys in the JSON object are not stored.
   */
  public static final class AutocompleteResponseTypeAdapter
      extends v<AutocompleteResponse> {
    private final v<List<AutocompleteResponse.Prediction>> predictionsAdapter;
    /**
     * Used when the object has no predictions key, so a missing field gives an empty, immutable
     * list instead of null.
     */
    private List<AutocompleteResponse.Prediction> defaultPredictions = Collections.emptyList();

    public AutocompleteResponseTypeAdapter(com.google.b.f_2 gson) {
      this.predictionsAdapter = gson.a(new com.google.b.c.a_2<List<AutocompleteResponse.Prediction>>() {});
    }

    @Override
    public void write(com.google.b.d.c_2 jsonWriter, AutocompleteResponse object) throws IOException {
      if (object == null) {
        jsonWriter.f();
        return;
      }
      jsonWriter.d();
      jsonWriter.a("predictions");
      predictionsAdapter.write(jsonWriter, object.getPredictions());
      jsonWriter.e();
    }

    @Override
    public AutocompleteResponse read(com.google.b.d.a_2 jsonReader) throws IOException {
      if (jsonReader.f() == com.google.b.d.b_2.NULL) {
        jsonReader.j();
        return null;
      }
      jsonReader.c();
      List<AutocompleteResponse.Prediction> predictions = defaultPredictions;
      // Keys may come in any order; a repeated predictions key keeps the last value.
      while (jsonReader.e()) {
        final String _name = jsonReader.g();
        switch (_name) {
          case "predictions": {
            predictions = predictionsAdapter.read(jsonReader);
            break;
          }
          default: {
            // Keys other than predictions go to jsonReader.n() and are not stored.
            jsonReader.n();
          }
        }
      }
      jsonReader.d();
      return new AutocompleteResponseImpl(predictions);
    }
  }
}
