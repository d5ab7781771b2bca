/*
 * Holds a list of pickup addresses. The getter returns the stored list itself, which may be null.
 */
package com.melvatia.android.network.responses;

import com.melvatia.android.models.MelvatiaAddress;

import java.util.List;

public class PickupAddressesResponse extends MelvatiaResponse {

    List<MelvatiaAddress> pickup_addresses;

    public List<MelvatiaAddress> getPickupAddresses() {
        return pickup_addresses;
    }
}
