/*
 * Adapts ConfirmCardAuthParams into a Dagger factory for an Integer. Each get() calls
 * getAttemptCount, which returns the params' reservation id without a null check, so a null id
 * reaches the consumer as null.
 */
package com.melvatia.android.withframework.screens.confirmcardauth.presenter;

public final class AttemptCountFactory implements dagger.internal.Factory  {
  private static final boolean $assertionsOff;

  static {
    $assertionsOff = true;
  }

  private final ConfirmCardAuthParams delegate;

  @Override
  public Object get() {
    return getAttemptCount();
  }

  public AttemptCountFactory(ConfirmCardAuthParams delegate) {
    // Never throws, because $assertionsOff is always true; a null delegate fails only on the first
    // get().
    if (!$assertionsOff && delegate == null) {
      throw new AssertionError();
    }
    this.delegate = delegate;
  }

  public Integer getAttemptCount() {
    return delegate.getReservationId();
  }

  public static dagger.internal.Factory<Integer> create(ConfirmCardAuthParams delegate) {
    return new AttemptCountFactory(delegate);
  }
}
