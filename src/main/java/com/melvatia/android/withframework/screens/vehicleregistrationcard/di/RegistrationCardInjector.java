/*
 * Narrows the app component scope to one that can inject the registration card activity. The
 * activity casts its scope to this type so it can call inject.
 */
package com.melvatia.android.withframework.screens.vehicleregistrationcard.di;

import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.screens.vehicleregistrationcard.VehicleRegistrationCardActivity;

public interface RegistrationCardInjector extends AppComponentScope {

    void inject(VehicleRegistrationCardActivity activity);

}
