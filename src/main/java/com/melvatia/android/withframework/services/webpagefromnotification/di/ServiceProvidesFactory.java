/*
 * Supplies the service held by a ServiceModule whenever a provider needs it, which in
 * ServiceComponent is each time a presenter is built. The same service object comes back on every
 * call.
 */
package com.melvatia.android.withframework.services.webpagefromnotification.di;

import com.melvatia.android.withframework.services.webpagefromnotification.WebPageFromNotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProvidesFactory implements Factory<WebPageFromNotificationService> {
  private final ServiceModule module;
  public ServiceProvidesFactory(ServiceModule module) {
    assert module != null;
    this.module = module;
  }
  @Override
  public WebPageFromNotificationService get() {
    // A module built with a null service makes every get() throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.getService(), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static Factory<WebPageFromNotificationService> create(ServiceModule module) {
    return new ServiceProvidesFactory(module);
  }
}
