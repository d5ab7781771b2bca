/*
 * Adapts RentalsModule to a Dagger factory. Each get() returns the module's list reference itself,
 * not a copy, so every consumer shares one list and sees changes made to it.
 */
package com.melvatia.android.withframework.screens.ownerdashboardhistoricrentals.di;

import com.melvatia.android.withframework.screens.ownerdashboard.viewmodels.OwnerDashboardRental;

import java.util.ArrayList;

public final class RentalsProvider implements dagger.internal.Factory<ArrayList<OwnerDashboardRental>> {
  private final RentalsModule module;

  public RentalsProvider(RentalsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ArrayList<OwnerDashboardRental> get() {
    return provideRentals();
  }

  public ArrayList<OwnerDashboardRental> provideRentals() {
    // A null list in the module is not caught when the module is built but here, on the first
    // get(), as a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(module.getRentals(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ArrayList<OwnerDashboardRental>> create(RentalsModule module) {
    return new RentalsProvider(module);
  }
}
