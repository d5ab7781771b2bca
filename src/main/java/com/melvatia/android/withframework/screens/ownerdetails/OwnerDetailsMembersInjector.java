package com.melvatia.android.withframework.screens.ownerdetails;

import b.a_2;

/**
 * Injects only the presenter field of OwnerDetailsActivity.
 */
public final class OwnerDetailsMembersInjector implements a_2<OwnerDetailsActivity> {
  private final javax.a.a_2<OwnerDetailsPresenter> presenterProvider;

  public OwnerDetailsMembersInjector(javax.a.a_2<OwnerDetailsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<OwnerDetailsActivity> create(
      javax.a.a_2<OwnerDetailsPresenter> presenterProvider) {
    return new OwnerDetailsMembersInjector(presenterProvider);
  }

  @Override
  public void a(OwnerDetailsActivity instance) {
    // A null activity throws NullPointerException with an explicit message instead of failing on
    // the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on every injection.
    instance.presenter = presenterProvider.b();
  }
}
