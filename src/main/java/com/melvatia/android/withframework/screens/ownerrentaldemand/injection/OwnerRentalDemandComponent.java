/*
 * Declares the injection contract for the owner rental demand screen: an ActivityComponent that
 * fills an OwnerRentalDemandActivity's members.
 */
package com.melvatia.android.withframework.screens.ownerrentaldemand.injection;

import com.melvatia.android.withframework.di.component.ActivityComponent;
import com.melvatia.android.withframework.screens.ownerrentaldemand.OwnerRentalDemandActivity;

public interface OwnerRentalDemandComponent extends ActivityComponent {

    void inject(OwnerRentalDemandActivity rideOwnerCarEventsActivity);

}
