// Stand-in for Google Play services places (com.google.android.gms.location.places, not served
// here): autocomplete predictions are asked of the Google Maps place autocomplete web service,
// whose address is the system property "melvatia.mapsApiUrl" (as for MapsApiClient), so a run
// points it at the local stand-in server.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLngBounds;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.content.Context;
import android.text.style.CharacterStyle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class Places {

    public static final Api<Api.ApiOptions.NotRequiredOptions> GEO_DATA_API = new Api<>("Places.GEO_DATA_API");

    public static final GeoDataApi GeoDataApi = new GeoDataApi() {
        @Override
        public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient client, final String query,
                                                                                     LatLngBounds bounds, final AutocompleteFilter filter) {
            // The bounds are ignored, whereas the library biases predictions towards them.
            return new PendingResult<AutocompletePredictionBuffer>() {
                @Override
                public AutocompletePredictionBuffer await(long time, TimeUnit unit) {
                    // The time bounds the connect and the read separately rather than the whole
                    // wait, and running out ends as a network error (7), not the library's timeout
                    // status (15).
                    return fetchPredictions(query, filter, (int) unit.toMillis(time));
                }
            };
        }
    };

    private static final int STATUS_SUCCESS = 0;
    private static final int STATUS_NETWORK_ERROR = 7;
    private static final int STATUS_ERROR = 13;

    /** Web service type names and the library's place type codes. */
    private static final Map<String, Integer> TYPE_CODES = new HashMap<>();

    static {
        TYPE_CODES.put("country", 1005);
        TYPE_CODES.put("geocode", 1007);
        TYPE_CODES.put("locality", 1009);
        TYPE_CODES.put("political", 1012);
        TYPE_CODES.put("postal_code", 1015);
        TYPE_CODES.put("premise", 1018);
        TYPE_CODES.put("route", 1020);
        TYPE_CODES.put("street_address", 1021);
    }

    private Places() {
    }

    /** A places client for the context; the options may be null. */
    public static GeoDataClient getGeoDataClient(Context context, PlacesOptions options) {
        return new GeoDataClient(context);
    }

    private static AutocompletePredictionBuffer fetchPredictions(String query, AutocompleteFilter filter, int timeoutMs) {
        HttpURLConnection connection = null;
        try {
            StringBuilder url = new StringBuilder(System.getProperty("melvatia.mapsApiUrl", "https://maps.googleapis.com/maps/api/"))
                    .append("place/autocomplete/json?input=").append(URLEncoder.encode(query, "UTF-8"));
            if (filter != null && filter.country != null) {
                url.append("&components=country:").append(filter.country.toLowerCase(Locale.ROOT));
            }
            // Only the address type filter is passed on and any other filter value is dropped,
            // unlike the library, which applies its other type filters too.
            if (filter != null && filter.typeFilter == AutocompleteFilter.TYPE_FILTER_ADDRESS) {
                url.append("&types=address");
            }
            connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return failure(STATUS_ERROR);
            }
            JSONObject body = new JSONObject(read(connection.getInputStream()));
            String status = body.optString("status", "OK");
            if (!"OK".equals(status) && !"ZERO_RESULTS".equals(status)) {
                return failure(STATUS_ERROR);
            }
            List<AutocompletePrediction> predictions = new ArrayList<>();
            JSONArray items = body.optJSONArray("predictions");
            for (int i = 0; items != null && i < items.length(); i++) {
                predictions.add(toPrediction(items.getJSONObject(i)));
            }
            return new AutocompletePredictionBuffer(new Status(STATUS_SUCCESS, null), predictions);
        } catch (IOException e) {
            return failure(STATUS_NETWORK_ERROR);
        } catch (JSONException e) {
            return failure(STATUS_ERROR);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static AutocompletePrediction toPrediction(JSONObject item) {
        final String description = item.optString("description");
        final String placeId = item.optString("place_id");
        JSONObject formatting = item.optJSONObject("structured_formatting");
        final String mainText = formatting != null ? formatting.optString("main_text", description) : description;
        final List<Integer> types = new ArrayList<>();
        JSONArray typeNames = item.optJSONArray("types");
        for (int i = 0; typeNames != null && i < typeNames.length(); i++) {
            // Type names outside this table are dropped; the library reports codes for many more
            // place types.
            Integer code = TYPE_CODES.get(typeNames.optString(i));
            if (code != null) {
                types.add(code);
            }
        }
        return new AutocompletePrediction() {
            @Override
            public CharSequence getFullText(CharacterStyle matchStyle) {
                return description;
            }

            @Override
            public CharSequence getPrimaryText(CharacterStyle matchStyle) {
                return mainText;
            }

            @Override
            public String getPlaceId() {
                return placeId;
            }

            @Override
            public List<Integer> getPlaceTypes() {
                return types;
            }
        };
    }

    private static AutocompletePredictionBuffer failure(int statusCode) {
        return new AutocompletePredictionBuffer(new Status(statusCode, null), Collections.<AutocompletePrediction>emptyList());
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
