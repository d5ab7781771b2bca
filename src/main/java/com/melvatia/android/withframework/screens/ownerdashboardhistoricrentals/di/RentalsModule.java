/*
 * Holds the rental list given by the caller and hands back that same reference through a
 * package-private getter, which RentalsProvider in the same package reads on every get().
 */
package com.melvatia.android.withframework.screens.ownerdashboardhistoricrentals.di;

import com.melvatia.android.withframework.screens.ownerdashboard.viewmodels.OwnerDashboardRental;

import java.util.ArrayList;

public class RentalsModule {
        private ArrayList<OwnerDashboardRental> rentals;

        public RentalsModule(ArrayList<OwnerDashboardRental> rentals) {
            this.rentals = rentals;
        }

        ArrayList<OwnerDashboardRental> getRentals() {
            return rentals;
        }
}
