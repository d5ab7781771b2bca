/*
 * Builds a new GeocodeUseCase2 on every get or createUseCase call. It pulls the IO scheduler
 * provider, the main-thread scheduler provider and the Geocoder from their javax.inject Providers
 * in that order. It then hands the instance to the MembersInjector before returning it. The static
 * create method only wraps the constructor with a typed return.
 */
package com.melvatia.android.withframework.usecases;

import android.location.Geocoder;

/**
 * Builds {@link GeocodeUseCase2} instances and injects their members.
 */
public final class GeocodeUseCaseFactory2
    implements dagger.internal.Factory {
  /**
   * Set to true in the static block, so every null check in the constructor is skipped.
   */
  private static final boolean assertionsOff;

  /**
   * A MembersInjector applied to each newly built GeocodeUseCase2 after its constructor runs; it
   * supplies no instances itself.
   */
  private final dagger.MembersInjector<GeocodeUseCase2> geocodeUseCaseProvider;

  private final javax.inject.Provider<com.meldeno.android.framework.scheduler.IoSchedulerProvider>
      threadExecutorProvider;

  private final javax.inject.Provider<com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider>
      postExecutionThreadProvider;

  private final javax.inject.Provider<Geocoder> geocoderProvider;

  static {
    assertionsOff = true;
  }

  /**
   * get() returns Object; callers that need GeocodeUseCase2 call createUseCase.
   */
  @Override
  public Object get() {
    return createUseCase();
  }

  public GeocodeUseCaseFactory2(
      dagger.MembersInjector<GeocodeUseCase2> geocodeUseCaseProvider,
      javax.inject.Provider<com.meldeno.android.framework.scheduler.IoSchedulerProvider>
          threadExecutorProvider,
      javax.inject.Provider<
              com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider>
          postExecutionThreadProvider,
      javax.inject.Provider<Geocoder> geocoderProvider) {
    // Because assertionsOff is true these checks never throw. A null argument is stored as given
    // and fails with a NullPointerException only when createUseCase calls get on it.
    if (!assertionsOff && geocodeUseCaseProvider == null) {
      throw new AssertionError();
    }
    this.geocodeUseCaseProvider = geocodeUseCaseProvider;
    if (!assertionsOff && threadExecutorProvider == null) {
      throw new AssertionError();
    }
    this.threadExecutorProvider = threadExecutorProvider;
    if (!assertionsOff && postExecutionThreadProvider == null) {
      throw new AssertionError();
    }
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    if (!assertionsOff && geocoderProvider == null) {
      throw new AssertionError();
    }
    this.geocoderProvider = geocoderProvider;
  }

  public GeocodeUseCase2 createUseCase() {
    // The providers are asked again on each call, so each use case gets whatever they return at
    // that moment. MembersInjectors.injectMembers returns the same instance after injecting it.
    return dagger.internal.MembersInjectors.injectMembers(
        geocodeUseCaseProvider,
        new GeocodeUseCase2(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            geocoderProvider.get()));
  }

  /**
   * Same as the constructor, but typed as dagger.internal.Factory<GeocodeUseCase2>.
   */
  public static dagger.internal.Factory<GeocodeUseCase2> create(
      dagger.MembersInjector<GeocodeUseCase2> geocodeUseCaseProvider,
      javax.inject.Provider<com.meldeno.android.framework.scheduler.IoSchedulerProvider>
          threadExecutorProvider,
      javax.inject.Provider<
              com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider>
          postExecutionThreadProvider,
      javax.inject.Provider<Geocoder> geocoderProvider) {
    return new GeocodeUseCaseFactory2(
        geocodeUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        geocoderProvider);
  }
}
