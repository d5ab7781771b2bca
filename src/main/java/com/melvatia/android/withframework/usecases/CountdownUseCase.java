/*
 * Emits a countdown string once per second between two Calendars. buildObservable zeroes their
 * milliseconds, then ticks on the subscribe scheduler. On each tick it moves the start forward one
 * second and formats the remaining time with formatDuration, stopping once start reaches end.
 */
package com.melvatia.android.withframework.usecases;

import com.meldeno.android.framework.scheduler.ComputationSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;
import com.meldeno.android.framework.scheduler.UseCase;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class CountdownUseCase extends UseCase<String, CountdownUseCase.CountdownParams>{

    CountdownUseCase(ComputationSchedulerProvider subscribeScheduler, MainThreadSchedulerProvider observeScheduler) {
        super(subscribeScheduler, observeScheduler);
    }

    @Override
    protected Observable<String> buildObservable(CountdownParams params) {
        // The caller's Calendars are changed in place, here and on every tick; zeroed milliseconds
        // keep the remaining time in whole seconds.
        params.getStart().set(Calendar.MILLISECOND, 0);
        params.getEnd().set(Calendar.MILLISECOND, 0);
        // The first tick fires at once, and takeWhile checks before map advances start. Example:
        // an end three seconds after start emits 00:00:02, 00:00:01 and 00:00:00, then stops when
        // start equals end.
        return Observable.interval(0,1, TimeUnit.SECONDS, subscribeScheduler.scheduler())
                .takeWhile(tick -> params.getEnd().compareTo(params.getStart()) > 0)
                .map(tick -> {
                    params.getStart().add(Calendar.SECOND,1);
                    return formatDuration(params.getStart(), params.getEnd());
                });
    }

    private String formatDuration(Calendar start, Calendar end) {
        long time = end.getTimeInMillis() - start.getTimeInMillis();
        // Each field wraps at its unit, so 3,725,000 ms gives 01:02:05 and 25 hours shows as
        // 01:00:00.
        long sec = TimeUnit.MILLISECONDS.toSeconds(time) % TimeUnit.MINUTES.toSeconds(1);
        long min = TimeUnit.MILLISECONDS.toMinutes(time) % TimeUnit.HOURS.toMinutes(1);
        long hours = TimeUnit.MILLISECONDS.toHours(time) % TimeUnit.DAYS.toHours(1);
        return String.format(Locale.getDefault(),"%02d:%02d:%02d", hours, min, sec);
    }

    public abstract static class CountdownParams {
        public static CountdownParams of(Calendar start, Calendar end) {
            return new DateRangeParamsImpl(start, end);
        }

        public abstract Calendar getStart();
        public abstract Calendar getEnd();
    }
}
