/*
 * Provides RxJava's shared computation scheduler, which is bounded for CPU-bound work.
 */
package com.meldeno.android.framework.scheduler;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public class ComputationSchedulerProvider implements SchedulerProvider {

  @Override public Scheduler scheduler() {
    return Schedulers.computation();
  }
}
