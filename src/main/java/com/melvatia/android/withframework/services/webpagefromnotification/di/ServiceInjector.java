/*
 * The single operation the service's component exposes: filling the injected fields of a
 * WebPageFromNotificationService.
 */
package com.melvatia.android.withframework.services.webpagefromnotification.di;

import com.melvatia.android.withframework.services.webpagefromnotification.WebPageFromNotificationService;

public interface ServiceInjector {
    void injectService(WebPageFromNotificationService service);
}
