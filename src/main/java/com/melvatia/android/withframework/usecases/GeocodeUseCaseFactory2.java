package com.melvatia.android.withframework.usecases;

import android.location.Geocoder;

/**
 * Builds {@link GeocodeUseCase2} instances and injects their members.
 */
public final class GeocodeUseCaseFactory2
    implements b.a.b_2 {
  private static final boolean assertionsOff;

  private final b.a_2<GeocodeUseCase2> geocodeUseCaseProvider;

  /**
   * Supplies the IoSchedulerProvider despite its name; postExecutionThreadProvider supplies the
   * MainThreadSchedulerProvider.
   */
  private final javax.a.a_2<com.meldeno.android.framework.scheduler.IoSchedulerProvider>
      threadExecutorProvider;

  private final javax.a.a_2<com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider>
      postExecutionThreadProvider;

  private final javax.a.a_2<Geocoder> geocoderProvider;

  static {
    assertionsOff = true;
  }

  /**
   * b() returns Object; callers that need GeocodeUseCase2 call createUseCase.
   */
  @Override
  public Object b() {
    return createUseCase();
  }

  public GeocodeUseCaseFactory2(
      b.a_2<GeocodeUseCase2> geocodeUseCaseProvider,
      javax.a.a_2<com.meldeno.android.framework.scheduler.IoSchedulerProvider>
          threadExecutorProvider,
      javax.a.a_2<
              com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider>
          postExecutionThreadProvider,
      javax.a.a_2<Geocoder> geocoderProvider) {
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

  /**
   * Every call builds a new GeocodeUseCase2 from fresh provider values, in constructor order: io
   * scheduler, main-thread scheduler, Geocoder. This works because the constructor is
   * package-private and the factory shares its package.
   */
  public GeocodeUseCase2 createUseCase() {
    return b.a.c_2.a(
        geocodeUseCaseProvider,
        new GeocodeUseCase2(
            threadExecutorProvider.b(),
            postExecutionThreadProvider.b(),
            geocoderProvider.b()));
  }

  /**
   * Same as the constructor, but typed as b.a.b_2<GeocodeUseCase2>.
   */
  public static b.a.b_2<GeocodeUseCase2> create(
      b.a_2<GeocodeUseCase2> geocodeUseCaseProvider,
      javax.a.a_2<com.meldeno.android.framework.scheduler.IoSchedulerProvider>
          threadExecutorProvider,
      javax.a.a_2<
              com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider>
          postExecutionThreadProvider,
      javax.a.a_2<Geocoder> geocoderProvider) {
    return new GeocodeUseCaseFactory2(
        geocodeUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        geocoderProvider);
  }
}
