/*
 * Wraps a possibly null address id so it can be fed into the screen's dependency graph.
 */
package com.melvatia.android.withframework.screens.updateuseraddress.di;

public class AddressIdHolder {

    private Integer addressId;

    public AddressIdHolder(Integer addressId) {
        this.addressId = addressId;
    }

    Integer getAddressId() {
        return addressId;
    }
}
