/*
 * Declares the single injection entry point for VehicleLicensePlateActivity, which
 * DaggerVehicleLicensePlateComponent implements and which is obtained through its builder.
 */
package com.melvatia.android.withframework.screens.vehiclelicenseplate.component;

import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.screens.vehiclelicenseplate.VehicleLicensePlateActivity;

public interface VehicleLicensePlateComponent extends AppComponentScope {

    void inject(VehicleLicensePlateActivity activity);
}
