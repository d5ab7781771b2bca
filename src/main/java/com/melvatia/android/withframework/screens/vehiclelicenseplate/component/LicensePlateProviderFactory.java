/*
 * Supplies the plate number held by a LicensePlateModule as an Integer dependency, reading the
 * module again on every get() instead of caching it.
 */
package com.melvatia.android.withframework.screens.vehiclelicenseplate.component;

public final class LicensePlateProviderFactory implements dagger.internal.Factory<Integer> {
  private static final boolean $assertionsOff;

  private final LicensePlateModule module;

  static {
    $assertionsOff = true;
  }

  public LicensePlateProviderFactory(LicensePlateModule module) {
    if (!$assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
  }

  @Override
  public Integer get() {
    // A module built with null makes this throw NullPointerException, while one built with 42
    // returns 42 on every call.
    return dagger.internal.Preconditions.checkNotNull(module.getPlateNumber(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Integer> create(LicensePlateModule module) {
    return new LicensePlateProviderFactory(module);
  }
}
