package com.melvatia.android.withframework.screens.search.modules.filters;

import android.app.Activity;

import b.a.c_2;

public final class SearchFiltersViewFactory implements b.a.b_2 {
  private final b.a_2<SearchFiltersLayout> viewFactory;

  private final javax.a.a_2<Activity> activityProvider;

  private final javax.a.a_2<SearchFiltersPresenter> presenterProvider;

  /**
   * The flag below is always true, so these null checks never throw.
   */
  public SearchFiltersViewFactory(b.a_2<SearchFiltersLayout> viewFactory, javax.a.a_2<Activity> activityProvider, javax.a.a_2<SearchFiltersPresenter> presenterProvider)  {
    if (!$assertionsDisabled && viewFactory == null) {
      throw new AssertionError();
    }
    this.viewFactory = viewFactory;
    if (!$assertionsDisabled && activityProvider == null) {
      throw new AssertionError();
    }
    this.activityProvider = activityProvider;
    if (!$assertionsDisabled && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object b() {
    return createView();
  }

  /**
   * Arguments reach the SearchFiltersLayout constructor as activity, then presenter. The new
   * layout is then passed with viewFactory to c_2.a, and that result is returned.
   */
  public SearchFiltersLayout createView() {
    return c_2.a(viewFactory, new SearchFiltersLayout(activityProvider.b(), presenterProvider.b()));
  }

  public static b.a.b_2<SearchFiltersLayout> create(b.a_2<SearchFiltersLayout> viewFactory, javax.a.a_2<Activity> activityProvider, javax.a.a_2<SearchFiltersPresenter> presenterProvider) {
    return new SearchFiltersViewFactory(viewFactory, activityProvider, presenterProvider);
  }

  static {
    $assertionsDisabled = true;
  }
  private static final boolean $assertionsDisabled;
}
