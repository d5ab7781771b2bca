/*
 * Checks DelayUseCase and CountdownUseCase on a TestScheduler, which is advanced by hand, so no
 * real time passes. Each test puts the clock on one scheduler provider and Schedulers.immediate on
 * the other. The delay's timing follows the main-thread provider, and the countdown's ticks follow
 * the computation provider.
 */
package com.melvatia.android.withframework.usecases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.meldeno.android.framework.scheduler.ComputationSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Scheduler;
import rx.observers.TestSubscriber;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

/** The delayed action of the handshake and the demand countdown, on a test clock. */
@RunWith(RobolectricTestRunner.class)
public class TimerUseCasesTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with its clock at zero.
     */
    private final TestScheduler clock = new TestScheduler();

    /**
     * Wraps a fixed scheduler as a provider; main below does the same for the main thread.
     */
    private static ComputationSchedulerProvider computation(Scheduler scheduler) {
        return new ComputationSchedulerProvider() {
            @Override public Scheduler scheduler() {
                return scheduler;
            }
        };
    }

    private static MainThreadSchedulerProvider main(Scheduler scheduler) {
        return new MainThreadSchedulerProvider() {
            @Override public Scheduler scheduler() {
                return scheduler;
            }
        };
    }

    @Test public void delayRunsTheActionOnceTheSecondsHavePassed() {
        AtomicBoolean ran = new AtomicBoolean();
        TestSubscriber<Void> subscriber = new TestSubscriber<>();
        new DelayUseCase(computation(Schedulers.immediate()), main(clock))
                .execute(subscriber, DelayUseCase.DelayParams.of(() -> ran.set(true), 5));
        // At 4 of the 5 seconds nothing has run. The fifth second runs the action, then emits a
        // single null and completes.
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        assertFalse(ran.get());
        subscriber.assertNoValues();

        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertTrue(ran.get());
        subscriber.assertValue(null);
        subscriber.assertCompleted();
    }

    @Test public void countdownTicksEverySecondUntilTheEnd() {
        Calendar start = Calendar.getInstance();
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.HOUR_OF_DAY, 1);
        // The end lies 1 hour and 3 seconds after the start.
        end.add(Calendar.SECOND, 3);
        TestSubscriber<String> subscriber = new TestSubscriber<>();
        new CountdownUseCase(computation(clock), main(Schedulers.immediate()))
                .execute(subscriber, CountdownUseCase.CountdownParams.of(start, end));
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        // Ticks at 0, 1 and 2 seconds show 01:00:02, 01:00:01 and 01:00:00, so even the first tick
        // is one second below the full gap.
        assertEquals(Arrays.asList("01:00:02", "01:00:01", "01:00:00"), subscriber.getOnNextEvents());
        // After 3603 seconds in all, the last value is 00:00:00 and the stream has completed.
        clock.advanceTimeBy(3601, TimeUnit.SECONDS);
        assertEquals("00:00:00", subscriber.getOnNextEvents().get(subscriber.getOnNextEvents().size() - 1));
        subscriber.assertCompleted();
    }

    @Test public void aCountdownToAnEndAlreadyPassedCompletesWithoutTicking() {
        Calendar end = Calendar.getInstance();
        Calendar start = (Calendar) end.clone();
        // The start lies 5 minutes after the end, so no time is left to count down.
        start.add(Calendar.MINUTE, 5);
        TestSubscriber<String> subscriber = new TestSubscriber<>();
        new CountdownUseCase(computation(clock), main(Schedulers.immediate()))
                .execute(subscriber, CountdownUseCase.CountdownParams.of(start, end));
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        subscriber.assertNoValues();
        subscriber.assertCompleted();
    }
}
