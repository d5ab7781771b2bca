package com.meldeno.android.framework.scheduler;

/**
 * Singleton factory; every b() or create() call returns a new, stateless
 * MainThreadSchedulerProvider.
 */
public final class MainThreadSchedulerFactory implements b.a.b_2<MainThreadSchedulerProvider> {

  private static final MainThreadSchedulerFactory INSTANCE = new MainThreadSchedulerFactory();

  @Override public MainThreadSchedulerProvider b() {
    return create();
  }

  public MainThreadSchedulerProvider create() {
    return new MainThreadSchedulerProvider();
  }

  /**
   * Always returns the same shared factory instance.
   */
  public static b.a.b_2<MainThreadSchedulerProvider> getInstance() {
    return INSTANCE;
  }
}
