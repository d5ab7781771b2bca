package com.melvatia.android.withframework.screens.driverdetails;

/**
 * Fills presenter2 on DriverDetailsActivity from the provider.
 */
public final class DriverDetailsActivityInjector implements b.a_2<DriverDetailsActivity> {  private final javax.a.a_2<DriverDetailsPresenterImpl> presenterProvider;

  public DriverDetailsActivityInjector(
      javax.a.a_2<DriverDetailsPresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void a(DriverDetailsActivity instance) {
    // A null activity fails immediately with a clear message instead of a later
    // NullPointerException on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter2 = presenterProvider.b();
  }

  public static b.a_2<DriverDetailsActivity> create(javax.a.a_2<DriverDetailsPresenterImpl> presenterProvider) {
    return new DriverDetailsActivityInjector(presenterProvider);
  }
}
