package com.melvatia.android.withframework.modules.placepicker;

import com.melvatia.android.withframework.usecases.AddressListUseCase;
import com.melvatia.android.withframework.usecases.AddressLoader;
import com.melvatia.android.withframework.usecases.AddressesUseCase;
import com.melvatia.android.withframework.usecases.FetchListUseCase;
import com.melvatia.android.withframework.usecases.GeocodeUseCase;

/**
 * Builds PlacePickerPresenter from five providers, one per use case, in the constructor's
 * parameter order.
 */
public final class PlacePickerPresenterFactory implements b.a.b_2 {
  private final javax.a.a_2<FetchListUseCase> placeSearchUseCaseProvider;

  private final javax.a.a_2<GeocodeUseCase> geocodeUseCaseProvider;

  private final javax.a.a_2<AddressListUseCase> previousSearchesUseCaseProvider;

  private final javax.a.a_2<AddressesUseCase> deleteSearchUseCaseProvider;

  private final javax.a.a_2<AddressLoader> userLocationUseCaseProvider;

  public PlacePickerPresenterFactory(
      javax.a.a_2<FetchListUseCase> placeSearchUseCaseProvider,
      javax.a.a_2<GeocodeUseCase> geocodeUseCaseProvider,
      javax.a.a_2<AddressListUseCase> previousSearchesUseCaseProvider,
      javax.a.a_2<AddressesUseCase> deleteSearchUseCaseProvider,
      javax.a.a_2<AddressLoader> userLocationUseCaseProvider) {
    // Java asserts run only when assertions are enabled. Otherwise a null provider is stored
    // silently and fails later, when createPresenter calls it.
    assert placeSearchUseCaseProvider != null;
    this.placeSearchUseCaseProvider = placeSearchUseCaseProvider;
    assert geocodeUseCaseProvider != null;
    this.geocodeUseCaseProvider = geocodeUseCaseProvider;
    assert previousSearchesUseCaseProvider != null;
    this.previousSearchesUseCaseProvider = previousSearchesUseCaseProvider;
    assert deleteSearchUseCaseProvider != null;
    this.deleteSearchUseCaseProvider = deleteSearchUseCaseProvider;
    assert userLocationUseCaseProvider != null;
    this.userLocationUseCaseProvider = userLocationUseCaseProvider;
  }

  /**
   * Returns the same presenter as createPresenter, typed as Object.
   */
  @Override
  public Object b() {
    return createPresenter();
  }

  /**
   * Each call builds a new presenter and asks every provider again. Nothing is cached here.
   */
  public PlacePickerPresenter createPresenter() {
    return new PlacePickerPresenter(
        placeSearchUseCaseProvider.b(),
        geocodeUseCaseProvider.b(),
        previousSearchesUseCaseProvider.b(),
        deleteSearchUseCaseProvider.b(),
        userLocationUseCaseProvider.b());
  }

  /**
   * Static shortcut to the constructor, with the same null rules.
   */
  public static b.a.b_2<PlacePickerPresenter> create(
      javax.a.a_2<FetchListUseCase> placeSearchUseCaseProvider,
      javax.a.a_2<GeocodeUseCase> geocodeUseCaseProvider,
      javax.a.a_2<AddressListUseCase> previousSearchesUseCaseProvider,
      javax.a.a_2<AddressesUseCase> deleteSearchUseCaseProvider,
      javax.a.a_2<AddressLoader> userLocationUseCaseProvider) {
    return new PlacePickerPresenterFactory(
        placeSearchUseCaseProvider,
        geocodeUseCaseProvider,
        previousSearchesUseCaseProvider,
        deleteSearchUseCaseProvider,
        userLocationUseCaseProvider);
  }
}
