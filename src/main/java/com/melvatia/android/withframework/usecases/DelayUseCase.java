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
        // The delay is counted in whole seconds. Every emission is mapped to null because the
        // value type is Void.
        return Observable.a(params.getDelay(), TimeUnit.SECONDS, observeScheduler.scheduler()).a(params.getScheduler()).b(tick -> null);
    }

    public abstract static class DelayParams {
        /**
         * The delay is an int number of seconds. The scheduler is handed unchanged to the
         * observable chain.
         */
        public static DelayParams of(rx.c.a_2 scheduler, int delay) {
            return new ActionParamsImpl(scheduler, delay);
        }

        public abstract rx.c.a_2 getScheduler();

        public abstract int getDelay();
    }
}
