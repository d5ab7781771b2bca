package com.meldeno.android.framework.scheduler;

/**
 * Singleton factory; each b() or create() call returns a new IoSchedulerProvider.
 */
public final class IoSchedulerFactory implements b.a.b_2<IoSchedulerProvider> {

  private static final IoSchedulerFactory INSTANCE = new IoSchedulerFactory();

  @Override public IoSchedulerProvider b() {
    return create();
  }

  public IoSchedulerProvider create() {
    return new IoSchedulerProvider();
  }

  public static b.a.b_2<IoSchedulerProvider> getInstance() {
    return INSTANCE;
  }
}
