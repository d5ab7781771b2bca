package com.melvatia.android.withframework.screens.search.modules.filters;

public final class SearchFiltersModuleFactory implements b.a.b_2 {
  private final javax.a.a_2<SearchFiltersLayout> viewProvider;

  private final javax.a.a_2<SearchFiltersPresenter> presenterProvider;

  public SearchFiltersModuleFactory(javax.a.a_2<SearchFiltersLayout> viewProvider, javax.a.a_2<SearchFiltersPresenter> presenterProvider)  {
    // The flag is fixed to true below, so these null checks never throw. A null provider fails
    // only when createModule uses it.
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
  public Object b() {
    return createModule();
  }

  /**
   * Each call builds a new module, and its constructor wires the layout and presenter together.
   */
  public SearchFiltersModule createModule() {
    return new SearchFiltersModule(viewProvider.b(), presenterProvider.b());
  }

  public static b.a.b_2<SearchFiltersModule> create(javax.a.a_2<SearchFiltersLayout> viewProvider, javax.a.a_2<SearchFiltersPresenter> presenterProvider) {
    return new SearchFiltersModuleFactory(viewProvider, presenterProvider);
  }

  static {
    $assertionsDisabled = true;
  }
  private static final boolean $assertionsDisabled;
}
