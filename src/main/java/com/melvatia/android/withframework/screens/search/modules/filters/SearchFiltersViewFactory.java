/*
 * Dagger factory that builds a SearchFiltersLayout on each get() from the activity and a
 * presenter, then runs member injection on it. Each call asks both providers again, so whether the
 * layout shares its presenter with the module depends on what the presenter provider returns.
 */
package com.melvatia.android.withframework.screens.search.modules.filters;

import android.app.Activity;

import dagger.internal.MembersInjectors;

public final class SearchFiltersViewFactory implements dagger.internal.Factory {
  /**
   * Despite its name, this field fills in fields and methods on a layout that is already built; it
   * does not create one.
   */
  private final dagger.MembersInjector<SearchFiltersLayout> viewFactory;

  private final javax.inject.Provider<Activity> activityProvider;

  private final javax.inject.Provider<SearchFiltersPresenter> presenterProvider;

  public SearchFiltersViewFactory(dagger.MembersInjector<SearchFiltersLayout> viewFactory, javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<SearchFiltersPresenter> presenterProvider)  {
    // These checks never fire, because the static block sets $assertionsDisabled to true. A null
    // provider therefore only fails later, when createView() calls it.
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
  public Object get() {
    return createView();
  }

  /**
   * Arguments reach the SearchFiltersLayout constructor as activity, then presenter. The new
   * layout is then passed with viewFactory to MembersInjectors.injectMembers, and that result is returned.
   */
  public SearchFiltersLayout createView() {
    return MembersInjectors.injectMembers(viewFactory, new SearchFiltersLayout(activityProvider.get(), presenterProvider.get()));
  }

  /**
   * Returns the factory typed as Factory<SearchFiltersLayout>, since the class itself implements
   * the raw interface.
   */
  public static dagger.internal.Factory<SearchFiltersLayout> create(dagger.MembersInjector<SearchFiltersLayout> viewFactory, javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<SearchFiltersPresenter> presenterProvider) {
    return new SearchFiltersViewFactory(viewFactory, activityProvider, presenterProvider);
  }

  static {
    $assertionsDisabled = true;
  }
  private static final boolean $assertionsDisabled;
}
