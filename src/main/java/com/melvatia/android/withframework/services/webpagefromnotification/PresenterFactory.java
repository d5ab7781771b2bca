/*
 * Builds a fresh WebPageFromNotificationPresenter on every get() call. It pulls the current
 * service and analytics objects from their providers, passes them to the package-private
 * constructor, and then runs the members injector over the new object. Nothing is cached, so two
 * get() calls give two presenters and ask each provider twice. create() is the static entry point
 * ServiceComponent uses to wire the factory.
 */
package com.melvatia.android.withframework.services.webpagefromnotification;

import com.melvatia.android.withframework.services.webpagefromnotification.analytics.PushCampaignAnalytics;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<WebPageFromNotificationPresenter> {

    private final MembersInjector<WebPageFromNotificationPresenter> membersInjector;
    private final Provider<WebPageFromNotificationService> serviceProvider;
    private final Provider<PushCampaignAnalytics> analyticsProvider;

    public PresenterFactory(MembersInjector<WebPageFromNotificationPresenter> membersInjector, Provider<WebPageFromNotificationService> serviceProvider, Provider<PushCampaignAnalytics> analyticsProvider) {
        // The asserts only run when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later, at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;

        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;

        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
    }
    @Override
    public WebPageFromNotificationPresenter get() {
        // Constructor arguments are resolved first and the injector runs on the finished object;
        // ServiceComponent passes a no-op injector, so the result is simply the new presenter.
        return MembersInjectors.injectMembers(membersInjector,
                new WebPageFromNotificationPresenter(serviceProvider.get(), analyticsProvider.get()));
    }
    public static Factory<WebPageFromNotificationPresenter> create(MembersInjector<WebPageFromNotificationPresenter> membersInjector, Provider<WebPageFromNotificationService> serviceProvider, Provider<PushCampaignAnalytics> analyticsProvider) {
        return new PresenterFactory(membersInjector, serviceProvider, analyticsProvider);
    }
}
