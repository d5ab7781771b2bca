/*
 * Fills OwnerDetailsActivity's presenter field with a value from the given provider each time
 * injectMembers() is called; a null activity throws NullPointerException.
 */
package com.melvatia.android.withframework.screens.ownerdetails;

import dagger.MembersInjector;

public final class OwnerDetailsMembersInjector implements MembersInjector<OwnerDetailsActivity> {
  private final javax.inject.Provider<OwnerDetailsPresenter> presenterProvider;

  public OwnerDetailsMembersInjector(javax.inject.Provider<OwnerDetailsPresenter> presenterProvider) {
    // The assert only takes effect when assertions are enabled, so otherwise a null provider
    // surfaces at the first injectMembers() call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OwnerDetailsActivity> create(
      javax.inject.Provider<OwnerDetailsPresenter> presenterProvider) {
    return new OwnerDetailsMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OwnerDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
