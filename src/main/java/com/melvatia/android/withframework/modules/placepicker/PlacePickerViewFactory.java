package com.melvatia.android.withframework.modules.placepicker;

import android.app.Activity;

/**
 * Builds PlacePickerView from the activity and presenter providers. The new view is passed
 * together with membersInjector through b.a.c_2.a, and that result is returned.
 */
public final class PlacePickerViewFactory implements b.a.b_2 {
  private final b.a_2<PlacePickerView> membersInjector;

  private final javax.a.a_2<Activity> activityProvider;

  private final javax.a.a_2<PlacePickerPresenter> presenterProvider;

  public PlacePickerViewFactory(
      b.a_2<PlacePickerView> membersInjector,
      javax.a.a_2<Activity> activityProvider,
      javax.a.a_2<PlacePickerPresenter> presenterProvider) {
    // As in the other factories, these null checks only take effect with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object b() {
    return createView();
  }

  public PlacePickerView createView() {
    return b.a.c_2.a(
        membersInjector, new PlacePickerView(activityProvider.b(), presenterProvider.b()));
  }

  public static b.a.b_2<PlacePickerView> create(
      b.a_2<PlacePickerView> membersInjector,
      javax.a.a_2<Activity> activityProvider,
      javax.a.a_2<PlacePickerPresenter> presenterProvider) {
    return new PlacePickerViewFactory(membersInjector, activityProvider, presenterProvider);
  }
}
