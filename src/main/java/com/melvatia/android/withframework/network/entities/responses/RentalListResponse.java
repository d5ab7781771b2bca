/*
 * Abstract value type for a reply that carries the Reservation list under "rentals". Its
 * typeAdapter gives Gson a new streaming adapter from RentalListResponseGson, which reads and
 * writes that one key.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.Reservation;

import java.util.List;

public abstract class RentalListResponse {
    @SerializedName("rentals")
    public abstract List<Reservation> rentals();

    public static TypeAdapter<RentalListResponse> typeAdapter(Gson gson) {
        return new RentalListResponseGson.RentalListResponseTypeAdapter(gson);
    }
}
