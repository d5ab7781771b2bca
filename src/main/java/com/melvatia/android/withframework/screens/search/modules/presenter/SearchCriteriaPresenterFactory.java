/*
 * Dagger factory returning a new SearchCriteriaPresenter per get(), built around the
 * TimeZoneLoader from its one provider. The field named presenterProvider yields that loader, not
 * a presenter.
 */
package com.melvatia.android.withframework.screens.search.modules.presenter;

import com.melvatia.android.withframework.usecases.TimeZoneLoader;

public final class SearchCriteriaPresenterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<TimeZoneLoader> presenterProvider;

  public SearchCriteriaPresenterFactory(javax.inject.Provider<TimeZoneLoader> presenterProvider)  {
    // This check never throws, because $assertionsDisabled is set true in the static block below.
    if (!$assertionsDisabled && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public SearchCriteriaPresenter createPresenter() {
    return new SearchCriteriaPresenter(presenterProvider.get());
  }

  public static dagger.internal.Factory<SearchCriteriaPresenter> create(javax.inject.Provider<TimeZoneLoader> presenterProvider) {
    return new SearchCriteriaPresenterFactory(presenterProvider);
  }

  static {
    $assertionsDisabled = true;
  }
  private static final boolean $assertionsDisabled;
}
