/*
 * Dagger factory singleton whose get and create both build a new ComputationSchedulerProvider.
 * getInstance always returns the same factory object.
 */
package com.meldeno.android.framework.scheduler;

/**
 * Singleton factory; every get() or create() call returns a new, stateless
 * ComputationSchedulerProvider.
 */
public final class ComputationSchedulerFactory implements dagger.internal.Factory<ComputationSchedulerProvider> {

  private static final ComputationSchedulerFactory INSTANCE = new ComputationSchedulerFactory();

  @Override public ComputationSchedulerProvider get() {
    return create();
  }

  public ComputationSchedulerProvider create() {
    return new ComputationSchedulerProvider();
  }

  public static dagger.internal.Factory<ComputationSchedulerProvider> getInstance() {
    return INSTANCE;
  }
}
