/*
 * Provides RxJava's io scheduler, whose thread pool grows for blocking work.
 */
package com.meldeno.android.framework.scheduler;

import rx.Scheduler;
import rx.schedulers.Schedulers;

public class IoSchedulerProvider implements SchedulerProvider {

  @Override public Scheduler scheduler() {
    return Schedulers.io();
  }
}
