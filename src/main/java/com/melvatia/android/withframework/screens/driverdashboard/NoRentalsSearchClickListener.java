/*
 * Turns the framework's ClickAction callback into a call to onNoRentalsSearchRequested on the
 * presenter given to create. The constructor is private, so create is the only way to build one,
 * and the presenter stays fixed for the action's lifetime.
 */
package com.melvatia.android.withframework.screens.driverdashboard;

import com.meldeno.android.framework.BaseActivity2;

final class NoRentalsSearchClickListener implements BaseActivity2.ClickAction {

    private final DriverDashboardContract.DriverDashboardPresenter presenter;

    private NoRentalsSearchClickListener(DriverDashboardContract.DriverDashboardPresenter presenter) {
        this.presenter = presenter;
    }

    static BaseActivity2.ClickAction create(DriverDashboardContract.DriverDashboardPresenter presenter){
        return new NoRentalsSearchClickListener(presenter);
    }

    @Override
    public void onClick2() {
        presenter.onNoRentalsSearchRequested();
    }
}
