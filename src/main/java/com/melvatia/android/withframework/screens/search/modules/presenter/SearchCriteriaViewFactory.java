package com.melvatia.android.withframework.screens.search.modules.presenter;

import android.app.Activity;

import b.a.c_2;

import com.melvatia.android.withframework.modules.placepicker.PlacePickerController;

public final class SearchCriteriaViewFactory implements b.a.b_2 {
  private final b.a_2<SearchCriteriaView> viewFactory;

  private final javax.a.a_2<Activity> activityProvider;

  private final javax.a.a_2<SearchCriteriaPresenter> presenterProvider;

  private final javax.a.a_2<PlacePickerController> placePickerProvider;

  /**
   * locationPickerProvider is stored as placePickerProvider. The flag below is always true, so
   * none of the four null checks ever throws.
   */
  public SearchCriteriaViewFactory(b.a_2<SearchCriteriaView> viewFactory, javax.a.a_2<Activity> activityProvider, javax.a.a_2<SearchCriteriaPresenter> presenterProvider, javax.a.a_2<PlacePickerController> locationPickerProvider)  {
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
  public Object b() {
    return createView();
  }

  /**
   * Arguments reach the SearchCriteriaView constructor in the order activity, presenter, place
   * picker. The new view is then passed with viewFactory to c_2.a, and that result is returned.
   */
  public SearchCriteriaView createView() {
    return c_2.a(viewFactory, new SearchCriteriaView(activityProvider.b(), presenterProvider.b(), placePickerProvider.b()));
  }

  public static b.a.b_2<SearchCriteriaView> create(b.a_2<SearchCriteriaView> viewFactory, javax.a.a_2<Activity> activityProvider, javax.a.a_2<SearchCriteriaPresenter> presenterProvider, javax.a.a_2<PlacePickerController> locationPickerProvider) {
    return new SearchCriteriaViewFactory(viewFactory, activityProvider, presenterProvider, locationPickerProvider);
  }

  static {
    $assertionsDisabled = true;
  }
  private static final boolean $assertionsDisabled;
}
