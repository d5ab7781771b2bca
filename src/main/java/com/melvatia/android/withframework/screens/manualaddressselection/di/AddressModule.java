/*
 * Holds the Address passed at construction; AddressProvider reads it through the package-private
 * getter.
 */
package com.melvatia.android.withframework.screens.manualaddressselection.di;

import com.melvatia.android.withframework.models.Address;

public class AddressModule {

	private Address address;

	public AddressModule(Address address) {
		this.address = address;
	}

	Address getAddress() {
		return address;
	}
}
