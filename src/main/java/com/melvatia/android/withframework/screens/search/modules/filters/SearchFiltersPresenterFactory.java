/*
 * Dagger factory returning a new SearchFiltersPresenter per get(), built from the
 * CurrentUserUseCase that its single provider supplies. The field named presenterProvider yields
 * that use case, not a presenter.
 */
package com.melvatia.android.withframework.screens.search.modules.filters;

import com.melvatia.android.withframework.usecases.CurrentUserUseCase;

public final class SearchFiltersPresenterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<CurrentUserUseCase> presenterProvider;

  public SearchFiltersPresenterFactory(javax.inject.Provider<CurrentUserUseCase> presenterProvider)  {
    // This check never throws, because the static block below sets $assertionsDisabled to true.
    if (!$assertionsDisabled && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public SearchFiltersPresenter createPresenter() {
    return new SearchFiltersPresenter(presenterProvider.get());
  }

  public static dagger.internal.Factory<SearchFiltersPresenter> create(javax.inject.Provider<CurrentUserUseCase> presenterProvider) {
    return new SearchFiltersPresenterFactory(presenterProvider);
  }

  static {
    $assertionsDisabled = true;
  }
  private static final boolean $assertionsDisabled;
}
