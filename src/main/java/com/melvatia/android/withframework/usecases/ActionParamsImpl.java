/*
 * Immutable holder pairing an RxJava Action0 with a delay in seconds for DelayUseCase.DelayParams.
 * equals and hashCode work on those two values, so any DelayParams whose getScheduler and getDelay
 * match counts as equal.
 */
package com.melvatia.android.withframework.usecases;

final class ActionParamsImpl extends DelayUseCase.DelayParams {

  private final rx.functions.Action0 action;
  private final int delayInSeconds;

  ActionParamsImpl(rx.functions.Action0 action, int delayInSeconds) {
    // A null action is rejected up front because equals and hashCode call methods on it without a
    // null check.
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
    this.delayInSeconds = delayInSeconds;
  }

  @Override
  public rx.functions.Action0 getScheduler() {
    return action;
  }

  @Override
  public int getDelay() {
    return delayInSeconds;
  }

  @Override
  public String toString() {
    return "Params{"
        + "action=" + action + ", "
        + "delayInSeconds=" + delayInSeconds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison goes through the abstract getters, so an instance of another DelayParams
    // subclass with the same values is equal too.
    if (o instanceof DelayUseCase.DelayParams) {
      DelayUseCase.DelayParams that = (DelayUseCase.DelayParams) o;
      return (this.action.equals(that.getScheduler()))
          && (this.delayInSeconds == that.getDelay());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= action.hashCode();
    h$ *= 1000003;
    h$ ^= delayInSeconds;
    return h$;
  }

}
