/*
 * Supplies the ReservationDetails held by a RentalSession. It calls getReservationDetails on every
 * get, so a change in the session shows up in the next value handed out.
 */
package com.melvatia.android.withframework.screens.addcreditcard.di;

import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReservationDetailsFactory implements Factory<ReservationDetails> {
    private static final boolean $assertionsOff;

    private final RentalSession component;

      public ReservationDetailsFactory(RentalSession component) {
              if (!$assertionsOff && component == null) {
                throw new AssertionError();
              }
          this.component = component;
      }

    @Override public ReservationDetails get() {
        return provideReservationDetails();
      }

    public ReservationDetails provideReservationDetails() {
        return Preconditions.checkNotNull(component.getReservationDetails(),
            "Cannot return null from a non-@Nullable @Provides method");
      }

    public static Factory<ReservationDetails> create(RentalSession component) {
        return new ReservationDetailsFactory(component);
      }

    static {
        $assertionsOff = true;
      }
  }
