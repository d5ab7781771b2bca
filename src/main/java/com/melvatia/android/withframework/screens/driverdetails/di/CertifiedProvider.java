package com.melvatia.android.withframework.screens.driverdetails.di;

public final class CertifiedProvider implements b.a.b_2<Boolean> {
  private final DriverDetailsFlagModule flagModule;

  public CertifiedProvider(DriverDetailsFlagModule flagModule) {  
    assert flagModule != null;
    this.flagModule = flagModule;
  }

  /**
   * getCertified returns a primitive, so the boxed result is never null. It stays fixed for the
   * module's lifetime.
   */
  @Override
  public Boolean b() {  
    return b.a.d_2.a(
        flagModule.getCertified(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b.a.b_2<Boolean> create(DriverDetailsFlagModule flagModule) {  
    return new CertifiedProvider(flagModule);
  }
}
