/*
 * Declares the one injection entry point that the service calls. RefreshBadgesComponent implements
 * it, and its Builder returns this type.
 */
package com.melvatia.android.withframework.services.refreshbottomnavbarbadges.injection;

import com.melvatia.android.withframework.services.refreshbottomnavbarbadges.RefreshBottomNavBarBadgesService;

public interface RefreshBadgesInjector {

    void inject(RefreshBottomNavBarBadgesService service);

}
