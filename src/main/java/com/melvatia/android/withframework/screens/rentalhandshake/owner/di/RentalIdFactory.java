/*
 * Supplies the rental id from RentalHandshakeOwnerModule on each get(), and throws a
 * NullPointerException with the given message if the module holds null. create is the static entry
 * point that RentalHandshakeOwnerComponentBuilder uses.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.owner.di;

public final class RentalIdFactory implements dagger.internal.Factory {
  private static final boolean $assertionsOff;

  private final RentalHandshakeOwnerModule module;


  public Integer get() {
    return dagger.internal.Preconditions.checkNotNull(
        module.provideRentalId(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  static {
    $assertionsOff = true;
  }

  public RentalIdFactory(RentalHandshakeOwnerModule module) {
    if (!$assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  public static dagger.internal.Factory<Integer> create(RentalHandshakeOwnerModule module) {
    return new RentalIdFactory(module);
  }
}
