/*
 * Declares the single injection method for the update-address activity; extending
 * AppComponentScope lets it be used wherever that type is expected.
 */
package com.melvatia.android.withframework.screens.updateuseraddress.di;

import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.screens.updateuseraddress.UpdateUserAddressActivity;

public interface UpdateUserAddressComponent extends AppComponentScope {
    void inject(UpdateUserAddressActivity activity);
}
