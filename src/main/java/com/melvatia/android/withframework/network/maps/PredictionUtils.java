/*
 * Turns an autocomplete response into the plain list of its prediction descriptions, in the order
 * the predictions appear.
 */
package com.melvatia.android.withframework.network.maps;

import com.melvatia.android.withframework.network.maps.response.AutocompleteResponse;

import java.util.ArrayList;
import java.util.List;

public class PredictionUtils {

    public static String getDescription(AutocompleteResponse.Prediction prediction) {
        return prediction.getDescription();
    }

    public static List<String> getDescriptions(AutocompleteResponse autocompleteResponse) {
        List<String> suggestions = new ArrayList<>();
        // A null response or a null prediction list yields an empty list, so callers never receive
        // null from this method.
        if (autocompleteResponse != null && autocompleteResponse.getPredictions() != null) {
            for (AutocompleteResponse.Prediction prediction : autocompleteResponse.getPredictions()) {
                suggestions.add(getDescription(prediction));
            }
        }
        return suggestions;
    }
}
