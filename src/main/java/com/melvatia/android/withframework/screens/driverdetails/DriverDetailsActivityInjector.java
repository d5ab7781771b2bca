/*
 * Dagger members injector for DriverDetailsActivity; it has to run before setUpPresenter, which
 * dereferences the presenter field that it fills.
 */
package com.melvatia.android.withframework.screens.driverdetails;

/**
 * Fills presenter on DriverDetailsActivity from the provider.
 */
public final class DriverDetailsActivityInjector implements dagger.MembersInjector<DriverDetailsActivity> {  private final javax.inject.Provider<DriverDetailsPresenterImpl> presenterProvider;

  public DriverDetailsActivityInjector(
      javax.inject.Provider<DriverDetailsPresenterImpl> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DriverDetailsActivity instance) {
    // A null activity is rejected explicitly rather than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh value from presenterProvider, so injecting twice replaces the
    // presenter with whatever the provider returns at that time.
    instance.presenter = presenterProvider.get();
  }

  public static dagger.MembersInjector<DriverDetailsActivity> create(javax.inject.Provider<DriverDetailsPresenterImpl> presenterProvider) {
    return new DriverDetailsActivityInjector(presenterProvider);
  }
}
