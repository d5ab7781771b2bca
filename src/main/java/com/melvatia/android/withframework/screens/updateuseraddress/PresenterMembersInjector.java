package com.melvatia.android.withframework.screens.updateuseraddress;

import b.a_2;

/**
 * Sets the activity's presenter field. setUpPresenter uses that field, so injection must run
 * before it.
 */
public final class PresenterMembersInjector implements a_2<UpdateUserAddressActivity> {
  private final javax.a.a_2<UpdateUserAddressPresenter> presenterProvider;

  private static final boolean $assertionsOff;

  static {
    // This is always true, so the null check in the constructor never throws.
    $assertionsOff = true;
  }

  public PresenterMembersInjector(javax.a.a_2<UpdateUserAddressPresenter> presenterProvider) {
    if (!$assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  public static a_2<UpdateUserAddressActivity> create(
      javax.a.a_2<UpdateUserAddressPresenter> presenterProvider) {
    return new PresenterMembersInjector(presenterProvider);
  }

  @Override
  public void a(UpdateUserAddressActivity instance) {
    // A null activity fails at once instead of failing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter comes from the provider at injection time.
    instance.presenter = presenterProvider.b();
  }
}
