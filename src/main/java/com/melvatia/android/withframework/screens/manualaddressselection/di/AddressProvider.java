/*
 * A Dagger factory that supplies the Address held by an AddressModule. Every get call returns
 * whatever the module currently holds.
 */
package com.melvatia.android.withframework.screens.manualaddressselection.di;

import com.melvatia.android.withframework.models.Address;

public final class AddressProvider implements dagger.internal.Factory<Address> {

	private final AddressModule module;

	public AddressProvider(AddressModule module) {
		// The assert only runs when the JVM has assertions enabled.
		assert module != null;
		this.module = module;
	}

	@Override
	public Address get() {
		return module.getAddress();
	}

	public static dagger.internal.Factory<Address> create(AddressModule module) {
		return new AddressProvider(module);
	}
}
