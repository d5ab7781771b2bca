package com.melvatia.android.withframework.network.maps.response;

import com.google.b.v;

import java.io.IOException;

final class PredictionImpl extends AbstractPrediction {
  PredictionImpl(String description) {
    super(description);
  }

  public static final class PredictionTypeAdapter
      extends v<AutocompleteResponse.Prediction> {
    private final v<String> descriptionAdapter;
    /**
     * With a null default, an object without a description key reaches the PredictionImpl
     * constructor with null and throws NullPointerException.
     */
    private String defaultDescription = null;

    public PredictionTypeAdapter(com.google.b.f_2 gson) {
      this.descriptionAdapter = gson.a(String.class);
    }

    @Override
    public void write(com.google.b.d.c_2 jsonWriter, AutocompleteResponse.Prediction object) throws IOException {
      // A null Prediction is passed to jsonWriter.f(), and no object is opened.
      if (object == null) {
        jsonWriter.f();
        return;
      }
      jsonWriter.d();
      jsonWriter.a("description");
      descriptionAdapter.write(jsonWriter, object.getDescription());
      jsonWriter.e();
    }

    @Override
    public AutocompleteResponse.Prediction read(com.google.b.d.a_2 jsonReader) throws IOException {
      if (jsonReader.f() == com.google.b.d.b_2.NULL) {
        jsonReader.j();
        return null;
      }
      jsonReader.c();
      String description = defaultDescription;
      // When description is repeated, the last one wins; other keys are not stored.
      while (jsonReader.e()) {
        final String _name = jsonReader.g();
        switch (_name) {
          case "description": {
            description = descriptionAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.n();
          }
        }
      }
      jsonReader.d();
      return new PredictionImpl(description);
    }
  }
}
