package com.melvatia.android.withframework.screens.search.modules.presenter;

public final class SearchCriteriaModuleFactory implements b.a.b_2 {
  private final javax.a.a_2<SearchCriteriaView> viewProvider;

  private final javax.a.a_2<SearchCriteriaPresenter> presenterProvider;

  public SearchCriteriaModuleFactory(javax.a.a_2<SearchCriteriaView> viewProvider, javax.a.a_2<SearchCriteriaPresenter> presenterProvider)  {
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
   * Each call builds a new module, and its constructor wires the view and presenter together.
   */
  public SearchCriteriaModule createModule() {
    return new SearchCriteriaModule(viewProvider.b(), presenterProvider.b());
  }

  public static b.a.b_2<SearchCriteriaModule> create(javax.a.a_2<SearchCriteriaView> viewProvider, javax.a.a_2<SearchCriteriaPresenter> presenterProvider) {
    return new SearchCriteriaModuleFactory(viewProvider, presenterProvider);
  }

  static {
    $assertionsDisabled = true;
  }
  private static final boolean $assertionsDisabled;
}
