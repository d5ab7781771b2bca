package com.melvatia.android.withframework.screens.ownerrentaldemand;

import b.a_2;

/**
 * Sets the presenter field on an OwnerRentalDemandActivity from the provider given at creation.
 */
public final class OwnerRentalDemandActivityMembersInjector implements a_2<OwnerRentalDemandActivity> {
  private final javax.a.a_2<OwnerRentalDemandPresenter> presenterProvider;

  public OwnerRentalDemandActivityMembersInjector(javax.a.a_2<OwnerRentalDemandPresenter> presenterProvider) {  
    // This check runs only when assertions are enabled; otherwise a null provider fails at the
    // first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<OwnerRentalDemandActivity> create(
      javax.a.a_2<OwnerRentalDemandPresenter> presenterProvider) {    return new OwnerRentalDemandActivityMembersInjector(presenterProvider);
  }

  @Override
  public void a(OwnerRentalDemandActivity instance) {    if (instance == null) {      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.b();
  }
}
