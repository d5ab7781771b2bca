/*
 * Creates a new PushMessageHandler on each get call, drawing the service, campaign reporter, both
 * use cases and NotificationChannels from their providers. It then passes the handler through the
 * members injector. DaggerMessagingComponent builds it through create with a no-op injector, so
 * the constructor alone sets up the handler. It is the provider behind BoxBehavior.
 */
package com.melvatia.android.withframework.services.firebasemessaging;

import com.melvatia.android.withframework.services.firebasemessaging.campaign.PushCampaignReporter;
import com.melvatia.android.withframework.usecases.CheckStatusUseCase;
import com.melvatia.android.withframework.usecases.IdCheckUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PushMessageHandlerFactory implements Factory<PushMessageHandler> {
    /**
     * Runs on each new handler after construction, so any field injection it does comes after the
     * constructor arguments are in place.
     */
    private final MembersInjector<PushMessageHandler> membersInjector;

    private final Provider<MelvatiaFirebaseMessagingService> serviceProvider;

    private final Provider<PushCampaignReporter> campaignReporterProvider;

    private final Provider<IdCheckUseCase> idCheckUseCaseProvider;

    private final Provider<CheckStatusUseCase> checkStatusUseCaseProvider;

    private final Provider<NotificationChannels> notificationChannelsProvider;

    /**
     * Only stores providers. Nothing is fetched until get, so the providers can be wired before
     * the objects they yield exist.
     */
    public PushMessageHandlerFactory(
            MembersInjector<PushMessageHandler> membersInjector,
            Provider<MelvatiaFirebaseMessagingService> serviceProvider,
            Provider<PushCampaignReporter> campaignReporterProvider,
            Provider<IdCheckUseCase> idCheckUseCaseProvider,
            Provider<CheckStatusUseCase> checkStatusUseCaseProvider,
            Provider<NotificationChannels> notificationChannelsProvider) {
        // These asserts apply only with assertions enabled. Otherwise a null provider shows up as
        // a NullPointerException at the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert campaignReporterProvider != null;
        this.campaignReporterProvider = campaignReporterProvider;
        assert idCheckUseCaseProvider != null;
        this.idCheckUseCaseProvider = idCheckUseCaseProvider;
        assert checkStatusUseCaseProvider != null;
        this.checkStatusUseCaseProvider = checkStatusUseCaseProvider;
        assert notificationChannelsProvider != null;
        this.notificationChannelsProvider = notificationChannelsProvider;
    }

    @Override
    public PushMessageHandler get() {
        // Arguments are evaluated left to right, so the service is fetched first. injectMembers
        // returns the same handler after running the injector on it.
        return MembersInjectors.injectMembers(
                membersInjector,
                new PushMessageHandler(
                        serviceProvider.get(),
                        campaignReporterProvider.get(),
                        idCheckUseCaseProvider.get(),
                        checkStatusUseCaseProvider.get(),
                        notificationChannelsProvider.get()));
    }

    /**
     * Static entry point used by DaggerMessagingComponent, equivalent to calling the constructor.
     */
    public static Factory<PushMessageHandler> create(
            MembersInjector<PushMessageHandler> membersInjector,
            Provider<MelvatiaFirebaseMessagingService> serviceProvider,
            Provider<PushCampaignReporter> campaignReporterProvider,
            Provider<IdCheckUseCase> idCheckUseCaseProvider,
            Provider<CheckStatusUseCase> checkStatusUseCaseProvider,
            Provider<NotificationChannels> notificationChannelsProvider) {
        return new PushMessageHandlerFactory(
                membersInjector,
                serviceProvider,
                campaignReporterProvider,
                idCheckUseCaseProvider,
                checkStatusUseCaseProvider,
                notificationChannelsProvider);
    }
}
