/*
 * Fills the activity's presenter, placePicker and fullScreenEditText fields from three providers.
 * create and the constructor only store the providers. injectMembers asks each provider for a
 * value on every call, so whether repeated calls share objects depends on how each provider is
 * scoped.
 */
package com.melvatia.android.withframework.screens.modifyrentaldemand;

import dagger.MembersInjector;

import com.melvatia.android.withframework.modules.fullscreenedittext.FullScreenEditTextModule;
import com.melvatia.android.withframework.modules.placepicker.PlacePickerController;

/**
 * Holds only providers, so one injector instance can serve any number of activities.
 */
public final class ModifyRentalDemandActivityMembersInjector implements MembersInjector<ModifyRentalDemandActivity> {
  private final javax.inject.Provider<ModifyRentalDemandPresenter> presenterProvider;

  private final javax.inject.Provider<PlacePickerController> placePickerProvider;

  private final javax.inject.Provider<FullScreenEditTextModule> fullScreenEditTextProvider;

  public ModifyRentalDemandActivityMembersInjector(
      javax.inject.Provider<ModifyRentalDemandPresenter> presenterProvider,
      javax.inject.Provider<PlacePickerController> placePickerProvider,
      javax.inject.Provider<FullScreenEditTextModule> fullScreenEditTextProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert placePickerProvider != null;
    this.placePickerProvider = placePickerProvider;
    assert fullScreenEditTextProvider != null;
    this.fullScreenEditTextProvider = fullScreenEditTextProvider;
  }

  public static MembersInjector<ModifyRentalDemandActivity> create(
      javax.inject.Provider<ModifyRentalDemandPresenter> presenterProvider,
      javax.inject.Provider<PlacePickerController> placePickerProvider,
      javax.inject.Provider<FullScreenEditTextModule> fullScreenEditTextProvider) {
    return new ModifyRentalDemandActivityMembersInjector(
        presenterProvider, placePickerProvider, fullScreenEditTextProvider);
  }

  @Override
  public void injectMembers(ModifyRentalDemandActivity instance) {
    if (instance == null) {
      // Rejects a null target before any provider is asked for a value.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // setUpPresenter reads this same presenter field.
    instance.presenter = presenterProvider.get();
    instance.placePicker = placePickerProvider.get();
    // Fields are filled in the order presenter, placePicker, fullScreenEditText, one provider call
    // each.
    instance.fullScreenEditText = fullScreenEditTextProvider.get();
  }
}
