/*
 * Builds the app-wide objects the dependency graph uses: the application Context, user
 * preferences, analytics, HTTP clients, Retrofit instances and the API proxies made from them, a
 * Pusher client, a Places client, a Geocoder and the Android ID. Inputs arrive as method
 * parameters, so the provider factories in this package decide the wiring, such as which Retrofit
 * each service proxy is created from. Only the application and the Google Analytics Tracker are
 * kept as fields, both set once in the constructor.
 */
package com.melvatia.android.withframework.di.factory;

import android.content.Context;
import android.location.Geocoder;
import android.provider.Settings;

import com.melvatia.android.MelvatiaApplication;
import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarSelection;
import com.melvatia.android.withframework.network.ErrorMapper;
import com.melvatia.android.withframework.network.ErrorToObservableMapper;
import com.melvatia.android.withframework.network.GsonFactory;
import com.melvatia.android.withframework.network.HttpClientFactory;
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
import com.melvatia.android.withframework.network.converter.CalendarConverterFactory;
import com.melvatia.android.withframework.network.maps.MapsApiClient;
import com.melvatia.android.withframework.network.maps.service.PlaceAutocompleteService;
import com.melvatia.android.withframework.network.maps.service.TimezoneService;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.meldeno.android.framework.network.EnumConverterFactory;
import com.meldeno.android.framework.network.ErrorHandlingCallAdapterFactory;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class AppModule {

    /**
     * Handed out by getContext, so every Context injected from this module is the application
     * itself and lives as long as the process.
     */
    private final MelvatiaApplication application;
    /**
     * Returned as is by getGoogleApi and wrapped by each AnalyticsTracker from createLocalStore,
     * so all of them report through this one Tracker.
     */
    private final com.google.android.gms.analytics.Tracker googleApi;

    public AppModule(MelvatiaApplication application, com.google.android.gms.analytics.Tracker googleApi) {
        this.application = application;
        this.googleApi = googleApi;
    }

    Context getContext() {
        return application;
    }

    /**
     * Client setup lives in HttpClientFactory; the preferences (parameter uses) and context are
     * forwarded unchanged.
     */
    okhttp3.OkHttpClient createClient(UserPreferences uses, Context context) {
        return HttpClientFactory.createHttpClient(uses, context);
    }

    /**
     * Each call wraps the given context in a new UserPreferences, so sharing one depends on how
     * the caller scopes it.
     */
    UserPreferences createAccountStore(Context context) {
        return new UserPreferences(context);
    }

    /**
     * Each call returns a new AnalyticsTracker around the Tracker given to the constructor.
     */
    AnalyticsTracker createLocalStore(){
        return new AnalyticsTracker(googleApi);
    }

    com.google.android.gms.analytics.Tracker getGoogleApi() {
        return googleApi;
    }

    /**
     * The backend's address: the setting "melvatia.apiUrl", by default the production one.
     */
    static String apiUrl() {
        // Read again on every call, so setting the property after a Retrofit is built leaves that
        // instance's base URL unchanged; Retrofit rejects a value whose path does not end with a
        // slash.
        return System.getProperty("melvatia.apiUrl", "https://www.rental-service.example/api/");
    }

    /**
     * Converters are tried in the order added, and Gson's factory accepts every body type, so the
     * enum and calendar factories only serve conversions it leaves out, such as turning parameters
     * into strings. The call adapter factory comes from the caller; createCallAdapterFactory
     * builds one of that type.
     */
    Retrofit createRetrofit(okhttp3.OkHttpClient httpClient, CallAdapter.Factory callAdapterFactory) {
        return new Retrofit.Builder()
                .baseUrl(apiUrl())
                .client(httpClient)
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.createGson()))
                .addConverterFactory(new EnumConverterFactory())
                .addConverterFactory(new CalendarConverterFactory())
                .build();
    }

    /**
     * Combines both mappers into one ErrorHandlingCallAdapterFactory, the type createRetrofit
     * takes as its call adapter factory.
     */
    CallAdapter.Factory createCallAdapterFactory(ErrorToObservableMapper errorToObservableMapper, ErrorMapper errorMapper) {
        return ErrorHandlingCallAdapterFactory.create(errorToObservableMapper, errorMapper);
    }

    com.pusher.client.Pusher createPushNotifier() {
        // Starts from the "eu" cluster; the override below sets the host and port explicitly.
        com.pusher.client.PusherOptions options = new com.pusher.client.PusherOptions().setCluster("eu");
        // The setting "melvatia.pusherHost" (host:port) points the client at another Pusher server.
        String pusherHost = System.getProperty("melvatia.pusherHost");
        // The value needs a colon and a numeric port: "devhost:6001" gives host devhost and
        // WebSocket port 6001, "devhost" throws ArrayIndexOutOfBoundsException and "devhost:x"
        // throws NumberFormatException. Encryption is switched off for that server.
        if (pusherHost != null) {
            options.setHost(pusherHost.split(":")[0]).setWsPort(Integer.parseInt(pusherHost.split(":")[1])).setEncrypted(false);
        }
        // Creating the Pusher opens no connection; whoever receives it must connect and subscribe.
        return new com.pusher.client.Pusher("PUSH_APP_KEY_PLACEHOLDER", options);
    }

    com.google.android.gms.location.places.GeoDataClient createPlacesClient(Context context) {
        return com.google.android.gms.location.places.Places.getGeoDataClient(context, null);
    }

    Retrofit createFallbackRetrofit() {
        // Uses neither the injected OkHttpClient nor apiUrl; MapsApiClient builds the client and a
        // Retrofit with its own base URL.
        return MapsApiClient.createRetrofit(MapsApiClient.createHttpClient());
    }

    /**
     * Each create method taking a Retrofit, here and below, returns a proxy for one interface
     * whose base URL, converters and call adapter all come from the Retrofit passed in, so the
     * same interface behaves differently on createRetrofit's and createRxRetrofit's instances.
     */
    UserApi createUserService(Retrofit retrofit) {
        return retrofit.create(UserApi.class);
    }

    LinkApi createServiceM(Retrofit retrofit) {
        return retrofit.create(LinkApi.class);
    }

    VehicleApi createServiceN(Retrofit retrofit) {
        return retrofit.create(VehicleApi.class);
    }

    RentalApi createRentalApi(Retrofit retrofit) {
        return retrofit.create(RentalApi.class);
    }

    VehicleSearchApi createVehicleSearchApi(Retrofit retrofit) {
        return retrofit.create(VehicleSearchApi.class);
    }

    RentalDemandApi createRentalDemandApi(Retrofit retrofit) {
        return retrofit.create(RentalDemandApi.class);
    }

    /**
     * Logs headers and full bodies of each request and response; built fresh, it shares nothing
     * with createClient.
     */
    okhttp3.OkHttpClient createLoggingClient() {
        return new okhttp3.OkHttpClient.Builder()
                .addInterceptor(new okhttp3.logging.HttpLoggingInterceptor().setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY))
                .build();
    }

    UserDeviceApi createServiceC(Retrofit retrofit) {
        return retrofit.create(UserDeviceApi.class);
    }

    PushMessageApi createPushMessageApi(Retrofit retrofit) {
        return retrofit.create(PushMessageApi.class);
    }

    ApiService createApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    BookingApi createServiceK(Retrofit retrofit) {
        return retrofit.create(BookingApi.class);
    }

    AuthService createAuthService(Retrofit retrofit) {
        return retrofit.create(AuthService.class);
    }

    AccountApi createServiceA(Retrofit retrofit) {
        return retrofit.create(AccountApi.class);
    }

    ApiClient createServiceB(Retrofit retrofit) {
        return retrofit.create(ApiClient.class);
    }

    TimezoneService createRxService(Retrofit retrofit) {
        return retrofit.create(TimezoneService.class);
    }

    PlaceAutocompleteService createScalarService(Retrofit retrofit) {
        return retrofit.create(PlaceAutocompleteService.class);
    }

    AccountService createAccountService(Retrofit retrofit) {
        return retrofit.create(AccountService.class);
    }

    /**
     * Each call creates a Geocoder for the default locale.
     */
    Geocoder createGeocoder(Context context) {
        return new Geocoder(context);
    }

    /**
     * Looks the value up through the given context's ContentResolver on each call; nothing is
     * cached here.
     */
    String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Same base URL as createRetrofit but without Gson or the error-handling adapter: bodies
     * convert only as scalars (strings, primitives and their boxed forms) and calls adapt to
     * RxJava types.
     */
    Retrofit createRxRetrofit(okhttp3.OkHttpClient httpClient) {
        return new Retrofit.Builder()
                .baseUrl(apiUrl())
                .client(httpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    BottomNavigationBarSelection createBottomNavigationBar() {
        return new BottomNavigationBarSelection();
    }
}
