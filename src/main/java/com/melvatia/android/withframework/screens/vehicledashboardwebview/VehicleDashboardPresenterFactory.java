/*
 * Builds VehicleDashboardWebViewPresenter instances for dependency injection. The constructor
 * stores a members injector and four providers. Each get() takes one value from each provider,
 * passes them to the presenter's constructor, and then runs the members injector on the new
 * object. Nothing is cached, so every get() returns a fresh presenter built from freshly fetched
 * values.
 */
package com.melvatia.android.withframework.screens.vehicledashboardwebview;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.models.ReportType;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class VehicleDashboardPresenterFactory implements Factory<VehicleDashboardWebViewPresenter> {
    /**
     * Always true, so every guard in the constructor short-circuits before its null test and never
     * throws AssertionError; each argument is stored as given.
     */
    private static final boolean assertionsOff;
    private final MembersInjector<VehicleDashboardWebViewPresenter> membersInjector;
    private final Provider<UserRepository> serviceProvider;
    private final Provider<Integer> idProvider;
    private final Provider<ReportType> vehicleProvider;
    private final Provider<AnalyticsTracker> settingsProvider;

    static {
        assertionsOff = true;
    }

    public VehicleDashboardPresenterFactory(MembersInjector<VehicleDashboardWebViewPresenter> membersInjector, Provider<UserRepository> serviceProvider, Provider<Integer> idProvider, Provider<ReportType> vehicleProvider, Provider<AnalyticsTracker> settingsProvider) {
        if (!assertionsOff && membersInjector == null) {
            throw new AssertionError();
        } else {
            this.membersInjector = membersInjector;
            if (!assertionsOff && serviceProvider == null) {
                throw new AssertionError();
            } else {
                this.serviceProvider = serviceProvider;
                if (!assertionsOff && idProvider == null) {
                    throw new AssertionError();
                } else {
                    this.idProvider = idProvider;
                    if (!assertionsOff && vehicleProvider == null) {
                        throw new AssertionError();
                    } else {
                        this.vehicleProvider = vehicleProvider;
                        if (!assertionsOff && settingsProvider == null) {
                            throw new AssertionError();
                        } else {
                            this.settingsProvider = settingsProvider;
                        }
                    }
                }
            }
        }
    }

    /**
     * Arguments are passed in the presenter constructor's order: UserRepository, Integer,
     * ReportType, AnalyticsTracker. injectMembers returns the instance it injected, so the caller
     * receives the object built here after the injector has run on it.
     */
    public VehicleDashboardWebViewPresenter get() {
        return MembersInjectors.injectMembers(this.membersInjector, new VehicleDashboardWebViewPresenter(this.serviceProvider.get(), this.idProvider.get(), this.vehicleProvider.get(), this.settingsProvider.get()));
    }

    /**
     * Static entry point that the component uses to build this factory; it behaves the same as
     * calling the constructor.
     */
    public static Factory<VehicleDashboardWebViewPresenter> create(MembersInjector<VehicleDashboardWebViewPresenter> membersInjector, Provider<UserRepository> serviceProvider, Provider<Integer> idProvider, Provider<ReportType> vehicleProvider, Provider<AnalyticsTracker> settingsProvider) {
        return new VehicleDashboardPresenterFactory(membersInjector, serviceProvider, idProvider, vehicleProvider, settingsProvider);
    }
}
