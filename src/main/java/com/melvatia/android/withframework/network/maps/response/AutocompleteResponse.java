package com.melvatia.android.withframework.network.maps.response;

import com.google.b.v;

import java.util.List;

/**
 * Instances come from AutocompleteResponseImpl through typeAdapter, which ModelTypeAdapterFactory
 * returns for this class and its subclasses.
 */
public abstract class AutocompleteResponse {

    @com.google.b.a.c_2(a = "predictions")
    public abstract List<Prediction> getPredictions();

    public static v<AutocompleteResponse> typeAdapter(com.google.b.f_2 gson) {
        return new AutocompleteResponseImpl.AutocompleteResponseTypeAdapter(gson);
    }

    /**
     * Prediction has its own branch in ModelTypeAdapterFactory, separate from the outer class.
     */
    public abstract static class  Prediction {

        @com.google.b.a.c_2(a = "description")
        public abstract String getDescription();

        public static v<Prediction> typeAdapter(com.google.b.f_2 gson) {
            return new PredictionImpl.PredictionTypeAdapter(gson);
        }
    }
}
