/*
 * Gson maps the "addresses" array of a JSON object onto this holder of Place2 entries. The list
 * stays null when the key is absent, and the getter returns the stored list itself.
 */
package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.Place2;

import java.util.List;

public class AddressesResponse {

    @SerializedName("addresses")
    private List<Place2> addressEntities;

    public List<Place2> getAddresses() {
        return addressEntities;
    }

    public void setAddresses(List<Place2> addressEntities) {
        this.addressEntities = addressEntities;
    }
}
