/*
 * Assembles the objects that give MelvatiaFirebaseMessagingService its PushMessageHandler. The
 * Builder collects a MessagingModule, which supplies the service, and an AppComponent, which
 * supplies the context, preferences, APIs, schedulers and Tracker through small adapter providers.
 * initialize chains these into factories for the campaign reporter, the two use cases,
 * NotificationChannels and the handler, ending in BoxBehavior. injectService hands the service to
 * that injector. No provider here is wrapped in a cache, so each lookup goes back through its
 * factory.
 */
package com.melvatia.android.withframework.services.firebasemessaging.di;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;
import com.melvatia.android.withframework.data.PushReceiptService;
import com.melvatia.android.withframework.data.PushReceiptServiceFactory;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.data.UserRepositoryFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.network.api.PushMessageApi;
import com.melvatia.android.withframework.network.api.UserApi;
import com.melvatia.android.withframework.services.firebasemessaging.BoxBehavior;
import com.melvatia.android.withframework.services.firebasemessaging.MelvatiaFirebaseMessagingService;
import com.melvatia.android.withframework.services.firebasemessaging.NotificationChannels;
import com.melvatia.android.withframework.services.firebasemessaging.NotificationHelperFactory;
import com.melvatia.android.withframework.services.firebasemessaging.PushMessageHandler;
import com.melvatia.android.withframework.services.firebasemessaging.PushMessageHandlerFactory;
import com.melvatia.android.withframework.services.firebasemessaging.campaign.PushCampaignReporter;
import com.melvatia.android.withframework.services.firebasemessaging.campaign.PushCampaignReporterFactory;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.melvatia.android.withframework.usecases.CheckStatusUseCase;
import com.melvatia.android.withframework.usecases.CheckStatusUseCaseFactory;
import com.melvatia.android.withframework.usecases.IdCheckUseCase;
import com.melvatia.android.withframework.usecases.IdCheckUseCaseFactory;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Every field is assigned once in initialize, which the constructor calls, and is not reassigned
 * afterwards.
 */
public final class DaggerMessagingComponent implements MessagingComponent {
    private Provider<MelvatiaFirebaseMessagingService> serviceProvider;

    private Provider<Tracker> playServicesClientProvider;

    private Provider<PushCampaignReporter> campaignReporterProvider;

    private Provider<IoSchedulerProvider> ioSchedulerProvider;

    private Provider<MainThreadSchedulerProvider> mainThreadSchedulerProvider;

    private Provider<PushMessageApi> pushMessageApiProvider;

    private Provider<PushReceiptService> pushReceiptServiceProvider;

    private Provider<IdCheckUseCase> idCheckUseCaseProvider;

    private Provider<UserApi> userApiProvider;

    private Provider<UserPreferences> userPreferencesProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<CheckStatusUseCase> checkStatusUseCaseProvider;

    private Provider<Context> contextProvider;

    private Provider<NotificationChannels> notificationChannelsProvider;

    private Provider<PushMessageHandler> pushMessageHandlerProvider;

    private MembersInjector<MelvatiaFirebaseMessagingService> serviceMembersInjector;

