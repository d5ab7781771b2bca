package com.melvatia.android.withframework.screens.driverprofile;

import b.a_2;

/**
 * Fills the presenter field of DriverProfileActivity from the given provider.
 */
public final class DriverProfileActivityMembersInjector implements a_2<DriverProfileActivity> {
  private final javax.a.a_2<DriverProfilePresenter> presenterProvider;

  public DriverProfileActivityMembersInjector(
      javax.a.a_2<DriverProfilePresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<DriverProfileActivity> create(
      javax.a.a_2<DriverProfilePresenter> presenterProvider) {  
    return new DriverProfileActivityMembersInjector(presenterProvider);
  }

  @Override
  public void a(DriverProfileActivity instance) {  
    // A null activity fails at once with NullPointerException rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, and the field is overwritten each time.
    instance.presenter = presenterProvider.b();
  }
}
