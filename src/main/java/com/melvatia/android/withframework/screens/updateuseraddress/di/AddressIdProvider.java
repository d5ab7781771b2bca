/*
 * Supplies the address id from an AddressIdHolder as an injectable Integer. get() delegates to
 * provideAddressId(), which reads the holder on every call and throws a NullPointerException with
 * the given message if the id is null. The null check therefore happens when the id is first
 * requested, not when the holder is created.
 */
package com.melvatia.android.withframework.screens.updateuseraddress.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressIdProvider implements Factory<Integer> {
  private final AddressIdHolder addressIdHolder;

  @Override
  public Integer get() {
    return provideAddressId();
  }

  /**
   * The assert only runs when JVM assertions are enabled.
   */
  public AddressIdProvider(AddressIdHolder addressIdHolder) {
    assert addressIdHolder != null;
    this.addressIdHolder = addressIdHolder;
  }

  public Integer provideAddressId() {
    return Preconditions.checkNotNull(
        addressIdHolder.getAddressId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(AddressIdHolder addressIdHolder) {
    return new AddressIdProvider(addressIdHolder);
  }
}
