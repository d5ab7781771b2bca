/*
 * Declares the single injection entry point for the driver activity, implemented by
 * DaggerRentalHandshakeDriverComponent.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.driver.a;

import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.screens.rentalhandshake.driver.RentalHandshakeDriverActivity;

public interface RentalHandshakeDriverComponent extends AppComponentScope {

  void inject(RentalHandshakeDriverActivity activity);
}
