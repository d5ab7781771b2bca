/*
 * Provides the Android main-thread scheduler, used to deliver results to UI code.
 */
package com.meldeno.android.framework.scheduler;

import rx.Scheduler;

public class MainThreadSchedulerProvider implements SchedulerProvider {

  @Override public Scheduler scheduler() {
    return rx.android.schedulers.AndroidSchedulers.mainThread();
  }
}
