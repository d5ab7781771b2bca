package com.melvatia.android.withframework.screens.ownerdashboardhistoricrentals.di;

import com.melvatia.android.withframework.screens.ownerdashboard.viewmodels.OwnerDashboardRental;

import java.util.ArrayList;

/**
 * Each call asks the module again, so it returns whatever list the module holds at that moment,
 * not a snapshot.
 */
public final class RentalsProvider implements b.a.b_2<ArrayList<OwnerDashboardRental>> {
  private final RentalsModule module;

  public RentalsProvider(RentalsModule module) {
    // Checked only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ArrayList<OwnerDashboardRental> b() {
    return provideRentals();
  }

  public ArrayList<OwnerDashboardRental> provideRentals() {
    return b.a.d_2.a(module.getRentals(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b.a.b_2<ArrayList<OwnerDashboardRental>> create(RentalsModule module) {
    return new RentalsProvider(module);
  }
}
