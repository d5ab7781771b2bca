/*
 * Dagger Factory that builds a fresh RentalDemandPresenter on each get() from four dependency
 * providers, then runs the given members injector on it. create() is the static entry point with
 * the same arguments as the constructor.
 */
package com.melvatia.android.withframework.modules.rentaldemand;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.CountdownUseCase;
import com.melvatia.android.withframework.usecases.RentalDemandsUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RentalDemandPresenterFactory implements Factory<RentalDemandPresenter> {
  private final MembersInjector<RentalDemandPresenter> membersInjector;

  private final Provider<RentalDemandsUseCase> useCaseProvider;

  private final Provider<CountdownUseCase> alarmProvider;

  private final Provider<UserRepository> dataProvider;

  private final Provider<AnalyticsTracker> navigatorProvider;

  public RentalDemandPresenterFactory(
      MembersInjector<RentalDemandPresenter> membersInjector,
      Provider<RentalDemandsUseCase> useCaseProvider,
      Provider<CountdownUseCase> alarmProvider,
      Provider<UserRepository> dataProvider,
      Provider<AnalyticsTracker> navigatorProvider) {
    // Each assert runs only with assertions enabled; otherwise a null provider fails with
    // NullPointerException when get() first calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert alarmProvider != null;
    this.alarmProvider = alarmProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public RentalDemandPresenter get() {
    // The presenter is constructed first and then passed through membersInjector; with a noOp()
    // injector, the new instance is returned unchanged.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RentalDemandPresenter(
            useCaseProvider.get(), alarmProvider.get(), dataProvider.get(), navigatorProvider.get()));
  }

  /**
   * Argument order matches the presenter's constructor: demands use case, countdown use case, user
   * repository, analytics tracker.
   */
  public static Factory<RentalDemandPresenter> create(
      MembersInjector<RentalDemandPresenter> membersInjector,
      Provider<RentalDemandsUseCase> useCaseProvider,
      Provider<CountdownUseCase> alarmProvider,
      Provider<UserRepository> dataProvider,
      Provider<AnalyticsTracker> navigatorProvider) {
    return new RentalDemandPresenterFactory(
        membersInjector, useCaseProvider, alarmProvider, dataProvider, navigatorProvider);
  }
}
