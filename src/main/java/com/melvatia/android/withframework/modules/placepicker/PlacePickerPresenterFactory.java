/*
 * Supplies PlacePickerPresenter instances for dependency injection from five use-case providers,
 * one per constructor argument. Each get() or createPresenter() call pulls a value from every
 * provider and builds a new presenter. Whether use cases are shared between presenters therefore
 * depends on how the providers themselves are scoped.
 */
package com.melvatia.android.withframework.modules.placepicker;

import com.melvatia.android.withframework.usecases.AddressListUseCase;
import com.melvatia.android.withframework.usecases.AddressLoader;
import com.melvatia.android.withframework.usecases.AddressesUseCase;
import com.melvatia.android.withframework.usecases.FetchListUseCase;
import com.melvatia.android.withframework.usecases.GeocodeUseCase;

public final class PlacePickerPresenterFactory implements dagger.internal.Factory {
  /**
   * Each provider is stored unchanged and queried only when a presenter is built, not when the
   * factory is constructed.
   */
  private final javax.inject.Provider<FetchListUseCase> placeSearchUseCaseProvider;

  private final javax.inject.Provider<GeocodeUseCase> geocodeUseCaseProvider;

  private final javax.inject.Provider<AddressListUseCase> previousSearchesUseCaseProvider;

  private final javax.inject.Provider<AddressesUseCase> deleteSearchUseCaseProvider;

  private final javax.inject.Provider<AddressLoader> userLocationUseCaseProvider;

  public PlacePickerPresenterFactory(
      javax.inject.Provider<FetchListUseCase> placeSearchUseCaseProvider,
      javax.inject.Provider<GeocodeUseCase> geocodeUseCaseProvider,
      javax.inject.Provider<AddressListUseCase> previousSearchesUseCaseProvider,
      javax.inject.Provider<AddressesUseCase> deleteSearchUseCaseProvider,
      javax.inject.Provider<AddressLoader> userLocationUseCaseProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them a null provider is
    // accepted here and fails with a NullPointerException on the first createPresenter call.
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

  @Override
  public Object get() {
    // Returns Object because Factory is implemented as a raw type; createPresenter gives the typed
    // result.
    return createPresenter();
  }

  public PlacePickerPresenter createPresenter() {
    return new PlacePickerPresenter(
        placeSearchUseCaseProvider.get(),
        geocodeUseCaseProvider.get(),
        previousSearchesUseCaseProvider.get(),
        deleteSearchUseCaseProvider.get(),
        userLocationUseCaseProvider.get());
  }

  /**
   * Static entry point. The raw factory is returned through an unchecked conversion to
   * Factory<PlacePickerPresenter>.
   */
  public static dagger.internal.Factory<PlacePickerPresenter> create(
      javax.inject.Provider<FetchListUseCase> placeSearchUseCaseProvider,
      javax.inject.Provider<GeocodeUseCase> geocodeUseCaseProvider,
      javax.inject.Provider<AddressListUseCase> previousSearchesUseCaseProvider,
      javax.inject.Provider<AddressesUseCase> deleteSearchUseCaseProvider,
      javax.inject.Provider<AddressLoader> userLocationUseCaseProvider) {
    return new PlacePickerPresenterFactory(
        placeSearchUseCaseProvider,
        geocodeUseCaseProvider,
        previousSearchesUseCaseProvider,
        deleteSearchUseCaseProvider,
        userLocationUseCaseProvider);
  }
}
