/*
 * Dagger factory singleton whose get and create both build a new MainThreadSchedulerProvider.
 * getInstance always returns the same factory object.
 */
package com.meldeno.android.framework.scheduler;

/**
 * Singleton factory; every get() or create() call returns a new, stateless
 * MainThreadSchedulerProvider.
 */
public final class MainThreadSchedulerFactory implements dagger.internal.Factory<MainThreadSchedulerProvider> {

  private static final MainThreadSchedulerFactory INSTANCE = new MainThreadSchedulerFactory();

  @Override public MainThreadSchedulerProvider get() {
    return create();
  }

  public MainThreadSchedulerProvider create() {
    return new MainThreadSchedulerProvider();
  }

  public static dagger.internal.Factory<MainThreadSchedulerProvider> getInstance() {
    return INSTANCE;
  }
}
