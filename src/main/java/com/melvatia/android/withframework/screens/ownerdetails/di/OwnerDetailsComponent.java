/*
 * Component contract for the owner-details screen: a single injection entry point that fills an
 * OwnerDetailsActivity.
 */
package com.melvatia.android.withframework.screens.ownerdetails.di;

import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.screens.ownerdetails.OwnerDetailsActivity;

public interface OwnerDetailsComponent extends AppComponentScope {

    void inject(OwnerDetailsActivity activity);
}
