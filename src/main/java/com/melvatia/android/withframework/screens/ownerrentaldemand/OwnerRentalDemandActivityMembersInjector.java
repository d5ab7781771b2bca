package com.melvatia.android.withframework.screens.ownerrentaldemand;

import dagger.MembersInjector;

/**
 * Sets the presenter field on an OwnerRentalDemandActivity from the provider given at creation.
 */
public final class OwnerRentalDemandActivityMembersInjector implements MembersInjector<OwnerRentalDemandActivity> {
  private final javax.inject.Provider<OwnerRentalDemandPresenter> presenterProvider;

  public OwnerRentalDemandActivityMembersInjector(javax.inject.Provider<OwnerRentalDemandPresenter> presenterProvider) {  
    // This check runs only when assertions are enabled; otherwise a null provider fails at the
    // first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OwnerRentalDemandActivity> create(
      javax.inject.Provider<OwnerRentalDemandPresenter> presenterProvider) {    return new OwnerRentalDemandActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OwnerRentalDemandActivity instance) {    if (instance == null) {      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
