package com.melvatia.android.withframework.network.entities.responses;

import com.google.gson.annotations.SerializedName;
import com.melvatia.android.withframework.network.entities.Place;

import java.util.List;

/**
 * Holds the "addresses" array. The getter returns null, not an empty list, when the key is absent.
 */
public class AddressesResponse {

    @SerializedName("addresses")
    private List<Place> addressEntities;

    public List<Place> getAddresses() {
        return addressEntities;
    }

    public void setAddresses(List<Place> addressEntities) {
        this.addressEntities = addressEntities;
    }
}
