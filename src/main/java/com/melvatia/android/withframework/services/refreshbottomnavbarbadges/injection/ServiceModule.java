/*
 * Holds the service that creates it, so the badge-refresh graph can hand that same service to the
 * refresher through ServiceProviderFactory.
 */
package com.melvatia.android.withframework.services.refreshbottomnavbarbadges.injection;

import com.melvatia.android.withframework.services.refreshbottomnavbarbadges.RefreshBottomNavBarBadgesService;

public class ServiceModule {

    // the service that owns this module
    private RefreshBottomNavBarBadgesService service;

    public ServiceModule(RefreshBottomNavBarBadgesService service) {
        this.service = service;
    }

    /**
     * Package-private, so only code in this injection package, such as ServiceProviderFactory, can
     * read the service.
     */
    RefreshBottomNavBarBadgesService getService() {
        return service;
    }

}
