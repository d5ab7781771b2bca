package com.melvatia.android.withframework.modules.placepicker;

public final class PlacePickerHelperFactory implements b.a.b_2 {
  private final javax.a.a_2<PlacePickerView> viewProvider;

  public PlacePickerHelperFactory(javax.a.a_2<PlacePickerView> viewProvider) {
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public Object b() {
    return createHelper();
  }

  /**
   * Each call wraps the view obtained from viewProvider in a new PlacePickerController.
   */
  public PlacePickerController createHelper() {
    return new PlacePickerController(viewProvider.b());
  }

  public static b.a.b_2<PlacePickerController> create(
      javax.a.a_2<PlacePickerView> viewProvider) {
    return new PlacePickerHelperFactory(viewProvider);
  }
}
