/*
 * Pairs the historic rentals presenter and view: the presenter interface adds nothing to the
 * framework presenter, and the view only has to display a list.
 */
package com.melvatia.android.withframework.screens.ownerdashboardhistoricrentals;

import com.melvatia.android.withframework.screens.MelvatiaView;
import com.melvatia.android.withframework.screens.ownerdashboard.viewmodels.OwnerDashboardRental;

import java.util.List;

/**
 * Contract for Owner Dashboard Historic Rentals screen.
 */
interface OwnerDashboardHistoricRentalsContract {

    interface Presenter extends com.meldeno.android.framework.Presenter<View> {

    }

    interface View extends MelvatiaView<Presenter> {
        /**
         * Called by the presenter with its stored list; the activity hands it to its adapter.
         */
        void showRentals(List<OwnerDashboardRental> rentals);
    }
}
