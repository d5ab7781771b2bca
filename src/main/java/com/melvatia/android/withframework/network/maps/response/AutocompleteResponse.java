/*
 * Defines the autocomplete result as an abstract list of predictions, each with a description. Its
 * static typeAdapter methods hand back the Impl adapters that ModelTypeAdapterFactory returns to
 * Gson.
 */
package com.melvatia.android.withframework.network.maps.response;

import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class AutocompleteResponse {

    @com.google.gson.annotations.SerializedName(value = "predictions")
    public abstract List<Prediction> getPredictions();

    /**
     * Each call builds a fresh adapter bound to the given gson.
     */
    public static TypeAdapter<AutocompleteResponse> typeAdapter(com.google.gson.Gson gson) {
        return new AutocompleteResponseImpl.AutocompleteResponseTypeAdapter(gson);
    }

    public abstract static class  Prediction {

        @com.google.gson.annotations.SerializedName(value = "description")
        public abstract String getDescription();

        public static TypeAdapter<Prediction> typeAdapter(com.google.gson.Gson gson) {
            return new PredictionImpl.PredictionTypeAdapter(gson);
        }
    }
}
