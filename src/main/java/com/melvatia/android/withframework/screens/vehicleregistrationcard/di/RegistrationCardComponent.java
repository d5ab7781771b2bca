/*
 * Assembles the registration card screen's dependency graph from three builder inputs: the
 * activity holder, the module holding the vehicle id and previous activity, and the app component.
 * initialize chains the providers. The vehicle API feeds the repository, and the id, previous
 * activity, repository and tracker feed the presenter factory, which feeds the activity injector.
 * Only the activity provider is wrapped in DoubleCheck. inject then fills the activity's presenter
 * field.
 */
package com.melvatia.android.withframework.screens.vehicleregistrationcard.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.data.VehicleRepositoryFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.network.api.VehicleApi;
import com.melvatia.android.withframework.network.mapper.ItemProvider;
import com.melvatia.android.withframework.network.mapper.PriceEstimationMapperFactory;
import com.melvatia.android.withframework.screens.vehicleregistrationcard.RegistrationCardPresenterFactory;
import com.melvatia.android.withframework.screens.vehicleregistrationcard.VehicleRegistrationCardActivity;
import com.melvatia.android.withframework.screens.vehicleregistrationcard.VehicleRegistrationCardActivityInjector;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

import javax.inject.Provider;

public final class RegistrationCardComponent implements RegistrationCardInjector {
  private MembersInjector<VehicleRegistrationCardActivity> injector;

  private Provider<Activity> provideActivityProvider;

  private Provider<Integer> vehicleIdProvider;

  private Provider<Class> previousActivityProvider;

  private Provider<VehicleApi> apiClientProvider;

  private Provider<VehicleRepository> vehicleRepositoryProvider;

  private Provider<AnalyticsTracker> trackerProvider;

  // Raw because the presenter class is not visible from this package.
  private Provider presenterProvider;

  private RegistrationCardComponent(Builder builder) {
    assert builder != null;
    // Every provider is created once here, and nothing is resolved until inject asks for a
    // presenter.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }


  private void initialize(final Builder builder) {
    // DoubleCheck caches the first Activity it obtains and returns that same instance afterwards
    // for this component.
    this.provideActivityProvider = DoubleCheck.provider(ProvideActivityFactory.create(builder.activityModule));
    this.vehicleIdProvider = VehicleIdProvider.create(builder.cardModule);
    this.previousActivityProvider = PreviousActivityProvider.create(builder.cardModule);
    this.apiClientProvider = new ApiClientProvider(builder.appComponent);
    // The repository gets a no-op members injector, the API client from the app component, and the
    // mapper and item provider as fixed inputs. It is not wrapped in DoubleCheck here.
    this.vehicleRepositoryProvider = VehicleRepositoryFactory.create(MembersInjectors.<VehicleRepository>noOp(), apiClientProvider, PriceEstimationMapperFactory.getInstance(), ItemProvider.provider());
    this.trackerProvider = new TrackerProvider(builder.appComponent);
    // The order of assignments matters: each provider must be set before it is passed in, or the
    // factory constructor's asserts would see null.
    this.presenterProvider = RegistrationCardPresenterFactory.create(MembersInjectors.noOp(), vehicleIdProvider, previousActivityProvider, vehicleRepositoryProvider, trackerProvider);
    this.injector = VehicleRegistrationCardActivityInjector.create(presenterProvider);
  }

  @Override
  public void inject(VehicleRegistrationCardActivity activity) {
    injector.injectMembers(activity);
  }

  public static final class Builder {
    private ActivityHolder activityModule;

    private RegistrationCardModule cardModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public RegistrationCardInjector build() {
      // All three inputs are required, and the first missing one is reported by its canonical
      // class name.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (cardModule == null) {
        throw new IllegalStateException(RegistrationCardModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new RegistrationCardComponent(this);
    }

    public Builder activityModule(ActivityHolder activityModule) {
      // Setters reject null immediately, so the checks in build only catch a setter that was never
      // called.
      this.activityModule = checkNotNull(activityModule);
      return this;
    }

    public Builder cardModule(RegistrationCardModule cardModule) {
      this.cardModule = checkNotNull(cardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Reads the vehicle API from the app component on every get and turns a null result into a
   * NullPointerException.
   */
  private static class ApiClientProvider implements Provider<VehicleApi> {
    private final AppComponent appComponent;

    ApiClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public VehicleApi get() {
      return checkNotNull(appComponent.getVehicleApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Follows the same pattern for the analytics tracker: fetched on every get, with null rejected.
   */
  private static class TrackerProvider implements Provider<AnalyticsTracker> {
    private final AppComponent appComponent;

    TrackerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      return checkNotNull(appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
