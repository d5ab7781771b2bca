/*
 * Holds the demand list given to its constructor and hands that same reference to
 * RentalDemandListFactory.
 */
package com.melvatia.android.withframework.screens.onboardingrentaldemand.di;

import java.util.List;

public class RentalDemandModule {

    private List<Integer> demands;

    public RentalDemandModule(List<Integer> demands) {
        this.demands = demands;
    }

    List<Integer> getDemands() {
        return demands;
    }
}
