package com.melvatia.android.withframework.screens.manualaddressselection.di;

import com.melvatia.android.withframework.models.Address;

/**
 * Reads the module on every call, so whatever address AddressModule holds is returned as is.
 */
public final class AddressProvider implements b.a.b_2<Address> {

	private final AddressModule module;

	public AddressProvider(AddressModule module) {
		assert module != null;
		this.module = module;
	}

	@Override
	public Address b() {
		return module.getAddress();
	}

	public static b.a.b_2<Address> create(AddressModule module) {
		return new AddressProvider(module);
	}
}
