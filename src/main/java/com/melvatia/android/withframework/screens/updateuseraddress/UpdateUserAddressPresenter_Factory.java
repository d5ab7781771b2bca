/*
 * Creates UpdateUserAddressPresenter instances for Dagger from five inputs: a members injector
 * plus providers for the repository, the current-user use case, the vehicle id and the analytics
 * tracker. Each get call asks every provider for a value, passes the values to the constructor,
 * and then runs the members injector on the new presenter. create is a static shortcut to the
 * constructor.
 */
package com.melvatia.android.withframework.screens.updateuseraddress;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.CurrentUserUseCase;

public final class UpdateUserAddressPresenter_Factory implements Factory<UpdateUserAddressPresenter> {
  private final MembersInjector<UpdateUserAddressPresenter> membersInjector;
  private final javax.inject.Provider<UserRepository> userServiceProvider;
  private final javax.inject.Provider<CurrentUserUseCase> submitUseCaseProvider;
  /**
   * Its value becomes the presenter's vehicleId, which VehicleSubscriber later passes to the
   * license plate screen.
   */
  private final javax.inject.Provider<Integer> vehicleIdProvider;
  /**
   * Supplies the AnalyticsTracker that the presenter hands to its MelvatiaPresenter superclass.
   */
  private final javax.inject.Provider<AnalyticsTracker> dependencyProvider;

  private static final boolean $assertionsOff;

  static {
    $assertionsOff = true;
  }

  public UpdateUserAddressPresenter_Factory(
      MembersInjector<UpdateUserAddressPresenter> membersInjector,
      javax.inject.Provider<UserRepository> userServiceProvider,
      javax.inject.Provider<CurrentUserUseCase> submitUseCaseProvider,
      javax.inject.Provider<Integer> vehicleIdProvider,
      javax.inject.Provider<AnalyticsTracker> dependencyProvider) {
    if (!$assertionsOff && membersInjector == null) {
      throw new AssertionError();
    }
    this.membersInjector = membersInjector;
    if (!$assertionsOff && userServiceProvider == null) {
      throw new AssertionError();
    }
    this.userServiceProvider = userServiceProvider;
    if (!$assertionsOff && submitUseCaseProvider == null) {
      throw new AssertionError();
    }
    this.submitUseCaseProvider = submitUseCaseProvider;
    if (!$assertionsOff && vehicleIdProvider == null) {
      throw new AssertionError();
    }
    this.vehicleIdProvider = vehicleIdProvider;
    if (!$assertionsOff && dependencyProvider == null) {
      throw new AssertionError();
    }
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public UpdateUserAddressPresenter get() {
    // The argument order follows the presenter constructor; MembersInjectors.injectMembers runs
    // the injector on the new instance and returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new UpdateUserAddressPresenter(
            userServiceProvider.get(),
            submitUseCaseProvider.get(),
            vehicleIdProvider.get(),
            dependencyProvider.get()));
  }

  /**
   * Takes the same five arguments in the same order as the constructor, so a component can hold
   * the factory under the Factory interface.
   */
  public static Factory<UpdateUserAddressPresenter> create(
      MembersInjector<UpdateUserAddressPresenter> membersInjector,
      javax.inject.Provider<UserRepository> userServiceProvider,
      javax.inject.Provider<CurrentUserUseCase> submitUseCaseProvider,
      javax.inject.Provider<Integer> vehicleIdProvider,
      javax.inject.Provider<AnalyticsTracker> dependencyProvider) {
    return new UpdateUserAddressPresenter_Factory(
        membersInjector, userServiceProvider, submitUseCaseProvider, vehicleIdProvider, dependencyProvider);
  }
}
