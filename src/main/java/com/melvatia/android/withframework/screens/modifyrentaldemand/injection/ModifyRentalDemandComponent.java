/*
 * Declares the component that supplies the injected members of a ModifyRentalDemandActivity, on
 * top of the app-wide component scope.
 */
package com.melvatia.android.withframework.screens.modifyrentaldemand.injection;

import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.screens.modifyrentaldemand.ModifyRentalDemandActivity;

public interface ModifyRentalDemandComponent extends AppComponentScope {

    void inject(ModifyRentalDemandActivity untyped);
}
