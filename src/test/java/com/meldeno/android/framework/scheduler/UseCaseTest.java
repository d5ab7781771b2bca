/*
 * Checks that a use case builds its observable on the subscribe scheduler and delivers results on
 * the observe scheduler, using two test schedulers whose actions run only when triggered.
 */
package com.meldeno.android.framework.scheduler;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Observable;
import rx.observers.TestSubscriber;
import rx.schedulers.TestScheduler;

// Robolectric: RxJava 1 reads android.os.Build when it is on the class path.
@RunWith(RobolectricTestRunner.class)
public class UseCaseTest {
    @Test public void runsOnSubscribeSchedulerAndDeliversOnObserveScheduler() {
        TestScheduler io = new TestScheduler();
        TestScheduler main = new TestScheduler();
        AtomicInteger built = new AtomicInteger();
        // The schedulers are supplied through lambdas, so the test hands in its own.
        UseCase<String, String> useCase = new UseCase<String, String>(() -> io, () -> main) {
            @Override protected Observable<String> buildObservable(String name) {
                return Observable.fromCallable(() -> name + built.incrementAndGet());
            }
        };
        TestSubscriber<String> subscriber = new TestSubscriber<>();
        useCase.execute(subscriber, "run");

        // The callable has not run yet, so the work waits for the io scheduler.
        assertEquals(0, built.get());
        io.triggerActions();
        assertEquals(1, built.get());
        // After the io step the value is produced but not yet delivered, because delivery waits
        // for the main scheduler.
        subscriber.assertNoValues();
        main.triggerActions();
        // "run" plus the counter value 1 gives "run1".
        subscriber.assertValue("run1");
        subscriber.assertCompleted();
    }
}
