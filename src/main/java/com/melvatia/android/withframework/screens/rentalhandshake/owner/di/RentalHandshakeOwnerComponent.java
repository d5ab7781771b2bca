package com.melvatia.android.withframework.screens.rentalhandshake.owner.di;

import com.melvatia.android.withframework.di.component.BaseComponent;
import com.melvatia.android.withframework.screens.rentalhandshake.owner.RentalHandshakeOwnerActivity;

/**
 * Implemented by RentalHandshakeOwnerComponentBuilder; inject fills the activity's dependencies.
 */
public interface RentalHandshakeOwnerComponent extends BaseComponent {

    void inject(RentalHandshakeOwnerActivity activity);

}
