/*
 * Holds the historic rentals list given at construction and passes it unchanged to the attached
 * view when deliverRentals is called. The analytics tracker is only forwarded to the
 * MelvatiaPresenter constructor.
 */
package com.melvatia.android.withframework.screens.ownerdashboardhistoricrentals;

import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.screens.ownerdashboard.viewmodels.OwnerDashboardRental;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

import java.util.ArrayList;

public class OwnerDashboardHistoricRentalsPresenter extends MelvatiaPresenter<OwnerDashboardHistoricRentalsContract.View> implements OwnerDashboardHistoricRentalsContract.Presenter {

    /**
     * Set once and never reassigned, so each delivery sends the same list object.
     */
    private final ArrayList<OwnerDashboardRental> rentals;

    OwnerDashboardHistoricRentalsPresenter(ArrayList<OwnerDashboardRental> rentals, AnalyticsTracker screenContext) {
        super(screenContext);

        this.rentals = rentals;
    }

    public void deliverRentals() {
        // The view comes from getView's result, so it has to be attached before this runs.
        OwnerDashboardHistoricRentalsContract.View view = getView();
        view.showRentals(rentals);
    }
}