    /**
     * Reached only through Builder.build, which has already checked that both inputs are set.
     */
    private DaggerMessagingComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. Each create call captures the provider fields as they are at that moment, so
     * a provider must be assigned before any factory that depends on it, or null would be
     * captured.
     */
    private void initialize(final Builder builder) {

        // The service comes from the module, not from the argument to injectService, so the
        // handler talks to whatever service the module was built with.
        this.serviceProvider = ServiceProvider.create(builder.messagingModule);
        this.playServicesClientProvider = new PlayServicesProvider(builder.appComponent);
        this.campaignReporterProvider =
                PushCampaignReporterFactory.create(MembersInjectors.noOp(), playServicesClientProvider);
        this.ioSchedulerProvider = new FrameworkConnectorProvider(builder.appComponent);
        this.mainThreadSchedulerProvider = new FrameworkDeviceProvider(builder.appComponent);
        this.pushMessageApiProvider = new NetworkApiProvider(builder.appComponent);
        // The receipt service sits on the push message API and feeds the id check.
        this.pushReceiptServiceProvider =
                PushReceiptServiceFactory.create(MembersInjectors.noOp(), pushMessageApiProvider);
        // Both use cases share the same scheduler providers and differ only in their data source:
        // the receipt service here, the user repository below.
        this.idCheckUseCaseProvider =
                IdCheckUseCaseFactory.create(
                        MembersInjectors.noOp(),
                        ioSchedulerProvider,
                        mainThreadSchedulerProvider,
                        pushReceiptServiceProvider);
        this.userApiProvider = new ApiClientProvider(builder.appComponent);
        this.userPreferencesProvider = new ConfigProvider(builder.appComponent);
        // The user repository combines the user API with the stored user preferences.
        this.userRepositoryProvider =
                UserRepositoryFactory.create(MembersInjectors.noOp(), userApiProvider, userPreferencesProvider);
        this.checkStatusUseCaseProvider =
                CheckStatusUseCaseFactory.create(
                        MembersInjectors.noOp(),
                        ioSchedulerProvider,
                        mainThreadSchedulerProvider,
                        userRepositoryProvider);
        this.contextProvider = new ContextProvider(builder.appComponent);
        // NotificationChannels gets the AppComponent context, fetched again on each get.
        this.notificationChannelsProvider = NotificationHelperFactory.create(contextProvider);
        // Every dependency of the handler is assigned above, so this is the last factory built
        // before the injector.
        this.pushMessageHandlerProvider =
                PushMessageHandlerFactory.create(
                        MembersInjectors.noOp(),
                        serviceProvider,
                        campaignReporterProvider,
                        idCheckUseCaseProvider,
                        checkStatusUseCaseProvider,
                        notificationChannelsProvider);
        // Each injection pulls a new handler through PushMessageHandlerFactory.get.
        this.serviceMembersInjector = BoxBehavior.create(pushMessageHandlerProvider);
    }

    @Override
    public void injectService(MelvatiaFirebaseMessagingService service) {
        // Delegates entirely to BoxBehavior, which rejects a null service with a
        // NullPointerException.
        serviceMembersInjector.injectMembers(service);
    }

    /**
     * Both setters must be called before build. Each setter rejects null at once through
     * checkNotNull, and build rejects a missing input with an IllegalStateException naming its
     * type.
     */
    public static final class Builder {
        private MessagingModule messagingModule;

        private AppComponent appComponent;

        private Builder() {}

        public MessagingComponent build() {
            if (messagingModule == null) {
                throw new IllegalStateException(MessagingModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMessagingComponent(this);
        }

        public Builder messagingModule(MessagingModule messagingModule) {
            this.messagingModule = Preconditions.checkNotNull(messagingModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Like the other adapters below, it reads AppComponent on every get rather than once and turns
     * a null return into a NullPointerException with a message.
     */
    private static class ContextProvider implements Provider<Context> {
        private final AppComponent appComponent;

        ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(
                    appComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the UserPreferences used by the user repository.
     */
    private static class ConfigProvider implements Provider<UserPreferences> {
        private final AppComponent appComponent;

        ConfigProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UserPreferences get() {
            return Preconditions.checkNotNull(
                    appComponent.getUserPreferences(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the UserApi used by the user repository.
     */
    private static class ApiClientProvider implements Provider<UserApi> {
        private final AppComponent appComponent;

        ApiClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UserApi get() {
            return Preconditions.checkNotNull(
                    appComponent.getUserApi(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the PushMessageApi behind the receipt service.
     */
    private static class NetworkApiProvider implements Provider<PushMessageApi> {
        private final AppComponent appComponent;

        NetworkApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public PushMessageApi get() {
            return Preconditions.checkNotNull(
                    appComponent.getPushMessageApi(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the main thread scheduler provider shared by both use cases.
     */
    private static class FrameworkDeviceProvider
            implements Provider<MainThreadSchedulerProvider> {
        private final AppComponent appComponent;

        FrameworkDeviceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public MainThreadSchedulerProvider get() {
            return Preconditions.checkNotNull(
                    appComponent.getMainThreadSchedulerProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the IO scheduler provider shared by both use cases.
     */
    private static class FrameworkConnectorProvider
            implements Provider<IoSchedulerProvider> {
        private final AppComponent appComponent;

        FrameworkConnectorProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IoSchedulerProvider get() {
            return Preconditions.checkNotNull(
                    appComponent.getIoSchedulerProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the Tracker the campaign reporter is built with.
     */
    private static class PlayServicesProvider
            implements Provider<Tracker> {
        private final AppComponent appComponent;

        PlayServicesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Tracker get() {
            return Preconditions.checkNotNull(
                    appComponent.getPlayServicesClient(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
