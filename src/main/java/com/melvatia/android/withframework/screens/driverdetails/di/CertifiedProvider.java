/*
 * Supplies the certified flag to the driver-details graph. Each get() reads the flag from the
 * DriverDetailsFlagModule given at creation, boxes it, and turns a null result into a
 * NullPointerException carrying the message.
 */
package com.melvatia.android.withframework.screens.driverdetails.di;

public final class CertifiedProvider implements dagger.internal.Factory<Boolean> {
  private final DriverDetailsFlagModule flagModule;

  public CertifiedProvider(DriverDetailsFlagModule flagModule) {  
    assert flagModule != null;
    this.flagModule = flagModule;
  }

  @Override
  public Boolean get() {  
    return dagger.internal.Preconditions.checkNotNull(
        flagModule.getCertified(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Boolean> create(DriverDetailsFlagModule flagModule) {  
    return new CertifiedProvider(flagModule);
  }
}
