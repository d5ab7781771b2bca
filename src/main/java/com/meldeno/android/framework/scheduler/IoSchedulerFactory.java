package com.meldeno.android.framework.scheduler;

/**
 * Singleton factory; each get() or create() call returns a new IoSchedulerProvider.
 */
public final class IoSchedulerFactory implements dagger.internal.Factory<IoSchedulerProvider> {

  private static final IoSchedulerFactory INSTANCE = new IoSchedulerFactory();

  @Override public IoSchedulerProvider get() {
    return create();
  }

  public IoSchedulerProvider create() {
    return new IoSchedulerProvider();
  }

  public static dagger.internal.Factory<IoSchedulerProvider> getInstance() {
    return INSTANCE;
  }
}
