/*
 * Builds the object graph for the historic-rentals screen and fills the activity's presenter
 * field. Builder collects an activity holder, a RentalsModule and the app-wide AppComponent, and
 * build() stops with an exception if any of them is missing. initialize() then chains the
 * providers: the rental list from RentalsModule and the analytics tracker from AppComponent feed
 * the presenter factory, and the presenter provider feeds the members injector that inject()
 * calls. All wiring happens once in the constructor, so inject() only performs the field
 * assignment.
 */
package com.melvatia.android.withframework.screens.ownerdashboardhistoricrentals.di;

import android.app.Activity;

import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.screens.ownerdashboard.viewmodels.OwnerDashboardRental;
import com.melvatia.android.withframework.screens.ownerdashboardhistoricrentals.OwnerDashboardHistoricRentalsActivity;
import com.melvatia.android.withframework.screens.ownerdashboardhistoricrentals.OwnerDashboardHistoricRentalsActivityMembersInjector;
import com.melvatia.android.withframework.screens.ownerdashboardhistoricrentals.OwnerDashboardHistoricRentalsPresenter;
import com.melvatia.android.withframework.screens.ownerdashboardhistoricrentals.OwnerDashboardHistoricRentalsPresenterFactory;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

import java.util.ArrayList;

public final class DaggerHistoricRentalsComponent implements HistoricRentalsComponent {
  private javax.inject.Provider<Activity> activityProvider;

  private javax.inject.Provider<ArrayList<OwnerDashboardRental>> rentalsProvider;

  private javax.inject.Provider<AnalyticsTracker> serviceProvider;

  private javax.inject.Provider<OwnerDashboardHistoricRentalsPresenter> presenterProvider;

  private dagger.MembersInjector<OwnerDashboardHistoricRentalsActivity> injector;

  private DaggerHistoricRentalsComponent(Builder builder) {
    // The assert only runs when assertions are enabled; the only way here is builder() followed by
    // build(), and build() has already checked every field.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck wraps the factory so the Activity is resolved on the first get() and the same
    // instance is returned on later calls.
    this.activityProvider = dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.appModule));

    this.rentalsProvider = RentalsProvider.create(builder.rentalsModule);

    this.serviceProvider =
        new ServiceProvider(builder.apiModule);

    // The no-op members injector means the presenter gets no field injection; its dependencies
    // arrive only through the two providers passed to the factory.
    this.presenterProvider =
        OwnerDashboardHistoricRentalsPresenterFactory.create(
            dagger.internal.MembersInjectors.noOp(), rentalsProvider, serviceProvider);

    this.injector =
        OwnerDashboardHistoricRentalsActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(OwnerDashboardHistoricRentalsActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityHolder appModule;

    private RentalsModule rentalsModule;

    private AppComponent apiModule;

    private Builder() {}

    /**
     * The setters already reject null, so these checks only catch a setter that was never called;
     * each message names the missing type.
     */
    public HistoricRentalsComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (rentalsModule == null) {
        throw new IllegalStateException(RentalsModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHistoricRentalsComponent(this);
    }

    public Builder activityHolder(ActivityHolder appModule) {
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder rentalsModule(RentalsModule rentalsModule) {
      this.rentalsModule = dagger.internal.Preconditions.checkNotNull(rentalsModule);
      return this;
    }

    public Builder appComponent(AppComponent apiModule) {
      this.apiModule = dagger.internal.Preconditions.checkNotNull(apiModule);
      return this;
    }
  }

  private static class ServiceProvider implements javax.inject.Provider<AnalyticsTracker> {
    private final AppComponent apiModule;

    ServiceProvider(AppComponent apiModule) {
      this.apiModule = apiModule;
    }

    @Override
    public AnalyticsTracker get() {
      return provideService();
    }

    /**
     * Each call asks AppComponent again, with no caching here; a null tracker makes checkNotNull
     * throw a NullPointerException carrying this message.
     */
    public AnalyticsTracker provideService() {
      return dagger.internal.Preconditions.checkNotNull(apiModule.analyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
