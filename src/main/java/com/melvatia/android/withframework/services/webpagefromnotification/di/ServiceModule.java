/*
 * Carries the running service into the component so ServiceProvidesFactory can hand it to the
 * presenter as its service.
 */
package com.melvatia.android.withframework.services.webpagefromnotification.di;

import com.melvatia.android.withframework.services.webpagefromnotification.WebPageFromNotificationService;

public class ServiceModule {

    private WebPageFromNotificationService service;

    public ServiceModule(WebPageFromNotificationService service)
    {
        this.service = service;
    }

    /**
     * Package-private; read by ServiceProvidesFactory in the same package on every get().
     */
    WebPageFromNotificationService getService()
    {
        return service;
    }

}
