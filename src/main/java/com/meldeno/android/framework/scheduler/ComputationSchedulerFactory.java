package com.meldeno.android.framework.scheduler;

/**
 * Singleton factory; every b() or create() call returns a new, stateless
 * ComputationSchedulerProvider.
 */
public final class ComputationSchedulerFactory implements b.a.b_2<ComputationSchedulerProvider> {

  private static final ComputationSchedulerFactory INSTANCE = new ComputationSchedulerFactory();

  @Override public ComputationSchedulerProvider b() {
    return create();
  }

  public ComputationSchedulerProvider create() {
    return new ComputationSchedulerProvider();
  }

  /**
   * Always returns the same shared factory instance.
   */
  public static b.a.b_2<ComputationSchedulerProvider> getInstance() {
    return INSTANCE;
  }
}
