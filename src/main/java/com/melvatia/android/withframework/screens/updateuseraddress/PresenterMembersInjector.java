/*
 * Fills the presenter field of an UpdateUserAddressActivity from a javax.inject Provider. create
 * wraps the provider, and each injectMembers call asks that provider for a presenter and assigns
 * it to the activity's package-visible field.
 */
package com.melvatia.android.withframework.screens.updateuseraddress;

import dagger.MembersInjector;

public final class PresenterMembersInjector implements MembersInjector<UpdateUserAddressActivity> {
  private final javax.inject.Provider<UpdateUserAddressPresenter> presenterProvider;

  private static final boolean $assertionsOff;

  static {
    $assertionsOff = true;
  }

  public PresenterMembersInjector(javax.inject.Provider<UpdateUserAddressPresenter> presenterProvider) {
    if (!$assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateUserAddressActivity> create(
      javax.inject.Provider<UpdateUserAddressPresenter> presenterProvider) {
    return new PresenterMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdateUserAddressActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is asked, so no
    // presenter is requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
