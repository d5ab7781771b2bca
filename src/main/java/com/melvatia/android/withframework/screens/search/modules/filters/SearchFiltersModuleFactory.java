/*
 * Dagger factory that builds a new SearchFiltersModule on each get(), calling each provider once
 * for the layout and the presenter that the module constructor links together.
 */
package com.melvatia.android.withframework.screens.search.modules.filters;

public final class SearchFiltersModuleFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<SearchFiltersLayout> viewProvider;

  private final javax.inject.Provider<SearchFiltersPresenter> presenterProvider;

  public SearchFiltersModuleFactory(javax.inject.Provider<SearchFiltersLayout> viewProvider, javax.inject.Provider<SearchFiltersPresenter> presenterProvider)  {
    // The static block sets $assertionsDisabled to true, so these checks never throw. A null
    // provider is stored as is and only fails with a NullPointerException when createModule()
    // calls get() on it.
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

  public SearchFiltersModule createModule() {
    return new SearchFiltersModule(viewProvider.get(), presenterProvider.get());
  }

  public static dagger.internal.Factory<SearchFiltersModule> create(javax.inject.Provider<SearchFiltersLayout> viewProvider, javax.inject.Provider<SearchFiltersPresenter> presenterProvider) {
    return new SearchFiltersModuleFactory(viewProvider, presenterProvider);
  }

  static {
    $assertionsDisabled = true;
  }
  private static final boolean $assertionsDisabled;
}
