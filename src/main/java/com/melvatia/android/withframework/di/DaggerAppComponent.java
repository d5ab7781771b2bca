package com.melvatia.android.withframework.di;

import android.content.Context;
import android.location.Geocoder;

import com.google.android.gms.location.places.d_2;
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
import com.melvatia.android.withframework.di.factory.ProvideAccountApiFactory;
import com.melvatia.android.withframework.di.factory.ProvideApiClientFactory;
import com.melvatia.android.withframework.di.factory.ProvideBookingApiFactory;
import com.melvatia.android.withframework.di.factory.ProvideBottomNavigationBarFactory;
import com.melvatia.android.withframework.di.factory.ProvideContextFactory;
import com.melvatia.android.withframework.di.factory.ProvideCoreFactory;
import com.melvatia.android.withframework.di.factory.ProvideGeocoderFactory;
import com.melvatia.android.withframework.di.factory.ProvideGoogleApiFactory;
import com.melvatia.android.withframework.di.factory.ProvideLinkApiFactory;
import com.melvatia.android.withframework.di.factory.ProvideLocalStoreFactory;
import com.melvatia.android.withframework.di.factory.ProvidePlacesClientFactory;
import com.melvatia.android.withframework.di.factory.ProvideRxApiFactory;
import com.melvatia.android.withframework.di.factory.ProvideScalarApiFactory;
import com.melvatia.android.withframework.di.factory.ProvideStringFactory;
import com.melvatia.android.withframework.di.factory.ProvideUserApiFactory;
import com.melvatia.android.withframework.di.factory.ProvideUserDeviceApiFactory;
import com.melvatia.android.withframework.di.factory.ProvideVehicleApiFactory;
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

