/*
 * Builds EligibilityPresenterImpl instances for Dagger. Each call to get pulls a
 * VehicleRepository, an EligibilityChecker and an AnalyticsTracker from the providers and passes
 * them to the constructor. It then runs the members injector on the new object before returning
 * it. The constructor only stores the four collaborators, so no provider is queried until get.
 */
package com.melvatia.android.withframework.screens.vehicleeligibility;

import com.melvatia.android.withframework.data.VehicleRepository;
import com.melvatia.android.withframework.navigation.EligibilityChecker;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EligibilityPresenterFactory implements Factory<EligibilityPresenterImpl> {
  /**
   * The static block sets this to true, so every null check in the constructor is skipped. A null
   * provider is stored as is and only throws NullPointerException when createPresenter
   * dereferences it.
   */
  private static final boolean $assertionsOff;
  private final MembersInjector<EligibilityPresenterImpl> membersInjector;
  private final Provider<VehicleRepository> dataSourceProvider;
  private final Provider<EligibilityChecker> checkerProvider;
  private final Provider<AnalyticsTracker> sessionProvider;

  static {
    $assertionsOff = true;
  }

  public EligibilityPresenterFactory(MembersInjector<EligibilityPresenterImpl> membersInjector,
                                     Provider<VehicleRepository> dataSourceProvider,
                                     Provider<EligibilityChecker> checkerProvider,
                                     Provider<AnalyticsTracker> sessionProvider) {
    if (!$assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!$assertionsOff && dataSourceProvider == null) {
      throw new AssertionError();
    }
    this.dataSourceProvider = dataSourceProvider;
    if (!$assertionsOff && checkerProvider == null) {
      throw new AssertionError();
    }
    this.checkerProvider = checkerProvider;
    if (!$assertionsOff && sessionProvider == null) {
      throw new AssertionError();
    }
    this.sessionProvider = sessionProvider;
  }

  @Override
  public EligibilityPresenterImpl get() {
    return createPresenter();
  }

  public EligibilityPresenterImpl createPresenter() {
    // The providers are queried on every call, so whether two presenters share collaborators
    // depends on the providers themselves. Members are injected after construction, so injected
    // fields are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(membersInjector, new EligibilityPresenterImpl(dataSourceProvider.get(), checkerProvider.get(), sessionProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<EligibilityPresenterImpl> create(MembersInjector<EligibilityPresenterImpl> membersInjector,
                                                         Provider<VehicleRepository> dataSourceProvider,
                                                         Provider<EligibilityChecker> checkerProvider,
                                                         Provider<AnalyticsTracker> sessionProvider) {
    return new EligibilityPresenterFactory(membersInjector, dataSourceProvider, checkerProvider, sessionProvider);
  }
}
