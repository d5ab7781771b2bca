package com.melvatia.android.withframework.screens.vehiclelicenseplate.component;

import com.melvatia.android.withframework.di.component.BaseComponent;
import com.melvatia.android.withframework.screens.vehiclelicenseplate.VehicleLicensePlateActivity;

/**
 * Entry point that fills the injected members of the license plate activity.
 */
public interface VehicleLicensePlateComponent extends BaseComponent {

    void inject(VehicleLicensePlateActivity activity);
}
