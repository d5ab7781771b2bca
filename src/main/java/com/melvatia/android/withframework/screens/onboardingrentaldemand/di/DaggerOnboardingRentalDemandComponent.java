/*
 * Builds the dependency graph for the onboarding rental-demand screen. The Builder collects an
 * ActivityHolder, a RentalDemandModule and an AppComponent, and build() rejects any that is
 * missing. initialize() then links providers: AppComponent values arrive through small nested
 * adapters, and the RentalDemandApi feeds the repository factory. The repository and the IO and
 * main-thread schedulers feed GetRentalDemandUseCase, while the computation and main-thread
 * schedulers feed CountdownUseCase. These, the module's demand list and the analytics tracker feed
 * the presenter factory, and inject() hands an activity to a members injector built on that
 * presenter provider.
 */
package com.melvatia.android.withframework.screens.onboardingrentaldemand.di;

import android.app.Activity;

import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.network.api.RentalDemandApi;
import com.melvatia.android.withframework.network.mapper.PricingCategoryMapperFactory;
import com.melvatia.android.withframework.network.mapper.ChatMessageMapperFactory;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.data.VehicleServiceFactory;
import com.melvatia.android.withframework.screens.onboardingrentaldemand.OnboardingRentalDemandActivity;
import com.melvatia.android.withframework.screens.onboardingrentaldemand.OnboardingRentalDemandActivityMembersInjector;
import com.melvatia.android.withframework.screens.onboardingrentaldemand.OnboardingRentalDemandPresenter_Factory;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.CountdownUseCase;
import com.melvatia.android.withframework.usecases.CountdownUseCaseFactory;
import com.melvatia.android.withframework.usecases.GetRentalDemandUseCase;
import com.melvatia.android.withframework.usecases.TripSummaryFactory;
import com.meldeno.android.framework.scheduler.ComputationSchedulerProvider;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import java.util.List;

public final class DaggerOnboardingRentalDemandComponent implements OnboardingRentalDemandComponent {
  private javax.inject.Provider<Activity> activityProvider;

  private javax.inject.Provider<RentalDemandApi> apiServiceProvider;

  private javax.inject.Provider<RentalDemandRepository> sessionManagerProvider;

  private javax.inject.Provider<IoSchedulerProvider> clientProvider;

  private javax.inject.Provider<MainThreadSchedulerProvider> repositoryProvider;

  private javax.inject.Provider<GetRentalDemandUseCase> useCaseProvider;

  private javax.inject.Provider<List<Integer>> rentalDemandListProvider;

  private javax.inject.Provider<AnalyticsTracker> filterProvider;

  private javax.inject.Provider<ComputationSchedulerProvider> storeProvider;

  private javax.inject.Provider<CountdownUseCase> presenterFactoryProvider;

  private javax.inject.Provider presenterProvider;

  /**
   * Assigned last in initialize(); inject() dereferences it, so it depends on the constructor
   * having run initialize() first.
   */
  private dagger.MembersInjector<OnboardingRentalDemandActivity> membersInjector;

  private DaggerOnboardingRentalDemandComponent(Builder builder) {
    // Checked only when JVM assertions are enabled; build() is the only caller shown and always
    // passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields passed to it at create time, so every provider must
   * be assigned before any line that uses it. Moving the TripSummaryFactory call above the
   * ClientProvider line, for example, would hand it a null clientProvider.
   */
  private void initialize(final Builder builder) {

    this.activityProvider = dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.activityHolder));

