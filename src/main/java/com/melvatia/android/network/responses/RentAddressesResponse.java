/*
 * Holds a list of rental addresses. The getter returns the stored list itself, which may be null.
 */
package com.melvatia.android.network.responses;

import com.melvatia.android.models.MelvatiaAddress;

import java.util.List;

public class RentAddressesResponse extends MelvatiaResponse {

    List<MelvatiaAddress> rent_addresses;

    public List<MelvatiaAddress> getRentAddresses() {
        return rent_addresses;
    }
}
