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
import com.melvatia.android.withframework.network.mapper.MapperFactory;
import com.melvatia.android.withframework.screens.vehiclelicenseplate.VehicleLicensePlateActivity;
import com.melvatia.android.withframework.screens.vehiclelicenseplate.VehicleLicensePlateActivity_MembersInjector;
import com.melvatia.android.withframework.screens.vehiclelicenseplate.VehicleLicensePlatePresenter_Factory;

/**
 * Wires the license plate screen: builds every provider once per component and hands the presenter
 * provider to the activity's members injector.
 */
public final class DaggerVehicleLicensePlateComponent implements VehicleLicensePlateComponent {
  private static final boolean $assertionsOff;

  private javax.a.a_2<Activity> activityProvider;

  private javax.a.a_2<VehicleApi> serviceProvider;

  private javax.a.a_2<VehicleRepository> useCaseProvider;

  private javax.a.a_2<Integer> plateNumberProvider;

  private javax.a.a_2<AnalyticsTracker> repositoryProvider;

  private javax.a.a_2 presenterProvider;

  private b.a_2<VehicleLicensePlateActivity> activityInjector;

  static {
    // The flag is always true, so the builder null check in the constructor never throws.
    $assertionsOff = true;
  }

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
   * Order matters: each provider must exist before the factory that takes it, so serviceProvider
   * comes before useCaseProvider, and the plate, repository and use case providers come before
   * presenterProvider.
   */
  private void initialize(final Builder builder) {

    this.activityProvider = b.a.a_2.a(ProvideActivityFactory.create(builder.appModule));

    // The vehicle API comes from the parent component, through ServiceProvider.
    this.serviceProvider = new ServiceProvider(builder.appComponent);

    this.useCaseProvider =
        VehicleRepositoryFactory.create(
            b.a.c_2.a(), serviceProvider, MapperFactory.getInstance(), ItemProvider.provider());

    // The plate number comes from the module given to the builder, not from the parent component.
    this.plateNumberProvider = LicensePlateProviderFactory.create(builder.licensePlateModule);

    // Despite its name, this provider supplies the AnalyticsTracker from the parent component.
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);

    this.presenterProvider =
        VehicleLicensePlatePresenter_Factory.create(
            b.a.c_2.a(), useCaseProvider, plateNumberProvider, repositoryProvider);

    this.activityInjector =
        VehicleLicensePlateActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(VehicleLicensePlateActivity activity) {
    activityInjector.a(activity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ActivityHolder appModule;

    private LicensePlateModule licensePlateModule;

    private Builder() {}

    /**
     * All three dependencies are required. The checks run in this order: activity holder, plate
     * module, app component. An IllegalStateException names the first one that is missing.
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
      this.appModule = b.a.d_2.a(appModule);
      return this;
    }

    public Builder setLicensePlateModule(LicensePlateModule licensePlateModule) {
      this.licensePlateModule = b.a.d_2.a(licensePlateModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = b.a.d_2.a(appComponent);
      return this;
    }
  }

  /**
   * Asks the parent component for its VehicleApi on every call to b().
   */
  private static class ServiceProvider implements javax.a.a_2<VehicleApi> {
    private final AppComponent appComponent;

    ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public VehicleApi b() {
      return b.a.d_2.a(
          appComponent.getVehicleApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Asks the parent component for its AnalyticsTracker on every call to b().
   */
  private static class RepositoryProvider implements javax.a.a_2<AnalyticsTracker> {
    private final AppComponent appComponent;

    RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AnalyticsTracker b() {
      return b.a.d_2.a(
          appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
