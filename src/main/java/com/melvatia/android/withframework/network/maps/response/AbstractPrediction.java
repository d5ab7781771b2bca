/*
 * Holds a prediction's required description and gives it value semantics, with equality, hash and
 * string form all based on that string.
 */
package com.melvatia.android.withframework.network.maps.response;

abstract class AbstractPrediction extends AutocompleteResponse.Prediction {

    /**
     * PredictionImpl's adapter passes null here when the JSON lacks a description or gives it as
     * null, so such input fails with this exception.
     */
    AbstractPrediction(String description) {
        if (description == null) {
            throw new NullPointerException("Null description");
        }
        this.description = description;
    }

    @com.google.gson.annotations.SerializedName(value = "description")
    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "Prediction{"
                + "description=" + description
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AutocompleteResponse.Prediction) {
            AutocompleteResponse.Prediction that = (AutocompleteResponse.Prediction) o;
            return (this.description.equals(that.getDescription()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A description of "a" hashes to 97, giving 1000003 XOR 97 = 999970.
        int h = 1;
        h *= 1000003;
        h ^= this.description.hashCode();
        return h;
    }

    private final String description;

}
