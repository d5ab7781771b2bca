// Stand-in for Google Play services places (com.google.android.gms.location.places, not served
// here): one autocomplete suggestion.
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

import java.util.List;

public interface AutocompletePrediction {

    /**
     * The whole description; matched parts are not styled here, so the style may be null.
     */
    CharSequence getFullText(CharacterStyle matchStyle);

    /**
     * The main part of the description, such as the street address or the town's name.
     */
    CharSequence getPrimaryText(CharacterStyle matchStyle);

    String getPlaceId();

    /**
     * Place type codes, such as 1007 (geocode) or 1021 (street address).
     */
    List<Integer> getPlaceTypes();
}
