/*
 * Dependency-injection factory for the place picker view. Constructor arguments come from the
 * activity and presenter providers, field injection follows, and get() exposes the result as
 * Object because Factory is implemented as a raw type.
 */
package com.melvatia.android.withframework.modules.placepicker;

import android.app.Activity;

/**
 * Builds PlacePickerView from the activity and presenter providers. The new view is passed
 * together with membersInjector through MembersInjectors.injectMembers, and that result is returned.
 */
public final class PlacePickerViewFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<PlacePickerView> membersInjector;

  private final javax.inject.Provider<Activity> activityProvider;

  private final javax.inject.Provider<PlacePickerPresenter> presenterProvider;

  public PlacePickerViewFactory(
      dagger.MembersInjector<PlacePickerView> membersInjector,
      javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<PlacePickerPresenter> presenterProvider) {
    // These asserts reject null dependencies only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object get() {
    return createView();
  }

  public PlacePickerView createView() {
    // Constructor arguments are resolved first, so the presenter exists before any field injection
    // runs. Each call yields a new view, and possibly a new presenter, depending on how the
    // presenter provider is scoped.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new PlacePickerView(activityProvider.get(), presenterProvider.get()));
  }

  public static dagger.internal.Factory<PlacePickerView> create(
      dagger.MembersInjector<PlacePickerView> membersInjector,
      javax.inject.Provider<Activity> activityProvider,
      javax.inject.Provider<PlacePickerPresenter> presenterProvider) {
    return new PlacePickerViewFactory(membersInjector, activityProvider, presenterProvider);
  }
}
