package com.melvatia.android.withframework.screens.search.modules.filters;

import com.melvatia.android.withframework.usecases.CurrentUserUseCase;

public final class SearchFiltersPresenterFactory implements b.a.b_2 {
  private final javax.a.a_2<CurrentUserUseCase> presenterProvider;

  /**
   * The flag below is always true, so a null provider is not rejected here.
   */
  public SearchFiltersPresenterFactory(javax.a.a_2<CurrentUserUseCase> presenterProvider)  {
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
  public SearchFiltersPresenter createPresenter() {
    return new SearchFiltersPresenter(presenterProvider.b());
  }

  public static b.a.b_2<SearchFiltersPresenter> create(javax.a.a_2<CurrentUserUseCase> presenterProvider) {
    return new SearchFiltersPresenterFactory(presenterProvider);
  }

  static {
    $assertionsDisabled = true;
  }
  private static final boolean $assertionsDisabled;
}
