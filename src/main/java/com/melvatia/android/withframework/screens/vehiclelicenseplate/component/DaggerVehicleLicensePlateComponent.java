/*
 * Wires the dependencies of VehicleLicensePlateActivity. A Builder collects an AppComponent, an
 * ActivityHolder and a LicensePlateModule, and build() checks that all three are set before the
 * constructor turns them into a chain of providers. The VehicleApi from the parent component feeds
 * a VehicleRepository provider. That provider, together with the plate number from
 * LicensePlateModule and an AnalyticsTracker from the parent, feeds the presenter provider, which
 * in turn feeds the members injector used by inject(). All providers are created once, in
 * initialize, and kept for the component's lifetime, so every inject() call draws from the same
 * chain.
 */
package com.melvatia.android.withframework.screens.vehiclelicenseplate.component;

import android.app.Activity;

import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.data.VehicleRepositoryFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.network.api.VehicleApi;
import com.melvatia.android.withframework.network.mapper.ItemProvider;
import com.melvatia.android.withframework.network.mapper.PriceEstimationMapperFactory;
import com.melvatia.android.withframework.screens.vehiclelicenseplate.VehicleLicensePlateActivity;
import com.melvatia.android.withframework.screens.vehiclelicenseplate.VehicleLicensePlateActivity_MembersInjector;
import com.melvatia.android.withframework.screens.vehiclelicenseplate.VehicleLicensePlatePresenter_Factory;

public final class DaggerVehicleLicensePlateComponent implements VehicleLicensePlateComponent {
  private static final boolean $assertionsOff;

  private javax.inject.Provider<Activity> activityProvider;

  private javax.inject.Provider<VehicleApi> serviceProvider;

  private javax.inject.Provider<VehicleRepository> useCaseProvider;

  private javax.inject.Provider<Integer> plateNumberProvider;

  private javax.inject.Provider<AnalyticsTracker> repositoryProvider;

  private javax.inject.Provider presenterProvider;

  private dagger.MembersInjector<VehicleLicensePlateActivity> activityInjector;

  static {
    $assertionsOff = true;
  }

  /**
   * Private, so the only way to get an instance is builder().build(), which has already rejected a
   * missing module or parent component.
   */
  private DaggerVehicleLicensePlateComponent(Builder builder) {
    if (!$assertionsOff && builder == null) {
      throw new AssertionError();
    }
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters because each provider is passed into the next one's create call, so it must
   * be assigned before any line that uses it. Moving the presenter line above the repository line,
   * for example, would hand the presenter factory a null provider.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck wraps the factory so that its value is computed on the first get() and then
    // cached for this component. None of the other providers here are wrapped this way.
    this.activityProvider = dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.appModule));

    this.serviceProvider = new ServiceProvider(builder.appComponent);

    // The repository provider takes the VehicleApi from the parent component through
    // serviceProvider, plus a mapper and an item provider obtained statically. The noOp injector
    // means no members are injected into the repository after it is constructed.
    this.useCaseProvider =
        VehicleRepositoryFactory.create(
            dagger.internal.MembersInjectors.noOp(), serviceProvider, PriceEstimationMapperFactory.getInstance(), ItemProvider.provider());

    // Reads the plate number given to the builder's LicensePlateModule; a null there is rejected
    // only when the value is read.
    this.plateNumberProvider = LicensePlateProviderFactory.create(builder.licensePlateModule);

    this.repositoryProvider = new RepositoryProvider(builder.appComponent);

    // Combines the repository, plate number and tracker providers into the provider the activity's
    // members injector draws the presenter from.
    this.presenterProvider =
        VehicleLicensePlatePresenter_Factory.create(
            dagger.internal.MembersInjectors.noOp(), useCaseProvider, plateNumberProvider, repositoryProvider);

    this.activityInjector =
        VehicleLicensePlateActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(VehicleLicensePlateActivity activity) {
    // Fills the activity's injected members from presenterProvider, so it must run before the
    // activity uses its presenter.
    activityInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ActivityHolder appModule;

    private LicensePlateModule licensePlateModule;

    private Builder() {}

    /**
     * Each required part is checked in turn, and the first missing one is named in the
     * IllegalStateException message. For example, a builder on which only setAppComponent was
     * called fails on ActivityHolder.
     */
    public VehicleLicensePlateComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (licensePlateModule == null) {
        throw new IllegalStateException(LicensePlateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVehicleLicensePlateComponent(this);
    }

    public Builder setAppModule(ActivityHolder appModule) {
      // checkNotNull throws NullPointerException on null, so a null never reaches build(). Calling
      // a setter again replaces the earlier value.
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setLicensePlateModule(LicensePlateModule licensePlateModule) {
      this.licensePlateModule = dagger.internal.Preconditions.checkNotNull(licensePlateModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks the parent component for its VehicleApi on every call to get().
   */
  private static class ServiceProvider implements javax.inject.Provider<VehicleApi> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public VehicleApi get() {
      // A null from the parent component becomes a NullPointerException carrying this message,
      // instead of being passed on into the repository.
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.getVehicleApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Asks the parent component for its AnalyticsTracker on every call to get().
   */
  private static class RepositoryProvider implements javax.inject.Provider<AnalyticsTracker> {
    private final AppComponent appComponent;

    RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
