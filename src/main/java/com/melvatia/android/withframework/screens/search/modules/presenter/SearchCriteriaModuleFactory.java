/*
 * Dagger factory that creates a new SearchCriteriaModule on each get(), calling each provider once
 * for the view and the presenter that the module constructor wires together.
 */
package com.melvatia.android.withframework.screens.search.modules.presenter;

public final class SearchCriteriaModuleFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<SearchCriteriaView> viewProvider;

  private final javax.inject.Provider<SearchCriteriaPresenter> presenterProvider;

  public SearchCriteriaModuleFactory(javax.inject.Provider<SearchCriteriaView> viewProvider, javax.inject.Provider<SearchCriteriaPresenter> presenterProvider)  {
    // The static block fixes $assertionsDisabled at true, so a null provider passes these checks.
    // It then fails with a NullPointerException only when createModule() first calls get() on it.
    if (!$assertionsDisabled && viewProvider == null) {
      throw new AssertionError();
    }
    this.viewProvider = viewProvider;
    if (!$assertionsDisabled && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object get() {
    return createModule();
  }

  public SearchCriteriaModule createModule() {
    return new SearchCriteriaModule(viewProvider.get(), presenterProvider.get());
  }

  public static dagger.internal.Factory<SearchCriteriaModule> create(javax.inject.Provider<SearchCriteriaView> viewProvider, javax.inject.Provider<SearchCriteriaPresenter> presenterProvider) {
    return new SearchCriteriaModuleFactory(viewProvider, presenterProvider);
  }

  static {
    $assertionsDisabled = true;
  }
  private static final boolean $assertionsDisabled;
}
