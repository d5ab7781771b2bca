/*
 * Builds the application's dependency graph by hand in the shape Dagger generates. The Builder
 * demands an AppModule, and initialize then wraps every module factory in DoubleCheck, so each
 * binding is created on its first request and reused after that. The order of assignments in
 * initialize follows the dependency chain: context, then preferences, then the HTTP client and
 * call adapter, then the adapted Retrofit, then the API interfaces. Two more Retrofit chains are
 * built independently of that one. One feeds AccountService, and the other feeds the timezone and
 * place autocomplete services. Each getter just calls get() on its provider, except
 * getNavigationIntents, which builds a new object every time.
 */
package com.melvatia.android.withframework.di;

import android.content.Context;
import android.location.Geocoder;

import com.google.android.gms.location.places.GeoDataClient;
import com.melvatia.android.withframework.di.factory.AccountServiceFactory;
import com.melvatia.android.withframework.di.factory.AdaptedRetrofitFactory;
import com.melvatia.android.withframework.di.factory.ApiRetrofitFactory;
import com.melvatia.android.withframework.di.factory.AppModule;
import com.melvatia.android.withframework.di.factory.AuthServiceFactory;
import com.melvatia.android.withframework.di.factory.CallAdapterFactory;
import com.melvatia.android.withframework.di.factory.ClientFactory;
import com.melvatia.android.withframework.di.factory.HttpClientFactory;
import com.melvatia.android.withframework.di.factory.ImageLoaderFactory;
import com.melvatia.android.withframework.di.factory.LocationServiceFactory;
import com.melvatia.android.withframework.di.factory.OrderServiceFactory;
import com.melvatia.android.withframework.di.factory.PaymentServiceFactory;
import com.melvatia.android.withframework.di.factory.ProvideApiAFactory;
import com.melvatia.android.withframework.di.factory.ProvideApiBFactory;
import com.melvatia.android.withframework.di.factory.ProvideApiKFactory;
import com.melvatia.android.withframework.di.factory.ProvideBottomNavigationBarFactory;
import com.melvatia.android.withframework.di.factory.ProvideContextFactory;
import com.melvatia.android.withframework.di.factory.ProvideCoreFactory;
import com.melvatia.android.withframework.di.factory.ProvideGeocoderFactory;
import com.melvatia.android.withframework.di.factory.ProvideGoogleApiFactory;
import com.melvatia.android.withframework.di.factory.ProvideApiMFactory;
import com.melvatia.android.withframework.di.factory.ProvideLocalStoreFactory;
import com.melvatia.android.withframework.di.factory.ProvidePlacesClientFactory;
import com.melvatia.android.withframework.di.factory.ProvideRxApiFactory;
import com.melvatia.android.withframework.di.factory.ProvideScalarApiFactory;
import com.melvatia.android.withframework.di.factory.ProvideStringFactory;
import com.melvatia.android.withframework.di.factory.ProvideApiLFactory;
import com.melvatia.android.withframework.di.factory.ProvideApiCFactory;
import com.melvatia.android.withframework.di.factory.ProvideApiNFactory;
import com.melvatia.android.withframework.di.factory.RetrofitFactory;
import com.melvatia.android.withframework.di.factory.UserServiceFactory;
import com.melvatia.android.withframework.di.factory.VehicleServiceFactory;
import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarSelection;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.network.ErrorMapperProvider;
import com.melvatia.android.withframework.network.ErrorToObservableMapperProvider;
import com.melvatia.android.withframework.network.api.AccountApi;
import com.melvatia.android.withframework.network.api.AccountService;
import com.melvatia.android.withframework.network.api.ApiClient;
import com.melvatia.android.withframework.network.api.ApiService;
import com.melvatia.android.withframework.network.api.AuthService;
import com.melvatia.android.withframework.network.api.BookingApi;
import com.melvatia.android.withframework.network.api.LinkApi;
import com.melvatia.android.withframework.network.api.PushMessageApi;
import com.melvatia.android.withframework.network.api.RentalApi;
import com.melvatia.android.withframework.network.api.RentalDemandApi;
import com.melvatia.android.withframework.network.api.UserApi;
import com.melvatia.android.withframework.network.api.UserDeviceApi;
import com.melvatia.android.withframework.network.api.VehicleApi;
import com.melvatia.android.withframework.network.api.VehicleSearchApi;
import com.melvatia.android.withframework.network.maps.service.PlaceAutocompleteService;
import com.melvatia.android.withframework.network.maps.service.TimezoneService;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.meldeno.android.framework.scheduler.ComputationSchedulerFactory;
import com.meldeno.android.framework.scheduler.ComputationSchedulerProvider;
import com.meldeno.android.framework.scheduler.IoSchedulerFactory;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerFactory;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
    /**
     * It is assigned true in the static block and never changed, so the builder null check in the
     * constructor can never throw.
     */
    private static final boolean $assertionsOff;
    /**
     * Each Provider field holds a DoubleCheck wrapper, so get() runs the wrapped factory at most
     * once per component and returns that same object on every later call.
     */
    private javax.inject.Provider<ComputationSchedulerProvider> computationSchedulerProvider;
    private javax.inject.Provider<Geocoder> geocoderProvider;
    /**
     * This holds the string returned by getApiKey and its aliases, built by ProvideStringFactory
     * from the context.
     */
    private javax.inject.Provider<String> androidIdProvider;
    private javax.inject.Provider<GeoDataClient> placesClientProvider;
    private javax.inject.Provider<Retrofit> retrofitProvider;
    private javax.inject.Provider<TimezoneService> timezoneServiceProvider;
    private javax.inject.Provider<PlaceAutocompleteService> placeAutocompleteServiceProvider;
    private javax.inject.Provider<BottomNavigationBarSelection> bottomNavigationBarProvider;
    private javax.inject.Provider<com.pusher.client.Pusher> eventBusProvider;

    private javax.inject.Provider<Context> contextProvider;
    private javax.inject.Provider<UserPreferences> userPreferencesProvider;
    /**
     * This is the OkHttp client behind the adapted Retrofit, built from the user preferences and
     * the context. It is a different client from httpClientProvider.
     */
    private javax.inject.Provider<OkHttpClient> clientProvider;
    private javax.inject.Provider<CallAdapter.Factory> callAdapterFactoryProvider;
    /**
     * This Retrofit combines clientProvider with the error-mapping call adapter. Almost every API
     * interface is created from it.
     */
    private javax.inject.Provider<Retrofit> adaptedRetrofitProvider;
    private javax.inject.Provider<RentalApi> rentalApiProvider;
    private javax.inject.Provider<RentalDemandApi> rentalDemandApiProvider;
    private javax.inject.Provider<VehicleSearchApi> vehicleSearchApiProvider;
    private javax.inject.Provider<UserApi> userApiProvider;
    private javax.inject.Provider<LinkApi> linkApiProvider;
    private javax.inject.Provider<VehicleApi> vehicleApiProvider;
    private javax.inject.Provider<UserDeviceApi> userDeviceApiProvider;
    private javax.inject.Provider<PushMessageApi> pushMessageApiProvider;
    private javax.inject.Provider<ApiService> apiServiceProvider;
    private javax.inject.Provider<BookingApi> bookingApiProvider;
    private javax.inject.Provider<AuthService> authServiceProvider;
    private javax.inject.Provider<AccountApi> accountApiProvider;
    /**
     * This second OkHttp client is built from the module alone. It feeds apiRetrofitProvider,
     * which in turn serves only AccountService.
     */
    private javax.inject.Provider<OkHttpClient> httpClientProvider;
    private javax.inject.Provider<Retrofit> apiRetrofitProvider;
    private javax.inject.Provider<AccountService> accountServiceProvider;
    private javax.inject.Provider<ApiClient> apiClientProvider;
    private javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;
    private javax.inject.Provider<com.google.android.gms.analytics.Tracker> playServicesClientProvider;
    private javax.inject.Provider<MainThreadSchedulerProvider> mainThreadSchedulerProvider;
    private javax.inject.Provider<IoSchedulerProvider> ioSchedulerProvider;

    static {
        $assertionsOff = true;
    }

    /**
     * The constructor is private, so build() is the only way in, and build() has already checked
     * appModule. With $assertionsOff fixed at true, control always goes straight to initialize.
     */
    private DaggerAppComponent(Builder builder) {
        if (!$assertionsOff && builder == null) {
            throw new AssertionError();
        } else {
            this.initialize(builder);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call receives the current value of the provider fields it depends on, so those
     * fields must already be set. Moving a line above its dependency would pass null into the
     * factory, and the failure would surface only when that binding is first requested.
     * DoubleCheck holds back each factory's get() until first use, so the order here controls
     * wiring, not when objects get built.
     */
    private void initialize(Builder builder) {
        this.contextProvider = dagger.internal.DoubleCheck.provider(ProvideContextFactory.create(builder.appModule));
        this.userPreferencesProvider = dagger.internal.DoubleCheck.provider(ProvideCoreFactory.create(builder.appModule, this.contextProvider));
        // This client needs both userPreferencesProvider and contextProvider, which is why it
        // comes after them. Everything built on adaptedRetrofitProvider therefore depends on the
        // stored preferences too.
        this.clientProvider = dagger.internal.DoubleCheck.provider(ClientFactory.create(builder.appModule, this.userPreferencesProvider, this.contextProvider));
        // The call adapter is built from the two error mapper providers, so calls made through the
        // adapted Retrofit go through their error mapping.
        this.callAdapterFactoryProvider = dagger.internal.DoubleCheck.provider(CallAdapterFactory.create(builder.appModule, ErrorToObservableMapperProvider.provider(), ErrorMapperProvider.provider()));
        this.adaptedRetrofitProvider = dagger.internal.DoubleCheck.provider(AdaptedRetrofitFactory.create(builder.appModule, this.clientProvider, this.callAdapterFactoryProvider));
        // From here to the accountApiProvider line, each API interface is built from the shared
        // adaptedRetrofitProvider. The factory class named in each line is the one that decides
        // which interface comes out, as the field it is assigned to shows.
        this.rentalApiProvider = dagger.internal.DoubleCheck.provider(OrderServiceFactory.create(builder.appModule, this.adaptedRetrofitProvider));
        this.rentalDemandApiProvider = dagger.internal.DoubleCheck.provider(PaymentServiceFactory.create(builder.appModule, this.adaptedRetrofitProvider));
        this.vehicleSearchApiProvider = dagger.internal.DoubleCheck.provider(UserServiceFactory.create(builder.appModule, this.adaptedRetrofitProvider));
        this.userApiProvider = dagger.internal.DoubleCheck.provider(ProvideApiLFactory.create(builder.appModule, this.adaptedRetrofitProvider));
        this.linkApiProvider = dagger.internal.DoubleCheck.provider(ProvideApiMFactory.create(builder.appModule, this.adaptedRetrofitProvider));
        this.vehicleApiProvider = dagger.internal.DoubleCheck.provider(ProvideApiNFactory.create(builder.appModule, this.adaptedRetrofitProvider));
        this.userDeviceApiProvider = dagger.internal.DoubleCheck.provider(ProvideApiCFactory.create(builder.appModule, this.adaptedRetrofitProvider));
        this.pushMessageApiProvider = dagger.internal.DoubleCheck.provider(VehicleServiceFactory.create(builder.appModule, this.adaptedRetrofitProvider));
        this.apiServiceProvider = dagger.internal.DoubleCheck.provider(LocationServiceFactory.create(builder.appModule, this.adaptedRetrofitProvider));
        this.bookingApiProvider = dagger.internal.DoubleCheck.provider(ProvideApiKFactory.create(builder.appModule, this.adaptedRetrofitProvider));
        this.authServiceProvider = dagger.internal.DoubleCheck.provider(AuthServiceFactory.create(builder.appModule, this.adaptedRetrofitProvider));
        this.accountApiProvider = dagger.internal.DoubleCheck.provider(ProvideApiAFactory.create(builder.appModule, this.adaptedRetrofitProvider));
        // This starts a second chain that does not depend on the context or the preferences. Its
        // HTTP client feeds apiRetrofitProvider, and that feeds accountServiceProvider only.
        this.httpClientProvider = dagger.internal.DoubleCheck.provider(HttpClientFactory.create(builder.appModule));
        this.apiRetrofitProvider = dagger.internal.DoubleCheck.provider(ApiRetrofitFactory.create(builder.appModule, this.httpClientProvider));
        this.accountServiceProvider = dagger.internal.DoubleCheck.provider(AccountServiceFactory.create(builder.appModule, this.apiRetrofitProvider));
        // apiClientProvider comes after the second chain but is wired back to the adapted
        // Retrofit, not to apiRetrofitProvider.
        this.apiClientProvider = dagger.internal.DoubleCheck.provider(ProvideApiBFactory.create(builder.appModule, this.adaptedRetrofitProvider));
        this.analyticsTrackerProvider = dagger.internal.DoubleCheck.provider(ProvideLocalStoreFactory.create(builder.appModule));
        this.playServicesClientProvider = dagger.internal.DoubleCheck.provider(ProvideGoogleApiFactory.create(builder.appModule));
        // The scheduler providers come from static getInstance factories that take no module, and
        // are then memoised like every other binding.
        this.mainThreadSchedulerProvider = dagger.internal.DoubleCheck.provider(MainThreadSchedulerFactory.getInstance());
        this.ioSchedulerProvider = dagger.internal.DoubleCheck.provider(IoSchedulerFactory.getInstance());
        this.computationSchedulerProvider = dagger.internal.DoubleCheck.provider(ComputationSchedulerFactory.getInstance());
        this.geocoderProvider = dagger.internal.DoubleCheck.provider(ProvideGeocoderFactory.create(builder.appModule, this.contextProvider));
        this.androidIdProvider = dagger.internal.DoubleCheck.provider(ProvideStringFactory.create(builder.appModule, this.contextProvider));
        this.placesClientProvider = dagger.internal.DoubleCheck.provider(ProvidePlacesClientFactory.create(builder.appModule, this.contextProvider));
        // This third Retrofit is built from the module alone. The timezone and place autocomplete
        // services are the only consumers of it here.
        this.retrofitProvider = dagger.internal.DoubleCheck.provider(RetrofitFactory.create(builder.appModule));
        this.timezoneServiceProvider = dagger.internal.DoubleCheck.provider(ProvideRxApiFactory.create(builder.appModule, this.retrofitProvider));
        this.placeAutocompleteServiceProvider = dagger.internal.DoubleCheck.provider(ProvideScalarApiFactory.create(builder.appModule, this.retrofitProvider));
        this.bottomNavigationBarProvider = dagger.internal.DoubleCheck.provider(ProvideBottomNavigationBarFactory.create(builder.appModule));
        // The Pusher client returned by getEventBus is produced by ImageLoaderFactory.
        this.eventBusProvider = dagger.internal.DoubleCheck.provider(ImageLoaderFactory.create(builder.appModule));

    }

    @Override
    public Context getContext() {
        return this.contextProvider.get();
    }

    @Override
    public RentalApi getRentalApi() {
        return this.rentalApiProvider.get();
    }

    @Override
    public RentalDemandApi getRentalDemandApi() {
        return this.rentalDemandApiProvider.get();
    }

    @Override
    public VehicleSearchApi getVehicleSearchApi() {
        return this.vehicleSearchApiProvider.get();
    }

    @Override
    public UserPreferences getUserPreferences() {
        return this.userPreferencesProvider.get();
    }

    @Override
    public UserApi getUserApi() {
        return this.userApiProvider.get();
    }

    @Override
    public LinkApi getLinkApi() {
        return this.linkApiProvider.get();
    }

    @Override
    public VehicleApi getVehicleApi() {
        return this.vehicleApiProvider.get();
    }

    @Override
    public UserDeviceApi getUserDeviceApi() {
        return this.userDeviceApiProvider.get();
    }

    @Override
    public PushMessageApi getPushMessageApi() {
        return this.pushMessageApiProvider.get();
    }

    @Override
    public ApiService getApiService() {
        return this.apiServiceProvider.get();
    }

    @Override
    public BookingApi getBookingApi() {
        return this.bookingApiProvider.get();
    }

    @Override
    public AuthService getAuthService() {
        return this.authServiceProvider.get();
    }

    @Override
    public AccountApi getAccountApi() {
        return this.accountApiProvider.get();
    }

    @Override
    public AccountService getAccountService() {
        return this.accountServiceProvider.get();
    }

    @Override
    public ApiClient getApiClient() {
        return this.apiClientProvider.get();
    }

    @Override
    public AnalyticsTracker getAnalyticsTracker() {
        return this.analyticsTrackerProvider.get();
    }

    @Override
    public com.google.android.gms.analytics.Tracker getPlayServicesClient() {
        return this.playServicesClientProvider.get();
    }

    @Override
    public MainThreadSchedulerProvider getMainThreadScheduler() {
        return this.mainThreadSchedulerProvider.get();
    }

    @Override
    public IoSchedulerProvider getIoScheduler() {
        return this.ioSchedulerProvider.get();
    }

    @Override
    public ComputationSchedulerProvider getComputationScheduler() {
        return this.computationSchedulerProvider.get();
    }

    @Override
    public NavigationIntents getNavigationIntents() {
        // This binding has no provider field, so each call allocates a new NavigationIntents with
        // its no-argument constructor.
        return new NavigationIntents();
    }

    @Override
    public Geocoder getGeocoder() {
        return this.geocoderProvider.get();
    }

    @Override
    public String getApiKey() {
        // The value comes from androidIdProvider, which ProvideStringFactory builds from the
        // context.
        return this.androidIdProvider.get();
    }

    @Override
    public TimezoneService getTimezoneService() {
        return this.timezoneServiceProvider.get();
    }

    @Override
    public PlaceAutocompleteService getPlaceAutocompleteService() {
        return this.placeAutocompleteServiceProvider.get();
    }

    @Override
    public BottomNavigationBarSelection getBottomNavigationModel() {
        return this.bottomNavigationBarProvider.get();
    }

    @Override
    public com.pusher.client.Pusher getEventBus() {
        return this.eventBusProvider.get();
    }


    /**
     * Collects the single required AppModule before the component is built.
     */
    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public AppComponent build() {
            // build() fails fast with IllegalStateException, naming the AppModule class, when
            // appModule was never called.
            if (this.appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerAppComponent(this);
            }
        }

        public Builder appModule(AppModule appModule) {
            // Preconditions.checkNotNull rejects a null module right here, so build() can only see
            // null when appModule was never called.
            this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
