/*
 * Adapts ConfirmCardAuthParams into a Dagger factory for the RentalLock. get() asks the params for
 * the lock on every call, with no caching. Unlike the attempt-count and token factories, it
 * rejects a null result with a NullPointerException.
 */
package com.melvatia.android.withframework.screens.confirmcardauth.presenter;

import com.melvatia.android.withframework.models.RentalLock;

public final class RentalLockFactory implements dagger.internal.Factory  {
  private static final boolean $assertionsOff;

  static {
    $assertionsOff = true;
  }

  private final ConfirmCardAuthParams component;

  @Override
  public Object get() {
    return getRentalLock();
  }

  public RentalLockFactory(ConfirmCardAuthParams component) {
    // Never fires, because $assertionsOff is always true; a null params object is accepted here
    // and fails on the first get().
    if (!$assertionsOff && component == null) {
      throw new AssertionError();
    }
    this.component = component;
  }

  public RentalLock getRentalLock() {
    // The lock passes through dagger.internal.Preconditions.checkNotNull with a message saying null may not be returned.
    return dagger.internal.Preconditions.checkNotNull(component.getRentalLock(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<RentalLock> create(ConfirmCardAuthParams component) {
    return new RentalLockFactory(component);
  }
}
