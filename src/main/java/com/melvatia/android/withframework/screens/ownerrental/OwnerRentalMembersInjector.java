package com.melvatia.android.withframework.screens.ownerrental;

/**
 * Assigns a presenter to an OwnerRentalActivity.
 */
public final class OwnerRentalMembersInjector implements b.a_2<OwnerRentalActivity> {
  private final javax.a.a_2<OwnerRentalPresenter> presenterProvider;

  public OwnerRentalMembersInjector(javax.a.a_2<OwnerRentalPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static b.a_2<OwnerRentalActivity> create(javax.a.a_2<OwnerRentalPresenter> presenterProvider) {
    return new OwnerRentalMembersInjector(presenterProvider);
  }

  @Override
  public void a(OwnerRentalActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.b();
  }
}
