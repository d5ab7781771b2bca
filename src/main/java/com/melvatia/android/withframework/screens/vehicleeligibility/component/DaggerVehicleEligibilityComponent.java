/*
 * Assembles the object graph for the vehicle eligibility screen with Dagger-style providers. A
 * caller fills a Builder with an ActivityHolder and an AppComponent, and optionally a
 * VehicleEligibilityModule, then calls build(). The constructor then wires the providers in
 * dependency order. The vehicle API and the analytics tracker come from the AppComponent, and the
 * EligibilityChecker comes from the module. From these the repository and the presenter providers
 * are built. inject() hands the finished presenter provider's output to the activity through its
 * members injector.
 */
package com.melvatia.android.withframework.screens.vehicleeligibility.component;

import android.app.Activity;

import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.data.VehicleRepositoryFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.navigation.EligibilityChecker;
import com.melvatia.android.withframework.network.api.VehicleApi;
import com.melvatia.android.withframework.network.mapper.ItemProvider;
import com.melvatia.android.withframework.network.mapper.PriceEstimationMapperFactory;
import com.melvatia.android.withframework.screens.vehicleeligibility.EligibilityPresenterFactory;
import com.melvatia.android.withframework.screens.vehicleeligibility.VehicleEligibilityActivity;
import com.melvatia.android.withframework.screens.vehicleeligibility.VehicleEligibilityActivityMembersInjector;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerVehicleEligibilityComponent implements VehicleEligibilityComponent {
  /**
   * Wrapped in DoubleCheck, so the activity from the ActivityHolder is obtained once and then
   * cached for later get() calls.
   */
  private Provider<Activity> activityProvider;
  private MembersInjector<VehicleEligibilityActivity> injector;
  private Provider<EligibilityChecker> networkServiceProvider;
  private Provider<AnalyticsTracker> helperProvider;
  /**
   * Raw Provider holding the factory that builds the eligibility presenter from the repository,
   * checker and tracker providers.
   */
  private Provider presenterProvider;
  private Provider<VehicleRepository> repositoryProvider;
  private Provider<VehicleApi> networkProvider;

  /**
   * The private constructor is reached only through Builder.build(), which has already checked the
   * required modules.
   */
  private DaggerVehicleEligibilityComponent(final Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: networkProvider must exist before repositoryProvider uses it, and the
   * repository, checker and tracker providers must exist before presenterProvider, which injector
   * needs in turn.
   */
  private void initialize(final Builder builder) {
    this.activityProvider = DoubleCheck.provider(ProvideActivityFactory.create(builder.activityModule));
    this.networkProvider = new NetworkProvider(builder.appComponent);
    // The repository provider combines the AppComponent's VehicleApi with the price estimation
    // mapper and item provider; no members are injected into it.
    this.repositoryProvider = VehicleRepositoryFactory.create(MembersInjectors.noOp(), networkProvider,
        PriceEstimationMapperFactory.getInstance(), ItemProvider.provider());
    this.networkServiceProvider =
        VehicleEligibilityModule_ProvideNetworkFactory.create(builder.vehicleEligibilityModule);
    this.helperProvider = new HelperProvider(builder.appComponent);
    this.presenterProvider =
        EligibilityPresenterFactory.create(
            MembersInjectors.noOp(), repositoryProvider, networkServiceProvider, helperProvider);
    this.injector = VehicleEligibilityActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(final VehicleEligibilityActivity target) {
    // Each call sets the activity's members from presenterProvider, so the activity receives
    // whatever that factory yields at injection time.
    injector.injectMembers(target);
  }

  public static final class Builder {
    private VehicleEligibilityModule vehicleEligibilityModule;
    private AppComponent appComponent;
    private ActivityHolder activityModule;

    private Builder() {}

    /**
     * activityModule and appComponent are mandatory and fail with IllegalStateException naming the
     * missing type. A missing VehicleEligibilityModule is replaced by a new default instance.
     */
    public VehicleEligibilityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (vehicleEligibilityModule == null) {
        this.vehicleEligibilityModule = new VehicleEligibilityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVehicleEligibilityComponent(this);
    }

    /**
     * Each setter rejects null at once through Preconditions.checkNotNull and returns the builder
     * for chaining.
     */
    public Builder setActivityModule(final ActivityHolder activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setVehicleEligibilityModule(
        final VehicleEligibilityModule vehicleEligibilityModule) {
      this.vehicleEligibilityModule = Preconditions.checkNotNull(vehicleEligibilityModule);
      return this;
    }

    public Builder setAppComponent(final AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Defers to AppComponent.getVehicleApi() on every get() instead of caching. A null result throws
   * NullPointerException with the given message.
   */
  private static class NetworkProvider implements Provider<VehicleApi> {
    private final AppComponent component;

    NetworkProvider(final AppComponent component) {
      this.component = component;
    }

    @Override
    public VehicleApi get() {
      return Preconditions.checkNotNull(
          component.getVehicleApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as NetworkProvider, but it reads AppComponent.getAnalyticsTracker() on each get()
   * and refuses a null result.
   */
  private static class HelperProvider implements Provider<com.melvatia.android.withframework.tracking.AnalyticsTracker> {
    private final AppComponent component;

    HelperProvider(final AppComponent component) {
      this.component = component;
    }

    @Override
    public com.melvatia.android.withframework.tracking.AnalyticsTracker get() {
      return Preconditions.checkNotNull(
          component.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
