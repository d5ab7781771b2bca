/*
 * Builds the object graph that injects the vehicle photos screen. A Builder collects an
 * ActivityHolder, a VehiclePhotoIdModule and an AppComponent, and build() refuses to continue
 * until all three are set. The constructor then calls initialize, which chains providers: the app
 * component's VehicleApi feeds a VehicleRepository provider, which is combined with the photo id
 * and the app component's AnalyticsTracker into a VehiclePhotosPresenter provider. inject passes
 * that presenter provider to the activity through a members injector. Callers use builder(), then
 * the three setters, then build(), then inject.
 */
package com.melvatia.android.withframework.screens.vehiclephotos.di;

import android.app.Activity;

import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.data.VehicleRepositoryFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.network.api.VehicleApi;
import com.melvatia.android.withframework.network.mapper.ItemProvider;
import com.melvatia.android.withframework.network.mapper.PriceEstimationMapperFactory;
import com.melvatia.android.withframework.screens.vehiclephotos.VehiclePhotosActivity;
import com.melvatia.android.withframework.screens.vehiclephotos.VehiclePhotosMembersInjector;
import com.melvatia.android.withframework.screens.vehiclephotos.VehiclePhotosPresenter;
import com.melvatia.android.withframework.screens.vehiclephotos.VehiclePhotosPresenterFactory;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVehiclePhotosComponent implements VehiclePhotosComponent {
  /**
   * Always true, so the builder null check in the constructor never runs.
   */
  private static final boolean assertionsOff = true;

  private Provider<Activity> activityProvider;

  private Provider<VehicleApi> apiProvider;

  private Provider<VehicleRepository> repositoryProvider;

  private Provider<Integer> idProvider;

  /**
   * Despite its name, this supplies the AnalyticsTracker taken from the app component.
   */
  private Provider<AnalyticsTracker> cacheProvider;

  private Provider<VehiclePhotosPresenter> presenterProvider;

  private MembersInjector<VehiclePhotosActivity> membersInjector;

  private DaggerVehiclePhotosComponent(Builder builder) {
    if (!assertionsOff) {
      if (builder == null) {
        throw new AssertionError();
      }
    }
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider takes the ones built before it as arguments. The
   * repository needs apiProvider, the presenter needs the repository, id and tracker providers,
   * and the members injector needs the presenter provider.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck memoizes the activity, so it is obtained at most once per component.
    this.activityProvider =
        DoubleCheck.provider(ProvideActivityFactory.create(builder.appModule));
    // The API is fetched from the app component on every get(). A null result throws
    // NullPointerException with the message below.
    this.apiProvider = new Provider<VehicleApi>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public VehicleApi get() {
        return Preconditions.checkNotNull(
            appComponent.getVehicleApi(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The no-op members injector means nothing is injected into the repository after it is
    // constructed.
    this.repositoryProvider = VehicleRepositoryFactory.create(
        MembersInjectors.<VehicleRepository>noOp(),
        apiProvider,
        PriceEstimationMapperFactory.getInstance(),
        ItemProvider.provider());
    this.idProvider = PhotoIdFactory.create(builder.idModule);
    this.cacheProvider = new Provider<AnalyticsTracker>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNull(
            appComponent.getAnalyticsTracker(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.presenterProvider = VehiclePhotosPresenterFactory.create(
        MembersInjectors.<VehiclePhotosPresenter>noOp(),
        repositoryProvider,
        idProvider,
        cacheProvider);
    // The members injector reads presenterProvider when inject is called.
    this.membersInjector = VehiclePhotosMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(VehiclePhotosActivity activity) {
    membersInjector.injectMembers(activity);
  }

  /**
   * Each setter rejects null immediately through checkNotNull. build() also throws
   * IllegalStateException, naming the first unset dependency.
   */
  public static final class Builder {
    private ActivityHolder appModule;

    private VehiclePhotoIdModule idModule;

    private AppComponent appComponent;

    private Builder() {}

    public VehiclePhotosComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(
            ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (idModule == null) {
        throw new IllegalStateException(
            VehiclePhotoIdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVehiclePhotosComponent(this);
    }

    public Builder setAppModule(ActivityHolder appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setIdModule(VehiclePhotoIdModule idModule) {
      this.idModule = Preconditions.checkNotNull(idModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
