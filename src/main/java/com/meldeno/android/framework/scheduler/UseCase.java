/*
 * Base class for operations that run an Observable on one scheduler and deliver results on
 * another. Subclasses supply buildObservable, and execute wires it to the two injected
 * SchedulerProviders and subscribes the caller's Subscriber.
 */
package com.meldeno.android.framework.scheduler;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public abstract class UseCase<T, Params> {

  protected final SchedulerProvider subscribeScheduler;
  protected final SchedulerProvider observeScheduler;
  /**
   * This starts as an empty subscription so the field is never null, and each execute call
   * replaces it.
   */
  private Subscription subscription = rx.subscriptions.Subscriptions.empty();

  protected UseCase(SchedulerProvider subscribeScheduler, SchedulerProvider observeScheduler) {
    this.subscribeScheduler = subscribeScheduler;
    this.observeScheduler = observeScheduler;
  }

  protected abstract Observable<T> buildObservable(Params params);

  public void execute(final Subscriber<T> useCaseSubscriber, final Params params) {
    // subscribeOn runs the observable's work on subscribeScheduler, and observeOn moves every
    // callback to observeScheduler.
    subscription = buildObservable(params).subscribeOn(subscribeScheduler.scheduler())
        .observeOn(observeScheduler.scheduler())
        .subscribe(useCaseSubscriber);
  }
}
