package com.melvatia.android.withframework.screens.onboardingrentaldemand.di;

import android.app.Activity;

import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.network.api.RentalDemandApi;
import com.melvatia.android.withframework.network.mapper.RequestMapperFactory;
import com.melvatia.android.withframework.network.mapper.ResponseMapperFactory;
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
  private javax.a.a_2<Activity> activityProvider;

  private javax.a.a_2<RentalDemandApi> apiServiceProvider;

  private javax.a.a_2<RentalDemandRepository> sessionManagerProvider;

  private javax.a.a_2<IoSchedulerProvider> clientProvider;

  private javax.a.a_2<MainThreadSchedulerProvider> repositoryProvider;

  private javax.a.a_2<GetRentalDemandUseCase> useCaseProvider;

  private javax.a.a_2<List<Integer>> rentalDemandListProvider;

  private javax.a.a_2<AnalyticsTracker> filterProvider;

  private javax.a.a_2<ComputationSchedulerProvider> storeProvider;

  private javax.a.a_2<CountdownUseCase> presenterFactoryProvider;

  private javax.a.a_2 presenterProvider;

  private b.a_2<OnboardingRentalDemandActivity> membersInjector;

  /**
   * Only Builder.build calls this, and only after all three dependencies are checked, so builder
   * is never null here.
   */
  private DaggerOnboardingRentalDemandComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from fields assigned above it, so moving an assignment
   * earlier would hand on a still-null field. The presenter provider must follow its five inputs,
   * and the members injector comes last.
   */
  private void initialize(final Builder builder) {

    this.activityProvider = b.a.a_2.a(ProvideActivityFactory.create(builder.activityHolder));

    this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);

    // Holds the RentalDemandRepository provider, built on the API provider above. The use case and
    // the presenter below both receive this same instance.
    this.sessionManagerProvider =
        VehicleServiceFactory.create(
            b.a.c_2.a(),
            this.apiServiceProvider,
            RequestMapperFactory.getInstance(),
            ResponseMapperFactory.getInstance());

    this.clientProvider = new ClientProvider(builder.appComponent);

    // This one instance feeds both the trip summary use case and the countdown use case.
    this.repositoryProvider = new RepositoryProvider(builder.appComponent);

    this.useCaseProvider =
        TripSummaryFactory.create(
            b.a.c_2.a(), clientProvider, repositoryProvider, sessionManagerProvider);

    // Reads the demand list from the module passed to the builder.
    this.rentalDemandListProvider = RentalDemandListFactory.create(builder.rentalDemandModule);

    this.filterProvider = new FilterProvider(builder.appComponent);

    this.storeProvider = new StorefrontProvider(builder.appComponent);

    this.presenterFactoryProvider =
        CountdownUseCaseFactory.create(b.a.c_2.a(), storeProvider, repositoryProvider);

    this.presenterProvider =
        OnboardingRentalDemandPresenter_Factory.create(
            b.a.c_2.a(),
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
    membersInjector.a(onboardingRentalDemandActivity);
  }

  public static final class Builder {
    private ActivityHolder activityHolder;

    private RentalDemandModule rentalDemandModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Every setter must be called first. The checks run in this order and stop at the first unset
     * dependency, naming its type in the IllegalStateException.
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
      this.activityHolder = b.a.d_2.a(activityHolder);
      return this;
    }

    public Builder rentalDemandModule(RentalDemandModule rentalDemandModule) {
      this.rentalDemandModule = b.a.d_2.a(rentalDemandModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = b.a.d_2.a(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent again on every b() call, with nothing cached here. The four nested
   * providers below follow the same pattern.
   */
  private static class ApiServiceProvider implements javax.a.a_2 {
    private final AppComponent appComponent;

    ApiServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object b() {
      return provideApiService();
    }

    public RentalDemandApi provideApiService() {
      return b.a.d_2.a(
          appComponent.rentalDemandApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ClientProvider implements javax.a.a_2 {
    private final AppComponent appComponent;

    ClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object b() {
      return provideClient();
    }

    public IoSchedulerProvider provideClient() {
      return b.a.d_2.a(
          appComponent.ioSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryProvider implements javax.a.a_2 {
    private final AppComponent appComponent;

    RepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object b() {
      return provideRepository();
    }

    public MainThreadSchedulerProvider provideRepository() {
      return b.a.d_2.a(
          appComponent.mainThreadSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FilterProvider implements javax.a.a_2 {
    private final AppComponent appComponent;

    FilterProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object b() {
      return provideFilter();
    }

    public AnalyticsTracker provideFilter() {
      return b.a.d_2.a(
          appComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class StorefrontProvider implements javax.a.a_2 {
    private final AppComponent appComponent;

    StorefrontProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Object b() {
      return provideStorefront();
    }

    public ComputationSchedulerProvider provideStorefront() {
      return b.a.d_2.a(
          appComponent.computationSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
