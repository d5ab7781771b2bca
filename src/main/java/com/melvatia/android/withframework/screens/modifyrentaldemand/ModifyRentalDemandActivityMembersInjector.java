package com.melvatia.android.withframework.screens.modifyrentaldemand;

import b.a_2;

import com.melvatia.android.withframework.modules.fullscreenedittext.FullScreenEditTextModule;
import com.melvatia.android.withframework.modules.placepicker.PlacePickerController;

/**
 * Fills the presenter, place picker and full-screen editor fields of the activity from their
 * providers.
 */
public final class ModifyRentalDemandActivityMembersInjector implements a_2<ModifyRentalDemandActivity> {
  private final javax.a.a_2<ModifyRentalDemandPresenter> presenterProvider;

  private final javax.a.a_2<PlacePickerController> placePickerProvider;

  private final javax.a.a_2<FullScreenEditTextModule> fullScreenEditTextProvider;

  public ModifyRentalDemandActivityMembersInjector(
      javax.a.a_2<ModifyRentalDemandPresenter> presenterProvider,
      javax.a.a_2<PlacePickerController> placePickerProvider,
      javax.a.a_2<FullScreenEditTextModule> fullScreenEditTextProvider) {
    // These asserts run only with assertions enabled. Without them, a null provider surfaces as a
    // NullPointerException during injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert placePickerProvider != null;
    this.placePickerProvider = placePickerProvider;
    assert fullScreenEditTextProvider != null;
    this.fullScreenEditTextProvider = fullScreenEditTextProvider;
  }

  public static a_2<ModifyRentalDemandActivity> create(
      javax.a.a_2<ModifyRentalDemandPresenter> presenterProvider,
      javax.a.a_2<PlacePickerController> placePickerProvider,
      javax.a.a_2<FullScreenEditTextModule> fullScreenEditTextProvider) {
    return new ModifyRentalDemandActivityMembersInjector(
        presenterProvider, placePickerProvider, fullScreenEditTextProvider);
  }

  @Override
  public void a(ModifyRentalDemandActivity instance) {
    // Rejects a null activity up front with a clear message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // setUpPresenter reads this same presenter4 field.
    instance.presenter4 = presenterProvider.b();
    instance.placePicker = placePickerProvider.b();
    instance.fullScreenEditText = fullScreenEditTextProvider.b();
  }
}
