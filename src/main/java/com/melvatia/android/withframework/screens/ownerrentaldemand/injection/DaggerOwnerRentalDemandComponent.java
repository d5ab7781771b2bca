/*
 * Wires the object graph for the owner rental demand screen and injects it into
 * OwnerRentalDemandActivity. A Builder collects three required inputs: the ActivityHolder, the
 * screen module carrying the demand id, and the app-wide AppComponent. build() then runs
 * initialize(), which creates every provider in dependency order. App-wide services are read from
 * AppComponent through small nested Provider adapters, and repositories and the use case are built
 * on top of them. The presenter factory combines these into the provider that the activity's
 * members injector uses, and only the activity provider is wrapped in DoubleCheck, so it yields
 * one cached Activity for this component.
 */
package com.melvatia.android.withframework.screens.ownerrentaldemand.injection;

import android.app.Activity;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import com.melvatia.android.withframework.usecases.GetRentalDemandUseCase;
import com.melvatia.android.withframework.usecases.TripSummaryFactory;
import com.melvatia.android.withframework.data.VehicleServiceFactory;
import com.melvatia.android.withframework.data.UserProfileRepository;
import com.melvatia.android.withframework.data.UserProfileRepositoryFactory;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.data.VehicleRepositoryFactory;
import com.melvatia.android.withframework.data.BookingServiceFactory;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.navigation.ActivityObjectFactory;
import com.melvatia.android.withframework.network.api.ApiClient;
import com.melvatia.android.withframework.network.api.LinkApi;
import com.melvatia.android.withframework.network.api.RentalDemandApi;
import com.melvatia.android.withframework.network.api.VehicleApi;
import com.melvatia.android.withframework.network.mapper.ProfileProvider;
import com.melvatia.android.withframework.network.mapper.ItemProvider;
import com.melvatia.android.withframework.network.mapper.ChatMessageMapperFactory;
import com.melvatia.android.withframework.network.mapper.ChatRoomMapperFactory;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapperFactory;
import com.melvatia.android.withframework.network.mapper.PriceEstimationMapperFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.screens.ownerrentaldemand.OwnerRentalDemandActivity;
import com.melvatia.android.withframework.screens.ownerrentaldemand.OwnerRentalDemandActivityMembersInjector;
import com.melvatia.android.withframework.screens.ownerrentaldemand.OwnerRentalDemandPresenterFactory;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