import d.w;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Generated implementation of AppComponent. It is obtained only through
 * builder().appModule(...).build(), since the constructor is private. All providers are created
 * once in initialize, and each getter reads its provider.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Set to true in the static block, so the null check in the constructor never runs. The
     * builder is never null anyway, because build() only passes itself.
     */
    private static final boolean $assertionsOff;
    private javax.a.a_2<ComputationSchedulerProvider> computationSchedulerProvider;
    private javax.a.a_2<Geocoder> geocoderProvider;
    private javax.a.a_2<String> androidIdProvider;
    private javax.a.a_2<d_2> placesClientProvider;
    private javax.a.a_2<Retrofit> retrofitProvider;
    private javax.a.a_2<TimezoneService> timezoneServiceProvider;
    private javax.a.a_2<PlaceAutocompleteService> placeAutocompleteServiceProvider;
    private javax.a.a_2<BottomNavigationBarSelection> bottomNavigationBarProvider;
    private javax.a.a_2<com.f.a.b_2> eventBusProvider;

    private javax.a.a_2<Context> contextProvider;
    private javax.a.a_2<UserPreferences> userPreferencesProvider;
    private javax.a.a_2<w> clientProvider;
    private javax.a.a_2<CallAdapter.Factory> callAdapterFactoryProvider;
    private javax.a.a_2<Retrofit> adaptedRetrofitProvider;
    private javax.a.a_2<RentalApi> rentalApiProvider;
    private javax.a.a_2<RentalDemandApi> rentalDemandApiProvider;
    private javax.a.a_2<VehicleSearchApi> vehicleSearchApiProvider;
    private javax.a.a_2<UserApi> userApiProvider;
    private javax.a.a_2<LinkApi> linkApiProvider;
    private javax.a.a_2<VehicleApi> vehicleApiProvider;
    private javax.a.a_2<UserDeviceApi> userDeviceApiProvider;
    private javax.a.a_2<PushMessageApi> pushMessageApiProvider;
    private javax.a.a_2<ApiService> apiServiceProvider;
    private javax.a.a_2<BookingApi> bookingApiProvider;
    private javax.a.a_2<AuthService> authServiceProvider;
    private javax.a.a_2<AccountApi> accountApiProvider;
    private javax.a.a_2<w> httpClientProvider;
    private javax.a.a_2<Retrofit> apiRetrofitProvider;
    private javax.a.a_2<AccountService> accountServiceProvider;
    private javax.a.a_2<ApiClient> apiClientProvider;
    private javax.a.a_2<AnalyticsTracker> analyticsTrackerProvider;
    private javax.a.a_2<com.google.android.gms.a.f_2> playServicesClientProvider;
    private javax.a.a_2<MainThreadSchedulerProvider> mainThreadSchedulerProvider;
    private javax.a.a_2<IoSchedulerProvider> ioSchedulerProvider;

    static {
        $assertionsOff = true;
    }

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
     * Order matters: each factory receives the current value of the provider fields passed to it.
     * A field assigned after its first use would therefore be handed over as null, e.g.
     * contextProvider must precede userPreferencesProvider.
     */
    private void initialize(Builder builder) {
        this.contextProvider = b.a.a_2.a(ProvideContextFactory.create(builder.appModule));
        this.userPreferencesProvider = b.a.a_2.a(ProvideCoreFactory.create(builder.appModule, this.contextProvider));
        // The adapted client depends on both the user preferences and the context, so these two
        // must already be assigned.
        this.clientProvider = b.a.a_2.a(ClientFactory.create(builder.appModule, this.userPreferencesProvider, this.contextProvider));
        // The call adapter is built from the two error mapper providers.
        this.callAdapterFactoryProvider = b.a.a_2.a(CallAdapterFactory.create(builder.appModule, ErrorToObservableMapperProvider.provider(), ErrorMapperProvider.provider()));
        // This Retrofit combines the client and the call adapter. It backs every API assigned
        // below, through accountApiProvider, as well as apiClientProvider.
        this.adaptedRetrofitProvider = b.a.a_2.a(AdaptedRetrofitFactory.create(builder.appModule, this.clientProvider, this.callAdapterFactoryProvider));
        // Factory names do not match the types they supply. OrderServiceFactory gives RentalApi,
        // PaymentServiceFactory gives RentalDemandApi, UserServiceFactory gives VehicleSearchApi,
        // VehicleServiceFactory gives PushMessageApi and LocationServiceFactory gives ApiService.
        // Keep these pairings when rewiring.
        this.rentalApiProvider = b.a.a_2.a(OrderServiceFactory.create(builder.appModule, this.adaptedRetrofitProvider));
        this.rentalDemandApiProvider = b.a.a_2.a(PaymentServiceFactory.create(builder.appModule, this.adaptedRetrofitProvider));
        this.vehicleSearchApiProvider = b.a.a_2.a(UserServiceFactory.create(builder.appModule, this.adaptedRetrofitProvider));
        this.userApiProvider = b.a.a_2.a(ProvideUserApiFactory.create(builder.appModule, this.adaptedRetrofitProvider));
        this.linkApiProvider = b.a.a_2.a(ProvideLinkApiFactory.create(builder.appModule, this.adaptedRetrofitProvider));
        this.vehicleApiProvider = b.a.a_2.a(ProvideVehicleApiFactory.create(builder.appModule, this.adaptedRetrofitProvider));
        this.userDeviceApiProvider = b.a.a_2.a(ProvideUserDeviceApiFactory.create(builder.appModule, this.adaptedRetrofitProvider));
        this.pushMessageApiProvider = b.a.a_2.a(VehicleServiceFactory.create(builder.appModule, this.adaptedRetrofitProvider));
        this.apiServiceProvider = b.a.a_2.a(LocationServiceFactory.create(builder.appModule, this.adaptedRetrofitProvider));
        this.bookingApiProvider = b.a.a_2.a(ProvideBookingApiFactory.create(builder.appModule, this.adaptedRetrofitProvider));
        this.authServiceProvider = b.a.a_2.a(AuthServiceFactory.create(builder.appModule, this.adaptedRetrofitProvider));
        this.accountApiProvider = b.a.a_2.a(ProvideAccountApiFactory.create(builder.appModule, this.adaptedRetrofitProvider));
        // Second, independent chain: this client takes only the module, not the preferences. The
        // Retrofit built on it feeds accountServiceProvider alone.
        this.httpClientProvider = b.a.a_2.a(HttpClientFactory.create(builder.appModule));
        this.apiRetrofitProvider = b.a.a_2.a(ApiRetrofitFactory.create(builder.appModule, this.httpClientProvider));
        this.accountServiceProvider = b.a.a_2.a(AccountServiceFactory.create(builder.appModule, this.apiRetrofitProvider));
        // ApiClient uses the adapted Retrofit, not apiRetrofitProvider.
        this.apiClientProvider = b.a.a_2.a(ProvideApiClientFactory.create(builder.appModule, this.adaptedRetrofitProvider));
        // ProvideLocalStoreFactory supplies the AnalyticsTracker, and ProvideGoogleApiFactory
        // supplies the play services client.
        this.analyticsTrackerProvider = b.a.a_2.a(ProvideLocalStoreFactory.create(builder.appModule));
        this.playServicesClientProvider = b.a.a_2.a(ProvideGoogleApiFactory.create(builder.appModule));
        // The scheduler factories come from getInstance and take no module.
        this.mainThreadSchedulerProvider = b.a.a_2.a(MainThreadSchedulerFactory.getInstance());
        this.ioSchedulerProvider = b.a.a_2.a(IoSchedulerFactory.getInstance());
        this.computationSchedulerProvider = b.a.a_2.a(ComputationSchedulerFactory.getInstance());
        this.geocoderProvider = b.a.a_2.a(ProvideGeocoderFactory.create(builder.appModule, this.contextProvider));
        // ProvideStringFactory builds the String that getApiKey returns, from the context.
        this.androidIdProvider = b.a.a_2.a(ProvideStringFactory.create(builder.appModule, this.contextProvider));
        this.placesClientProvider = b.a.a_2.a(ProvidePlacesClientFactory.create(builder.appModule, this.contextProvider));
        // Third Retrofit, built from the module only. It backs TimezoneService through
        // ProvideRxApiFactory and PlaceAutocompleteService through ProvideScalarApiFactory.
        this.retrofitProvider = b.a.a_2.a(RetrofitFactory.create(builder.appModule));
        this.timezoneServiceProvider = b.a.a_2.a(ProvideRxApiFactory.create(builder.appModule, this.retrofitProvider));
        this.placeAutocompleteServiceProvider = b.a.a_2.a(ProvideScalarApiFactory.create(builder.appModule, this.retrofitProvider));
        this.bottomNavigationBarProvider = b.a.a_2.a(ProvideBottomNavigationBarFactory.create(builder.appModule));
        // ImageLoaderFactory supplies the event bus, despite its name.
        this.eventBusProvider = b.a.a_2.a(ImageLoaderFactory.create(builder.appModule));

    }

    @Override
    public Context getContext() {
        return this.contextProvider.b();
    }

    @Override
    public RentalApi getRentalApi() {
        return this.rentalApiProvider.b();
    }

    @Override
    public RentalDemandApi getRentalDemandApi() {
        return this.rentalDemandApiProvider.b();
    }

    @Override
    public VehicleSearchApi getVehicleSearchApi() {
        return this.vehicleSearchApiProvider.b();
    }

    @Override
    public UserPreferences getUserPreferences() {
        return this.userPreferencesProvider.b();
    }

    @Override
    public UserApi getUserApi() {
        return this.userApiProvider.b();
    }

    @Override
    public LinkApi getLinkApi() {
        return this.linkApiProvider.b();
    }

    @Override
    public VehicleApi getVehicleApi() {
        return this.vehicleApiProvider.b();
    }

    @Override
    public UserDeviceApi getUserDeviceApi() {
        return this.userDeviceApiProvider.b();
    }

    @Override
    public PushMessageApi getPushMessageApi() {
        return this.pushMessageApiProvider.b();
    }

    @Override
    public ApiService getApiService() {
        return this.apiServiceProvider.b();
    }

    @Override
    public BookingApi getBookingApi() {
        return this.bookingApiProvider.b();
    }

    @Override
    public AuthService getAuthService() {
        return this.authServiceProvider.b();
    }

    @Override
    public AccountApi getAccountApi() {
        return this.accountApiProvider.b();
    }

    @Override
    public AccountService getAccountService() {
        return this.accountServiceProvider.b();
    }

    @Override
    public ApiClient getApiClient() {
        return this.apiClientProvider.b();
    }

    @Override
    public AnalyticsTracker getAnalyticsTracker() {
        return this.analyticsTrackerProvider.b();
    }

    @Override
    public com.google.android.gms.a.f_2 getPlayServicesClient() {
        return this.playServicesClientProvider.b();
    }

    @Override
    public MainThreadSchedulerProvider getMainThreadScheduler() {
        return this.mainThreadSchedulerProvider.b();
    }

    @Override
    public IoSchedulerProvider getIoScheduler() {
        return this.ioSchedulerProvider.b();
    }

    @Override
    public ComputationSchedulerProvider getComputationScheduler() {
        return this.computationSchedulerProvider.b();
    }

    @Override
    public NavigationIntents getNavigationIntents() {
        // The only getter without a provider: a new NavigationIntents on every call.
        return new NavigationIntents();
    }

    @Override
    public Geocoder getGeocoder() {
        return this.geocoderProvider.b();
    }

    @Override
    public String getApiKey() {
        // The API key comes from the provider named androidIdProvider.
        return this.androidIdProvider.b();
    }

    @Override
    public TimezoneService getTimezoneService() {
        return this.timezoneServiceProvider.b();
    }

    @Override
    public PlaceAutocompleteService getPlaceAutocompleteService() {
        return this.placeAutocompleteServiceProvider.b();
    }

    @Override
    public BottomNavigationBarSelection getBottomNavigationModel() {
        return this.bottomNavigationBarProvider.b();
    }

    @Override
    public com.f.a.b_2 getEventBus() {
        return this.eventBusProvider.b();
    }


    /**
     * Collects the one required AppModule. Calling appModule again replaces the earlier value.
     */
    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public AppComponent build() {
            // build() refuses to run without a module and names AppModule in the message.
            if (this.appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            } else {
                // Each build creates a new component with its own set of providers.
                return new DaggerAppComponent(this);
            }
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = b.a.d_2.a(appModule);
            return this;
        }
    }
}
