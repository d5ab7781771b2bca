/*
 * Injects DriverProfileActivity's presenter field. Each injectMembers call asks the provider for a
 * DriverProfilePresenter and stores it, and a null activity is rejected with a
 * NullPointerException before the provider is touched.
 */
package com.melvatia.android.withframework.screens.driverprofile;

import dagger.MembersInjector;

public final class DriverProfileActivityMembersInjector implements MembersInjector<DriverProfileActivity> {
  private final javax.inject.Provider<DriverProfilePresenter> presenterProvider;

  public DriverProfileActivityMembersInjector(
      javax.inject.Provider<DriverProfilePresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DriverProfileActivity> create(
      javax.inject.Provider<DriverProfilePresenter> presenterProvider) {  
    return new DriverProfileActivityMembersInjector(presenterProvider);
  }

  /**
   * The field can be written directly because this class shares the activity's package and the
   * field has package access.
   */
  @Override
  public void injectMembers(DriverProfileActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
