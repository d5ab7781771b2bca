package com.melvatia.android.withframework.screens.search.modules.presenter;

import com.melvatia.android.withframework.usecases.TimeZoneLoader;

public final class SearchCriteriaPresenterFactory implements b.a.b_2 {
  private final javax.a.a_2<TimeZoneLoader> presenterProvider;

  /**
   * The flag below is always true, so a null provider is not rejected here.
   */
  public SearchCriteriaPresenterFactory(javax.a.a_2<TimeZoneLoader> presenterProvider)  {
    if (!$assertionsDisabled && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object b() {
    return createPresenter();
  }

  /**
   * The provider's value is the presenter's only constructor argument. Each call makes a new
   * presenter.
   */
  public SearchCriteriaPresenter createPresenter() {
    return new SearchCriteriaPresenter(presenterProvider.b());
  }

  public static b.a.b_2<SearchCriteriaPresenter> create(javax.a.a_2<TimeZoneLoader> presenterProvider) {
    return new SearchCriteriaPresenterFactory(presenterProvider);
  }

  static {
    $assertionsDisabled = true;
  }
  private static final boolean $assertionsDisabled;
}
