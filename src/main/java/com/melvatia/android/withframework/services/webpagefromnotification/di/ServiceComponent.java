/*
 * Wires the objects for WebPageFromNotificationService and injects its presenter field. The
 * Builder must receive both a ServiceModule and the app's AppComponent before build(). The
 * constructor then chains providers in one pass: the module supplies the service and the app
 * component supplies the Tracker; those make the analytics, and service plus analytics make the
 * presenter, which the members injector writes into the service. None of the providers caches, so
 * each injection creates a new presenter, a new analytics object and a new tracker lookup.
 */
package com.melvatia.android.withframework.services.webpagefromnotification.di;

import com.google.android.gms.analytics.Tracker;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.services.webpagefromnotification.PresenterFactory;
import com.melvatia.android.withframework.services.webpagefromnotification.ServiceMembersInjector;
import com.melvatia.android.withframework.services.webpagefromnotification.WebPageFromNotificationPresenter;
import com.melvatia.android.withframework.services.webpagefromnotification.WebPageFromNotificationService;
import com.melvatia.android.withframework.services.webpagefromnotification.analytics.PushCampaignAnalytics;
import com.melvatia.android.withframework.services.webpagefromnotification.analytics.PushCampaignAnalyticsFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceComponent implements ServiceInjector {
  /**
   * Set once in initialize and never changed, so a component always serves the service instance
   * held by its module.
   */
  private Provider<WebPageFromNotificationService> serviceProvider;
  private Provider<Tracker> trackerProvider;
  private Provider<PushCampaignAnalytics> analyticsProvider;
  private Provider<WebPageFromNotificationPresenter> presenterProvider;
  private MembersInjector<WebPageFromNotificationService> webPageFromNotificationServiceMembersInjector;
  private ServiceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }
  /**
   * Order matters: each provider is built before it is passed to the next factory, and moving a
   * statement up would hand a still-null provider downstream.
   */
  private void initialize(final Builder builder) {
    this.serviceProvider =
        ServiceProvidesFactory.create(builder.serviceModule);
    this.trackerProvider = new TrackerProvider(builder.appComponent);
    // With no-op injectors, the analytics and presenter get only constructor arguments and no
    // field injection.
    this.analyticsProvider =
        PushCampaignAnalyticsFactory.create(
            MembersInjectors.<PushCampaignAnalytics>noOp(), trackerProvider);
    this.presenterProvider =
        PresenterFactory.create(
            MembersInjectors.<WebPageFromNotificationPresenter>noOp(),
            serviceProvider,
            analyticsProvider);
    this.webPageFromNotificationServiceMembersInjector =
        ServiceMembersInjector.create(presenterProvider);
  }
  @Override
  public void injectService(WebPageFromNotificationService service) {
    // Injecting a service other than the one in the module still gives it a presenter, but that
    // presenter calls back the module's service.
    webPageFromNotificationServiceMembersInjector.injectMembers(service);
  }
  public static final class Builder {
    private ServiceModule serviceModule;
    private AppComponent appComponent;
    private Builder() {
    }
    /**
     * build() returns the component only as ServiceInjector, so callers can use nothing but
     * injectService.
     */
    public ServiceInjector build() {
      // Both checks run at build time, so a missing setter call fails here with
      // IllegalStateException instead of later inside a provider.
      if (serviceModule == null) {
        throw new IllegalStateException(
            ServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ServiceComponent(this);
    }
    public Builder setServiceModule(ServiceModule serviceModule) {
      // A null module is refused right away by Preconditions.checkNotNull with a
      // NullPointerException.
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
  /**
   * Adapts AppComponent.getTracker() to a Provider so the analytics factory asks for a tracker
   * only when it builds an analytics object.
   */
  private static class TrackerProvider implements Provider<Tracker> {
    private final AppComponent appComponent;
    TrackerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }
    @Override
    public Tracker get() {
      // A null tracker from the app component fails here with a NullPointerException carrying this
      // message, not later inside the analytics code.
      return Preconditions.checkNotNull(
          appComponent.getTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
