package com.melvatia.android.withframework.screens.vehiclereviews.di;

import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.screens.vehiclereviews.VehicleReviewsActivity;

/**
 * Implemented by VehicleReviewsComponentImpl. inject fills the activity's presenter field.
 */
public interface VehicleReviewsComponent extends AppComponentScope {

    void inject(VehicleReviewsActivity activity);
}
