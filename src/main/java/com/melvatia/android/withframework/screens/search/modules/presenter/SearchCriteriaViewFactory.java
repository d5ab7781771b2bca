/*
 * Dagger factory that builds a SearchCriteriaView on each get() from the activity, a presenter and
 * a PlacePickerController, then runs member injection on it and returns the result. The
 * constructor parameter locationPickerProvider is stored as placePickerProvider. viewFactory holds
 * the members injector, not a creator of views.
 */
package com.melvatia.android.withframework.screens.search.modules.presenter;

import android.app.Activity;

import dagger.internal.MembersInjectors;

import com.melvatia.android.withframework.modules.placepicker.PlacePickerController;

public final class SearchCriteriaViewFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<SearchCriteriaView> viewFactory;

  private final javax.inject.Provider<Activity> activityProvider;

  private final javax.inject.Provider<SearchCriteriaPresenter> presenterProvider;

  /**
   * Third argument to the SearchCriteriaView constructor, filled from the constructor parameter
   * named locationPickerProvider.
   */
  private final javax.inject.Provider<PlacePickerController> placePickerProvider;

  public SearchCriteriaViewFactory(dagger.MembersInjector<SearchCriteriaView> viewFactory, javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<SearchCriteriaPresenter> presenterProvider, javax.inject.Provider<PlacePickerController> locationPickerProvider)  {
    // With $assertionsDisabled fixed at true by the static block, none of these four checks
    // throws. A null provider is only caught when createView() calls get() on it.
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
    if (!$assertionsDisabled && locationPickerProvider == null) {
      throw new AssertionError();
    }
    this.placePickerProvider = locationPickerProvider;
  }

  @Override
  public Object get() {
    return createView();
  }

  /**
   * Arguments reach the SearchCriteriaView constructor in the order activity, presenter, place
   * picker. The new view is then passed with viewFactory to MembersInjectors.injectMembers, and that result is returned.
   */
  public SearchCriteriaView createView() {
    return MembersInjectors.injectMembers(viewFactory, new SearchCriteriaView(activityProvider.get(), presenterProvider.get(), placePickerProvider.get()));
  }

  /**
   * Returns the factory typed as Factory<SearchCriteriaView>, which callers that need the generic
   * type can use, since the class implements the raw interface.
   */
  public static dagger.internal.Factory<SearchCriteriaView> create(dagger.MembersInjector<SearchCriteriaView> viewFactory, javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<SearchCriteriaPresenter> presenterProvider, javax.inject.Provider<PlacePickerController> locationPickerProvider) {
    return new SearchCriteriaViewFactory(viewFactory, activityProvider, presenterProvider, locationPickerProvider);
  }

  static {
    $assertionsDisabled = true;
  }
  private static final boolean $assertionsDisabled;
}
