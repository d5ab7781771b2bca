/*
 * Fills OwnerRentalActivity's ownerRentalPresenter field from a presenter provider.
 */
package com.melvatia.android.withframework.screens.ownerrental;

public final class OwnerRentalMembersInjector implements dagger.MembersInjector<OwnerRentalActivity> {
  private final javax.inject.Provider<OwnerRentalPresenter> presenterProvider;

  public OwnerRentalMembersInjector(javax.inject.Provider<OwnerRentalPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<OwnerRentalActivity> create(javax.inject.Provider<OwnerRentalPresenter> presenterProvider) {
    return new OwnerRentalMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OwnerRentalActivity instance) {
    // A null activity is rejected before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh get(); in the owner rental component that builds a new presenter
    // every time.
    instance.ownerRentalPresenter = presenterProvider.get();
  }
}
