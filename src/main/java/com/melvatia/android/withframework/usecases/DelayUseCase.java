/*
 * Waits a given number of seconds, runs a supplied Action0, then completes after one null item.
 * The timer runs on the observe scheduler, not on the computation one passed as subscribe
 * scheduler.
 */
package com.melvatia.android.withframework.usecases;

import com.meldeno.android.framework.scheduler.ComputationSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;
import com.meldeno.android.framework.scheduler.UseCase;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class DelayUseCase extends UseCase<Void, DelayUseCase.DelayParams> {

    DelayUseCase(ComputationSchedulerProvider subscribeScheduler, MainThreadSchedulerProvider observeScheduler) {
        super(subscribeScheduler, observeScheduler);
    }

    @Override
    protected Observable<Void> buildObservable(DelayParams params) {
        // The timer's single tick reaches downstream as null before the action runs on completion.
        return Observable.timer(params.getDelay(), TimeUnit.SECONDS, observeScheduler.scheduler()).doOnCompleted(params.getScheduler()).map(tick -> null);
    }

    public abstract static class DelayParams {
        public static DelayParams of(rx.functions.Action0 scheduler, int delay) {
            return new ActionParamsImpl(scheduler, delay);
        }

        public abstract rx.functions.Action0 getScheduler();

        public abstract int getDelay();
    }
}
