/*
 * Subscriber that discards completion and errors. Its onNext forwards to consumeResult, which
 * subclasses can override to handle values.
 */
package com.meldeno.android.framework.scheduler;

import rx.Subscriber;

public class IgnoringSubscriber extends Subscriber<Void> {

  @Override public void onCompleted() {
    // ignore
  }

  @Override public void onError(Throwable e) {
    // ignore
  }

  @Override public void onNext(Void result) {
    consumeResult(result);
  }

  public void consumeResult(Void result) {
    // ignore result
  }
}
