package com.melvatia.android.withframework.screens.vehiclelicenseplate.component;

public final class LicensePlateProviderFactory implements b.a.b_2<Integer> {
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
  public Integer b() {
    return b.a.d_2.a(module.getPlateNumber(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b.a.b_2<Integer> create(LicensePlateModule module) {
    return new LicensePlateProviderFactory(module);
  }
}
