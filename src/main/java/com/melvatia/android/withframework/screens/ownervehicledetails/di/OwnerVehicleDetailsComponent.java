/*
 * Declares the single injection entry point for the owner vehicle details activity, extending
 * BaseComponent.
 */
package com.melvatia.android.withframework.screens.ownervehicledetails.di;

import com.melvatia.android.withframework.di.component.BaseComponent;
import com.melvatia.android.withframework.screens.ownervehicledetails.OwnerVehicleDetailsActivity;

public interface OwnerVehicleDetailsComponent extends BaseComponent {
    void inject(OwnerVehicleDetailsActivity activity);
}