    // None of the AppComponent adapters is wrapped in DoubleCheck, so this component adds no
    // caching to the values they return.
    this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);

    // The repository factory gets the API provider plus two mapper factories from getInstance().
    // Dagger's noOp members injector performs no field injection on the created repository.
    this.sessionManagerProvider =
        VehicleServiceFactory.create(
            dagger.internal.MembersInjectors.noOp(),
            this.apiServiceProvider,
            PricingCategoryMapperFactory.getInstance(),
            ChatMessageMapperFactory.getInstance());

    this.clientProvider = new ClientProvider(builder.appComponent);

    this.repositoryProvider = new RepositoryProvider(builder.appComponent);

    // The use case draws on the IO scheduler, the main-thread scheduler and the repository, in
    // that argument order.
    this.useCaseProvider =
        TripSummaryFactory.create(
            dagger.internal.MembersInjectors.noOp(), clientProvider, repositoryProvider, sessionManagerProvider);

    // The demand list comes from the module passed to the Builder rather than from AppComponent.
    this.rentalDemandListProvider = RentalDemandListFactory.create(builder.rentalDemandModule);

    this.filterProvider = new FilterProvider(builder.appComponent);

    this.storeProvider = new StorefrontProvider(builder.appComponent);

    // repositoryProvider is shared with the use case above, so both read the same AppComponent
    // method for the main-thread scheduler.
    this.presenterFactoryProvider =
        CountdownUseCaseFactory.create(dagger.internal.MembersInjectors.noOp(), storeProvider, repositoryProvider);

    // Argument order: repository, rental-demand use case, demand list, analytics tracker,
    // countdown use case.
    this.presenterProvider =
        OnboardingRentalDemandPresenter_Factory.create(
            dagger.internal.MembersInjectors.noOp(),
            sessionManagerProvider,
            useCaseProvider,
            rentalDemandListProvider,
            filterProvider,
            presenterFactoryProvider);

    this.membersInjector =
        OnboardingRentalDemandActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(OnboardingRentalDemandActivity onboardingRentalDemandActivity) {
    // Delegates to the injector created from presenterProvider, so the activity's presenter comes
    // from the whole provider chain built in initialize().
    membersInjector.injectMembers(onboardingRentalDemandActivity);
  }

  /**
   * Setters may be called in any order and repeated; the last value wins.
   */
  public static final class Builder {
    private ActivityHolder activityHolder;

    private RentalDemandModule rentalDemandModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order, so only the first missing dependency is named in the
     * IllegalStateException.
     */
    public OnboardingRentalDemandComponent build() {
      if (activityHolder == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (rentalDemandModule == null) {
        throw new IllegalStateException(
            RentalDemandModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOnboardingRentalDemandComponent(this);
    }

    public Builder activityHolder(ActivityHolder activityHolder) {
      // Null is rejected here with a NullPointerException, so build() only has to detect a setter
      // that was never called.
      this.activityHolder = dagger.internal.Preconditions.checkNotNull(activityHolder);
      return this;
    }

    public Builder rentalDemandModule(RentalDemandModule rentalDemandModule) {
      this.rentalDemandModule = dagger.internal.Preconditions.checkNotNull(rentalDemandModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent again on every get() call, with nothing cached here. The four nested
   * providers below follow the same pattern.
   */
  private static class ApiServiceProvider implements javax.inject.Provider {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      return provideApiService();
    }

    public RentalDemandApi provideApiService() {
      // A null from AppComponent fails here with a NullPointerException carrying this message
      // instead of propagating into the repository.
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rentalDemandApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ClientProvider implements javax.inject.Provider {
    private final AppComponent appComponent;

    ClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      return provideIoSchedulerProvider();
    }

    public IoSchedulerProvider provideIoSchedulerProvider() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.ioSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryProvider implements javax.inject.Provider {
    private final AppComponent appComponent;

    RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      return provideMainThreadSchedulerProvider();
    }

    public MainThreadSchedulerProvider provideMainThreadSchedulerProvider() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.mainThreadSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FilterProvider implements javax.inject.Provider {
    private final AppComponent appComponent;

    FilterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      return provideAnalyticsTracker();
    }

    public AnalyticsTracker provideAnalyticsTracker() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the computation scheduler, which only the CountdownUseCase factory consumes.
   */
  private static class StorefrontProvider implements javax.inject.Provider {
    private final AppComponent appComponent;

    StorefrontProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object get() {
      return provideComputationSchedulerProvider();
    }

    public ComputationSchedulerProvider provideComputationSchedulerProvider() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.computationSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
