/*
 * Declares the injection entry point for RentalHandshakeOwnerActivity, which
 * RentalHandshakeOwnerComponentBuilder implements with the presenter wiring.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.owner.di;

import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.screens.rentalhandshake.owner.RentalHandshakeOwnerActivity;

public interface RentalHandshakeOwnerComponent extends AppComponentScope {

    void inject(RentalHandshakeOwnerActivity activity);

}
