/*
 * Wires the owner vehicle details screen: initialize() turns the three builder inputs into a graph
 * of providers that ends in a members injector, which inject() applies to the activity. App-level
 * services (the analytics Tracker, the IO and main-thread scheduler providers, and VehicleApi) are
 * read lazily from AppComponent through small nested providers that reject null. They feed the
 * repository, list loader, use case and tracker, which meet in the presenter provider together
 * with the editable flag. Only the activity provider is wrapped in DoubleCheck; the others are not
 * cached here, so each get() goes back to its factory or to AppComponent.
 */
package com.melvatia.android.withframework.screens.ownervehicledetails.di;

import android.app.Activity;

import com.google.android.gms.analytics.Tracker;
import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.data.VehicleRepositoryFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.modules.fullscreenedittext.FullScreenEditTextModule;
import com.melvatia.android.withframework.modules.fullscreenedittext.FullScreenEditTextPresenter_Factory;
import com.melvatia.android.withframework.modules.fullscreenedittext.FullScreenEditTextModule_Factory;
import com.melvatia.android.withframework.modules.fullscreenedittext.FullScreenEditTextView;
import com.melvatia.android.withframework.modules.fullscreenedittext.FullScreenEditTextView_Factory;
import com.melvatia.android.withframework.network.api.VehicleApi;
import com.melvatia.android.withframework.network.mapper.ItemProvider;
import com.melvatia.android.withframework.network.mapper.PriceEstimationMapperFactory;
import com.melvatia.android.withframework.screens.ownervehicledetails.OwnerVehicleDetailsActivity;
import com.melvatia.android.withframework.screens.ownervehicledetails.OwnerVehicleDetailsPresenter;
import com.melvatia.android.withframework.screens.ownervehicledetails.OwnerVehicleDetailsPresenter_Factory;
import com.melvatia.android.withframework.screens.ownervehicledetails.OwnerVehicleDetailsActivity_MembersInjector;
import com.melvatia.android.withframework.screens.ownervehicledetails.analytics.OwnerVehicleDetailsTracker;
import com.melvatia.android.withframework.screens.ownervehicledetails.analytics.VehicleDetailsFactory;
import com.melvatia.android.withframework.usecases.VehicleListLoader;
import com.melvatia.android.withframework.usecases.VehicleListLoaderFactory;
import com.melvatia.android.withframework.usecases.VehicleUseCase;
import com.melvatia.android.withframework.usecases.VehicleUseCaseFactory;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerOwnerVehicleDetailsComponent implements OwnerVehicleDetailsComponent {
  private Provider<Boolean> editableFlagProvider;

  private Provider<OwnerVehicleDetailsPresenter> presenterProvider;

  private Provider<Activity> activityProvider;

  private Provider<Tracker> googleClientProvider;

  private Provider<OwnerVehicleDetailsTracker> vehicleDetailsProvider;

  private Provider<FullScreenEditTextView> fullScreenEditTextViewProvider;

  /**
   * Typed as FullScreenEditTextModule; it is the second provider handed to the activity's members
   * injector.
   */
  private Provider<FullScreenEditTextModule> fullScreenEditTextPresenterProvider;

  /**
   * Holds the IO scheduler provider, filled by SessionProvider.
   */
  private Provider<IoSchedulerProvider> frameworkServiceProvider;

  /**
   * Holds the main-thread scheduler provider, filled by FrameworkServiceProvider.
   */
  private Provider<MainThreadSchedulerProvider> sessionProvider;

  private Provider<VehicleApi> networkServiceProvider;

  private Provider<VehicleRepository> apiClientProvider;

  private Provider<VehicleListLoader> vehicleDataSourceProvider;

  private Provider<VehicleUseCase> vehicleStoreProvider;

  /**
   * Assigned last in initialize(), so inject() depends on the constructor having completed.
   */
  private MembersInjector<OwnerVehicleDetailsActivity> membersInjector;

  /**
   * Reachable only through Builder.build(), which has already checked that all three inputs are
   * set.
   */
  private DaggerOwnerVehicleDetailsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() receives a field's current value, so every provider must be
   * assigned before a later factory takes it. Moving an assignment below its first use would pass
   * null.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first Activity obtained from builder.appModule, so every
    // FullScreenEditTextView built by this component shares that Activity.
    this.activityProvider = dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.appModule));
    // Nothing is fetched from AppComponent at this point; the nested providers call it on each
    // get().
    this.googleClientProvider = new GoogleClientProvider(builder.appComponent);
    this.vehicleDetailsProvider =
        VehicleDetailsFactory.create(
            MembersInjectors.<OwnerVehicleDetailsTracker>noOp(), googleClientProvider);
    this.frameworkServiceProvider = new SessionProvider(builder.appComponent);
    this.sessionProvider = new FrameworkServiceProvider(builder.appComponent);
    this.networkServiceProvider = new NetworkServiceProvider(builder.appComponent);
    // Each get() on this provider builds a repository over the VehicleApi provider, the
    // PriceEstimationMapperFactory instance and the item provider.
    this.apiClientProvider =
        VehicleRepositoryFactory.create(
            MembersInjectors.<VehicleRepository>noOp(),
            networkServiceProvider,
            PriceEstimationMapperFactory.getInstance(),
            ItemProvider.provider());
    // The list loader and the use case take the same three providers in the same order: IO
    // schedulers, main-thread schedulers, repository.
    this.vehicleDataSourceProvider =
        VehicleListLoaderFactory.create(
            MembersInjectors.<VehicleListLoader>noOp(),
            frameworkServiceProvider,
            sessionProvider,
            apiClientProvider);
    this.vehicleStoreProvider =
        VehicleUseCaseFactory.create(
            MembersInjectors.<VehicleUseCase>noOp(),
            frameworkServiceProvider,
            sessionProvider,
            apiClientProvider);
    // The flag is read from the module on every get() and rejected there if null.
    this.editableFlagProvider = EditableFlagFactory.create(builder.ownerVehicleDetailsModule);
    // The presenter factory receives the tracker, loader, use case and flag as providers rather
    // than values, so they are resolved only when a presenter is requested.
    this.presenterProvider =
        OwnerVehicleDetailsPresenter_Factory.create(
            MembersInjectors.<OwnerVehicleDetailsPresenter>noOp(),
            vehicleDetailsProvider,
            vehicleDataSourceProvider,
            vehicleStoreProvider,
            editableFlagProvider);
    // The view gets the cached activity and a presenter factory. The module provider below wraps
    // this view provider.
    this.fullScreenEditTextViewProvider =
            FullScreenEditTextView_Factory.create(
                    MembersInjectors.<FullScreenEditTextView>noOp(),
                    activityProvider,
                    FullScreenEditTextPresenter_Factory.create()
            );
    this.fullScreenEditTextPresenterProvider =
            FullScreenEditTextModule_Factory.create(
                    fullScreenEditTextViewProvider
            );

    // Both providers are handed over unresolved; the presenter and edit text module are created
    // only when inject() runs.
    this.membersInjector =
        OwnerVehicleDetailsActivity_MembersInjector.create(presenterProvider,fullScreenEditTextPresenterProvider);
  }

  @Override
  public void inject(OwnerVehicleDetailsActivity activity) {
    // Fills the activity's injected members; each call asks the presenter and edit text module
    // providers again.
    membersInjector.injectMembers(activity);
  }

  /**
   * Collects the three inputs. Each setter rejects null at once, and build() rejects any input
   * that was never set.
   */
  public static final class Builder {
    private OwnerVehicleDetailsModule ownerVehicleDetailsModule;

    private AppComponent appComponent;

    private ActivityHolder appModule;

    private Builder() {}

    public OwnerVehicleDetailsComponent build() {
      // The checks run in this order. When several inputs are missing, the message names
      // ActivityHolder first, then the module, then AppComponent.
      if (appModule == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (ownerVehicleDetailsModule == null) {
        throw new IllegalStateException(
            OwnerVehicleDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOwnerVehicleDetailsComponent(this);
    }

    public Builder ownerVehicleDetailsModule(OwnerVehicleDetailsModule ownerVehicleDetailsModule) {
      this.ownerVehicleDetailsModule = Preconditions.checkNotNull(ownerVehicleDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder appModule(ActivityHolder appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Each nested provider forwards get() to one AppComponent method and throws NullPointerException
   * with the given message if that method returns null.
   */
  private static class GoogleClientProvider implements Provider<Tracker> {
    private final AppComponent appComponent;

    GoogleClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Tracker get() {
      return Preconditions.checkNotNull(
          appComponent.googleClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs sessionProvider with AppComponent's main-thread scheduler provider.
   */
  private static class FrameworkServiceProvider implements Provider<MainThreadSchedulerProvider> {
    private final AppComponent appComponent;

    FrameworkServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainThreadSchedulerProvider get() {
      return Preconditions.checkNotNull(
          appComponent.mainThreadSchedulerProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs frameworkServiceProvider with AppComponent's IO scheduler provider.
   */
  private static class SessionProvider implements Provider<IoSchedulerProvider> {
    private final AppComponent appComponent;

    SessionProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IoSchedulerProvider get() {
      return Preconditions.checkNotNull(
          appComponent.ioSchedulerProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NetworkServiceProvider implements Provider<VehicleApi> {
    private final AppComponent appComponent;

    NetworkServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public VehicleApi get() {
      return Preconditions.checkNotNull(
          appComponent.vehicleApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
