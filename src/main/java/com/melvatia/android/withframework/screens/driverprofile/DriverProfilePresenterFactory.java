/*
 * Builds a DriverProfilePresenter for Dagger. The static create method or the constructor stores
 * one members injector and five providers. Each get call goes through createPresenter, which pulls
 * one value from every provider, passes them to the presenter's constructor and then runs the
 * injector on the result. Nothing is cached, so every get returns a new presenter built from
 * whatever the providers return at that moment.
 */
package com.melvatia.android.withframework.screens.driverprofile;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.modules.feedback.RatingDialogView;
import com.melvatia.android.withframework.modules.logout.LogoutView;
import com.melvatia.android.withframework.screens.driverprofile.tracking.DriverProfileTracker;
import com.melvatia.android.withframework.usecases.CurrentUserUseCase;

public final class DriverProfilePresenterFactory implements Factory<DriverProfilePresenter> {
  // Constructor null checks are always skipped.
  private static final boolean $assertionsOff;

  /**
   * Runs on each presenter after construction. DaggerDriverProfileComponent passes
   * MembersInjectors.noOp() here, so in that graph the presenter comes back exactly as its
   * constructor left it.
   */
  private final MembersInjector<DriverProfilePresenter> presenterProvider;

  private final Provider<UserRepository> profileRepositoryProvider;

  private final Provider<CurrentUserUseCase> profileUseCaseProvider;

  private final Provider<LogoutView> vehicleModuleProvider;

  private final Provider<RatingDialogView> settingsModuleProvider;

  private final Provider<DriverProfileTracker> navigationProvider;

  @Override
  public DriverProfilePresenter get() {
    // Implements the Factory entry point; callers holding the concrete type can call
    // createPresenter directly and get the same result.
    return createPresenter();
  }

  public DriverProfilePresenterFactory(MembersInjector<DriverProfilePresenter> presenterProvider,
      Provider<UserRepository> profileRepositoryProvider,
      Provider<CurrentUserUseCase> profileUseCaseProvider,
      Provider<LogoutView> vehicleModuleProvider,
      Provider<RatingDialogView> settingsModuleProvider,
      Provider<DriverProfileTracker> navigationProvider) {
    if (!$assertionsOff && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
    if (!$assertionsOff && profileRepositoryProvider == null) {
      throw new AssertionError();
    }
    this.profileRepositoryProvider = profileRepositoryProvider;
    if (!$assertionsOff && profileUseCaseProvider == null) {
      throw new AssertionError();
    }
    this.profileUseCaseProvider = profileUseCaseProvider;
    if (!$assertionsOff && vehicleModuleProvider == null) {
      throw new AssertionError();
    }
    this.vehicleModuleProvider = vehicleModuleProvider;
    if (!$assertionsOff && settingsModuleProvider == null) {
      throw new AssertionError();
    }
    this.settingsModuleProvider = settingsModuleProvider;
    if (!$assertionsOff && navigationProvider == null) {
      throw new AssertionError();
    }
    this.navigationProvider = navigationProvider;
  }

  public DriverProfilePresenter createPresenter() {
    // Java evaluates the arguments left to right, so the providers are asked in field order, the
    // repository first and the tracker last; a provider that throws stops construction before the
    // later ones are asked. injectMembers runs the injector on the new presenter and returns that
    // same instance.
    return MembersInjectors.injectMembers(
        this.presenterProvider,
        new DriverProfilePresenter(
            this.profileRepositoryProvider.get(),
            this.profileUseCaseProvider.get(),
            this.vehicleModuleProvider.get(),
            this.settingsModuleProvider.get(),
            this.navigationProvider.get()));
  }

  /**
   * Takes the same arguments in the same order as the constructor. The return type is Factory, so
   * callers such as DaggerDriverProfileComponent see only get.
   */
  public static Factory<DriverProfilePresenter> create(MembersInjector<DriverProfilePresenter> presenterProvider,
      Provider<UserRepository> profileRepositoryProvider,
      Provider<CurrentUserUseCase> profileUseCaseProvider,
      Provider<LogoutView> vehicleModuleProvider,
      Provider<RatingDialogView> settingsModuleProvider,
      Provider<DriverProfileTracker> navigationProvider) {  
    return new DriverProfilePresenterFactory(
        presenterProvider,
        profileRepositoryProvider,
        profileUseCaseProvider,
        vehicleModuleProvider,
        settingsModuleProvider,
        navigationProvider);
  }

  static {
    $assertionsOff = true;
  }
}
