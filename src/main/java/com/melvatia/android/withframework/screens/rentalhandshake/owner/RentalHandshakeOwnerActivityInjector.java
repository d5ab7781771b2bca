/*
 * Dagger members injector that sets the activity's presenter field from a Provider. create wraps
 * the constructor, and injectMembers throws NullPointerException for a null target before it
 * touches the provider.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.owner;

import dagger.MembersInjector;

public final class RentalHandshakeOwnerActivityInjector implements MembersInjector<RentalHandshakeOwnerActivity> {
  private final javax.inject.Provider<RentalHandshakeOwnerPresenter> presenterProvider;

  public RentalHandshakeOwnerActivityInjector(javax.inject.Provider<RentalHandshakeOwnerPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RentalHandshakeOwnerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share a presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RentalHandshakeOwnerActivity> create(javax.inject.Provider<RentalHandshakeOwnerPresenter> presenterProvider) {
    return new RentalHandshakeOwnerActivityInjector(presenterProvider);
  }
}
