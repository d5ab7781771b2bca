/*
 * Holds the prediction list of AutocompleteResponse in a final field and gives it value semantics:
 * equality, hash and string form all derive from that one list.
 */
package com.melvatia.android.withframework.network.maps.response;

import java.util.List;

abstract class AbstractAutocompleteResponse extends AutocompleteResponse {

    AbstractAutocompleteResponse(List<Prediction> predictions) {
        if (predictions == null) {
            throw new NullPointerException("Null predictions");
        }
        this.predictions = predictions;
    }

    @com.google.gson.annotations.SerializedName(value = "predictions")
    @Override
    public List<Prediction> getPredictions() {
        return predictions;
    }

    @Override
    public String toString() {
        return "GetAutocompleteSuggestionsResponse{"
                + "predictions=" + predictions
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AutocompleteResponse counts, compared through getPredictions, and List.equals
        // matches element by element using each Prediction's equals.
        if (o instanceof AutocompleteResponse) {
            AutocompleteResponse that = (AutocompleteResponse) o;
            return (this.predictions.equals(that.getPredictions()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With one field the result is 1000003 XOR the list hash. An empty list hashes to 1,
        // giving 1000002.
        int h = 1;
        h *= 1000003;
        h ^= this.predictions.hashCode();
        return h;
    }

    private final List<Prediction> predictions;

}
