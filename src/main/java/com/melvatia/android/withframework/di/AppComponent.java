/*
 * Declares the application-wide object graph that screens and services read their shared
 * dependencies from: context, preferences, analytics, Rx scheduler providers, HTTP API interfaces,
 * map services, a geocoder and a Pusher client. DaggerAppComponent is the implementation shown
 * here, and its getters return cached instances. The only exception is getNavigationIntents, which
 * builds a new object on every call. The default methods at the end are extra names that forward
 * to the abstract getters, so an implementation only has to supply those getters.
 */
package com.melvatia.android.withframework.di;

import android.content.Context;
import android.location.Geocoder;

import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarSelection;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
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
import com.meldeno.android.framework.scheduler.ComputationSchedulerProvider;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

public interface AppComponent {

    Context getContext();

    UserPreferences getUserPreferences();

    /**
     * In DaggerAppComponent this Google Analytics tracker comes from a memoised provider, so every
     * call and every alias returns the same instance.
     */
    com.google.android.gms.analytics.Tracker getPlayServicesClient();



    AnalyticsTracker getAnalyticsTracker();


    MainThreadSchedulerProvider getMainThreadScheduler();

    IoSchedulerProvider getIoScheduler();

    ComputationSchedulerProvider getComputationScheduler();


    /**
     * Unlike the other getters, DaggerAppComponent creates a new NavigationIntents on each call,
     * so callers must not expect identity between two calls.
     */
    NavigationIntents getNavigationIntents();



    UserApi getUserApi();

    UserDeviceApi getUserDeviceApi();

    PushMessageApi getPushMessageApi();


    VehicleSearchApi getVehicleSearchApi();

    VehicleApi getVehicleApi();



    RentalDemandApi getRentalDemandApi();

    RentalApi getRentalApi();



    LinkApi getLinkApi();

    BookingApi getBookingApi();



    AccountApi getAccountApi();

    AccountService getAccountService();



    ApiClient getApiClient();

    ApiService getApiService();


    PlaceAutocompleteService getPlaceAutocompleteService();

    TimezoneService getTimezoneService();


    /**
     * In DaggerAppComponent this is built on the same adapted Retrofit instance as most of the API
     * interfaces above.
     */
    AuthService getAuthService();


    Geocoder getGeocoder();

    /**
     * DaggerAppComponent answers this from the string that ProvideStringFactory builds from the
     * context, held in the field named androidIdProvider.
     */
    String getApiKey();


    BottomNavigationBarSelection getBottomNavigationModel();


    /**
     * This Pusher client is created once per component and then shared by everyone who asks for
     * it.
     */
    com.pusher.client.Pusher getEventBus();

    // The screen and service components call some getters by other names.
    default MainThreadSchedulerProvider getMainThreadSchedulerProvider() { return getMainThreadScheduler(); }
    default MainThreadSchedulerProvider mainThreadSchedulerProvider() { return getMainThreadScheduler(); }
    default MainThreadSchedulerProvider mainThreadScheduler() { return getMainThreadScheduler(); }
    default IoSchedulerProvider getIoSchedulerProvider() { return getIoScheduler(); }
    default IoSchedulerProvider ioSchedulerProvider() { return getIoScheduler(); }
    default IoSchedulerProvider ioScheduler() { return getIoScheduler(); }
    default ComputationSchedulerProvider getComputationSchedulerProvider() { return getComputationScheduler(); }
    default ComputationSchedulerProvider computationSchedulerProvider() { return getComputationScheduler(); }
    default AnalyticsTracker analyticsTracker() { return getAnalyticsTracker(); }
    default AnalyticsTracker getAnalytics() { return getAnalyticsTracker(); }
    /**
     * getSession, like analyticsTracker and getAnalytics, yields the AnalyticsTracker and no
     * separate session object.
     */
    default AnalyticsTracker getSession() { return getAnalyticsTracker(); }
    default UserPreferences userPreferences() { return getUserPreferences(); }
    default UserPreferences getPreferences() { return getUserPreferences(); }
    default Context context() { return getContext(); }
    default NavigationIntents navigationIntents() { return getNavigationIntents(); }
    default UserApi userApi() { return getUserApi(); }
    default UserDeviceApi userDeviceApi() { return getUserDeviceApi(); }
    default VehicleApi vehicleApi() { return getVehicleApi(); }
    default RentalDemandApi rentalDemandApi() { return getRentalDemandApi(); }
    default RentalApi rentalApi() { return getRentalApi(); }
    default LinkApi linkApi() { return getLinkApi(); }
    default BookingApi bookingApi() { return getBookingApi(); }
    default AccountService accountService() { return getAccountService(); }
    default ApiClient apiClient() { return getApiClient(); }
    default ApiService apiService() { return getApiService(); }
    default String apiKey() { return getApiKey(); }
    /**
     * deviceId, getToken and getClientId all return the same string as getApiKey; none of them
     * reads the user's stored auth token.
     */
    default String deviceId() { return getApiKey(); }
    default String getToken() { return getApiKey(); }
    default String getClientId() { return getApiKey(); }
    /**
     * All seven of these names return the same Google Analytics Tracker as getPlayServicesClient.
     */
    default com.google.android.gms.analytics.Tracker getTracker() { return getPlayServicesClient(); }
    default com.google.android.gms.analytics.Tracker getGoogleApi() { return getPlayServicesClient(); }
    default com.google.android.gms.analytics.Tracker getGoogleClient() { return getPlayServicesClient(); }
    default com.google.android.gms.analytics.Tracker googleApi() { return getPlayServicesClient(); }
    default com.google.android.gms.analytics.Tracker googleApiClient() { return getPlayServicesClient(); }
    default com.google.android.gms.analytics.Tracker googleClient() { return getPlayServicesClient(); }
    default com.google.android.gms.analytics.Tracker playServicesClient() { return getPlayServicesClient(); }
}
