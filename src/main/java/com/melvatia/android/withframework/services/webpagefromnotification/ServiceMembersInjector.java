/*
 * Fills the package-private presenter field of a WebPageFromNotificationService from a provider.
 * ServiceComponent.injectService calls it from the service's onCreate, so the field is set before
 * any start command reaches the service.
 */
package com.melvatia.android.withframework.services.webpagefromnotification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceMembersInjector implements MembersInjector<WebPageFromNotificationService> {
  private final Provider<WebPageFromNotificationPresenter> presenterProvider;
  public ServiceMembersInjector(Provider<WebPageFromNotificationPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }
  public static MembersInjector<WebPageFromNotificationService> create(Provider<WebPageFromNotificationPresenter> presenterProvider) {
    return new ServiceMembersInjector(presenterProvider);
  }
  @Override
  public void injectMembers(WebPageFromNotificationService instance) {
    // A null target is rejected at once with a NullPointerException carrying this message, rather
    // than failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider anew; with ServiceComponent's uncached wiring that builds a new
    // presenter every time.
    instance.presenter = presenterProvider.get();
  }
}
