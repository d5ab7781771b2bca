/*
 * Fills the driverRentalPresenter field of a DriverRentalActivity from a presenter provider.
 * DaggerDriverRentalComponent builds one through create() in initialize() and calls
 * injectMembers() from its inject() method.
 */
package com.melvatia.android.withframework.screens.driverrental;

public final class DriverRentalMembersInjector implements dagger.MembersInjector<DriverRentalActivity> {
  private static final boolean assertionsDisabled;

  private final javax.inject.Provider<DriverRentalPresenter> paramsProvider;

  static {
    assertionsDisabled = true;
  }

  public DriverRentalMembersInjector(
      javax.inject.Provider<DriverRentalPresenter> paramsProvider1) {
    // assertionsDisabled is always true, so this check never throws. A null provider is accepted
    // and only fails when injectMembers() runs.
    if (!assertionsDisabled && paramsProvider1 == null) {
      throw new AssertionError();
    }
    this.paramsProvider = paramsProvider1;
  }

  public static dagger.MembersInjector<DriverRentalActivity> create(
      javax.inject.Provider<DriverRentalPresenter> paramsProvider) {
    return new DriverRentalMembersInjector(paramsProvider);
  }

  @Override
  public void injectMembers(DriverRentalActivity instance) {
    // The null check comes first, so a null activity throws before the provider is asked and no
    // presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so with the unscoped params factory each injection gets
    // a new presenter.
    instance.driverRentalPresenter = paramsProvider.get();
  }

}
