/*
 * Builds a PlacePickerController around the PlacePickerView that its provider yields, for
 * dependency injection. get() hands off to createHelper(), so every call constructs a new
 * controller rather than returning a cached one.
 */
package com.melvatia.android.withframework.modules.placepicker;

public final class PlacePickerHelperFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<PlacePickerView> viewProvider;

  public PlacePickerHelperFactory(javax.inject.Provider<PlacePickerView> viewProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public Object get() {
    return createHelper();
  }

  public PlacePickerController createHelper() {
    return new PlacePickerController(viewProvider.get());
  }

  public static dagger.internal.Factory<PlacePickerController> create(
      javax.inject.Provider<PlacePickerView> viewProvider) {
    return new PlacePickerHelperFactory(viewProvider);
  }
}
