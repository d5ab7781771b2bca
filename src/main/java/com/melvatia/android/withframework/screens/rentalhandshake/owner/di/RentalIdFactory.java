package com.melvatia.android.withframework.screens.rentalhandshake.owner.di;

/**
 * Reads the id from the module on every get, so whatever the module currently holds is returned.
 */
public final class RentalIdFactory implements b.a.b_2 {
  private static final boolean $assertionsOff;

  private final RentalHandshakeOwnerModule module;

  @Override
  public Object b() {
    return get();
  }

  public Integer get() {
    return b.a.d_2.a(
        module.provideRentalId(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  static {
    $assertionsOff = true;
  }

  /**
   * The module is kept by reference; the id is not read until get is called.
   */
  public RentalIdFactory(RentalHandshakeOwnerModule module) {
    if (!$assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  public static b.a.b_2<Integer> create(RentalHandshakeOwnerModule module) {
    return new RentalIdFactory(module);
  }
}
