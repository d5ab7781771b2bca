/*
 * Abstraction over RxJava schedulers so that threading can be injected and swapped.
 */
package com.meldeno.android.framework.scheduler;

import rx.Scheduler;

public interface SchedulerProvider {

  Scheduler scheduler();
}
