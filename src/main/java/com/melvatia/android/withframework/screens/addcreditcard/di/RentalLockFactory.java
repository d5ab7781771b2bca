/*
 * Supplies the RentalLock held by a RentalSession. It reads it afresh on every get and turns a
 * null result into an exception carrying the message below.
 */
package com.melvatia.android.withframework.screens.addcreditcard.di;

import com.melvatia.android.withframework.models.RentalLock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RentalLockFactory implements Factory<RentalLock> {
	private static final boolean $assertionsOff;

	private final RentalSession component;

    public RentalLockFactory(RentalSession component) {
              // $assertionsOff is true, so a null session passes here. The failure would come at
              // the first get, when component.getRentalLock() is called.
              if (!$assertionsOff && component == null) {
                throw new AssertionError();
              }
          this.component = component;
      }

    @Override public RentalLock get() {
        return provideRentalLock();
      }

    public RentalLock provideRentalLock() {
        return Preconditions.checkNotNull(component.getRentalLock(),
            "Cannot return null from a non-@Nullable @Provides method");
      }

    public static Factory<RentalLock> create(RentalSession component) {
        return new RentalLockFactory(component);
      }

    static {
        $assertionsOff = true;
      }
  }