public final class DaggerOwnerRentalDemandComponent implements OwnerRentalDemandComponent {
    private javax.inject.Provider<Activity> activityProvider;
    private javax.inject.Provider<Integer> demandIdProvider;
    private javax.inject.Provider<RentalDemandApi> httpClientProvider;
    private javax.inject.Provider<RentalDemandRepository> accountProvider;
    private javax.inject.Provider<IoSchedulerProvider> schedulerProvider;
    private javax.inject.Provider<MainThreadSchedulerProvider> eventBusProvider;
    private javax.inject.Provider<GetRentalDemandUseCase> ownerProvider;
    private javax.inject.Provider<LinkApi> restClientProvider;
    private javax.inject.Provider<UserProfileRepository> carProvider;
    private javax.inject.Provider<VehicleApi> requestProvider;
    private javax.inject.Provider<VehicleRepository> priceProvider;
    private javax.inject.Provider<ApiClient> apiServiceProvider;
    private javax.inject.Provider<com.melvatia.android.withframework.data.ChatRoomRepository> locationProvider;
    private javax.inject.Provider<com.melvatia.android.withframework.navigation.Navigator> settingsProvider;
    private javax.inject.Provider<com.melvatia.android.withframework.tracking.AnalyticsTracker> repositoryProvider;
    /**
     * Held as a raw Provider. It is the presenter factory made at the end of initialize() and is
     * read only to build activityInjector.
     */
    private javax.inject.Provider presenterFactory;
    private dagger.MembersInjector<OwnerRentalDemandActivity> activityInjector;
    /**
     * Private, so the only way in is Builder.build(), which has already checked that all three
     * inputs are set.
     */
    private DaggerOwnerRentalDemandComponent(Builder builder){
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder(){
        return new Builder();
    }

    /**
     * Order matters because each provider is built from fields set on earlier lines. Moving a line
     * above the ones it reads would pass null into a factory; for example, ownerProvider needs
     * schedulerProvider, eventBusProvider and accountProvider from the lines before it.
     */
    private void initialize(final Builder builder){
        // Single cached activity instance for this component
        this.activityProvider = dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.applicationModule));
        // Reads the demand id that was passed into OwnerRentalDemandModule when the component was
        // built.
        this.demandIdProvider = OwnerRentalDemandIdFactory.create(builder.ownerRentalDemandModule);
        // Adapter that asks AppComponent for its RentalDemandApi on every get().
        this.httpClientProvider = new HttpClientProvider(builder.applicationComponent);
        // This is the graph's RentalDemandRepository; it is handed both to the use case below and
        // directly to the presenter factory.
        this.accountProvider = VehicleServiceFactory.create(MembersInjectors.noOp(), httpClientProvider, PricingCategoryMapperFactory.getInstance(), ChatMessageMapperFactory.getInstance());
        this.schedulerProvider = new SchedulerProvider(builder.applicationComponent);
        this.eventBusProvider = new EventBusProvider(builder.applicationComponent);
        // The use case takes the IO and main-thread scheduler providers together with the
        // repository built three lines above.
        this.ownerProvider = TripSummaryFactory.create(MembersInjectors.noOp(), schedulerProvider, eventBusProvider, accountProvider);
        this.restClientProvider = new RestClientProvider(builder.applicationComponent);
        // The LinkApi adapter and two mapper providers feed the UserProfileRepository that goes to
        // the presenter.
        this.carProvider = UserProfileRepositoryFactory.create(MembersInjectors.noOp(), restClientProvider, ProfileProvider.provider(), ItemProvider.provider());
        this.requestProvider = new RequestProvider(builder.applicationComponent);
        this.priceProvider = VehicleRepositoryFactory.create(MembersInjectors.noOp(), requestProvider, PriceEstimationMapperFactory.getInstance(), ItemProvider.provider());
        this.apiServiceProvider = new ApiServiceProvider(builder.applicationComponent);
        // The ChatRoomRepository is built over the ApiClient adapter from the previous line and a
        // chat room mapper.
        this.locationProvider = BookingServiceFactory.create(MembersInjectors.noOp(), apiServiceProvider, ChatRoomMapperFactory.getInstance());
        // The Navigator is built from activityProvider, whose DoubleCheck wrapper returns the same
        // Activity on every get().
        this.settingsProvider = ActivityObjectFactory.createFactory(activityProvider);
        this.repositoryProvider = new RepositoryProvider(builder.applicationComponent);
        // Arguments must follow the parameter order of OwnerRentalDemandPresenterFactory.create:
        // demand id, RentalDemandRepository, use case, UserProfileRepository, VehicleRepository,
        // ChatRoomRepository, Navigator, AnalyticsTracker.
        this.presenterFactory = OwnerRentalDemandPresenterFactory.create(MembersInjectors.noOp(), demandIdProvider, accountProvider, ownerProvider, carProvider, priceProvider, locationProvider, settingsProvider, repositoryProvider);
        // The activity injector is given the presenter factory as its only provider.
        this.activityInjector = OwnerRentalDemandActivityMembersInjector.create(presenterFactory);
    }

    @Override
    public void inject(OwnerRentalDemandActivity rideOwnerCarEventsActivity) {
        // The presenter factory is not cached, so any presenter it supplies during an injection is
        // a new instance.
        activityInjector.injectMembers(rideOwnerCarEventsActivity);
    }

    /**
     * Collects the three inputs. Each setter rejects null right away, and build() rejects any
     * input that was never set.
     */
    public static final class Builder {
        private ActivityHolder applicationModule;
        private AppComponent applicationComponent;
        private OwnerRentalDemandModule ownerRentalDemandModule;
        private Builder(){
        }

        /**
         * The checks run in this order, so when several inputs are missing the exception names the
         * ActivityHolder first, then the module, then AppComponent.
         */
        public OwnerRentalDemandComponent build(){
            if(applicationModule == null){
                throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
            }
            if(ownerRentalDemandModule == null){
                throw new IllegalStateException(OwnerRentalDemandModule.class.getCanonicalName() + " must be set");
            }
            if(applicationComponent == null){
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOwnerRentalDemandComponent(this);
        }

        /**
         * Stored in the field applicationModule. checkNotNull throws NullPointerException on null,
         * and returning this allows chained calls.
         */
        public Builder activityHolder(ActivityHolder applicationModule){
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }
        public Builder ownerRentalDemandModule(OwnerRentalDemandModule ownerRentalDemandModule){
            this.ownerRentalDemandModule = Preconditions.checkNotNull(ownerRentalDemandModule);
            return this;
        }
        public Builder appComponent(AppComponent applicationComponent){
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
    /**
     * Each nested adapter holds the AppComponent and calls it again on every get(), caching
     * nothing. checkNotNull turns a null from the component into a NullPointerException with the
     * given message.
     */
    private static class HttpClientProvider implements javax.inject.Provider<RentalDemandApi> {
        private final AppComponent component;
        @Override
        public RentalDemandApi get() {
            return provideHttpClient();
        }
        HttpClientProvider(AppComponent component){
            this.component = component;
        }
        public RentalDemandApi provideHttpClient(){
            return Preconditions.checkNotNull(component.getRentalDemandApi(), "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Supplies the IO scheduler provider that the use case is built with.
     */
    private static class SchedulerProvider implements javax.inject.Provider<IoSchedulerProvider> {
        private final AppComponent component;
        @Override
        public IoSchedulerProvider get() {
            return provideScheduler();
        }
        SchedulerProvider(AppComponent component){
            this.component = component;
        }
        public IoSchedulerProvider provideScheduler(){
            return Preconditions.checkNotNull(component.getIoSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Supplies the MainThreadSchedulerProvider, which is the use case's second scheduler.
     */
    private static class EventBusProvider implements javax.inject.Provider<MainThreadSchedulerProvider> {
        private final AppComponent component;
        @Override
        public MainThreadSchedulerProvider get() {
            return provideEventBus();
        }
        EventBusProvider(AppComponent component){
            this.component = component;
        }
        public MainThreadSchedulerProvider provideEventBus(){
            return Preconditions.checkNotNull(component.getMainThreadSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Supplies LinkApi for the UserProfileRepository.
     */
    private static class RestClientProvider implements javax.inject.Provider<LinkApi> {
        private final AppComponent component;
        @Override
        public LinkApi get() {
            return provideRestClient();
        }
        RestClientProvider(AppComponent component){
            this.component = component;
        }
        public LinkApi provideRestClient(){
            return Preconditions.checkNotNull(component.getLinkApi(), "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Supplies VehicleApi for the VehicleRepository.
     */
    private static class RequestProvider implements javax.inject.Provider<VehicleApi> {
        private final AppComponent component;
        @Override
        public VehicleApi get() {
            return provideRequest();
        }
        RequestProvider(AppComponent component){
            this.component = component;
        }
        public VehicleApi provideRequest(){
            return Preconditions.checkNotNull(component.getVehicleApi(), "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Supplies ApiClient for the ChatRoomRepository.
     */
    private static class ApiServiceProvider implements javax.inject.Provider<ApiClient> {
        private final AppComponent component;
        @Override
        public ApiClient get() {
            return provideApiService();
        }
        ApiServiceProvider(AppComponent component){
            this.component = component;
        }
        public ApiClient provideApiService(){
            return Preconditions.checkNotNull(component.getApiClient(), "Cannot return null from a non-@Nullable component method");
        }
    }
    /**
     * Supplies the AnalyticsTracker that is passed last to the presenter factory.
     */
    private static class RepositoryProvider implements javax.inject.Provider<com.melvatia.android.withframework.tracking.AnalyticsTracker> {
        private final AppComponent component;
        @Override
        public com.melvatia.android.withframework.tracking.AnalyticsTracker get() {
            return provideRepository();
        }
        RepositoryProvider(AppComponent component){
            this.component = component;
        }
        public com.melvatia.android.withframework.tracking.AnalyticsTracker provideRepository(){
            return Preconditions.checkNotNull(component.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
