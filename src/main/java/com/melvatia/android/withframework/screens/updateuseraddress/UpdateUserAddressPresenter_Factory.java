package com.melvatia.android.withframework.screens.updateuseraddress;

import b.a.b_2;
import b.a.c_2;
import b.a_2;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.CurrentUserUseCase;

/**
 * Builds the presenter from four providers and then applies membersInjector to the new instance.
 */
public final class UpdateUserAddressPresenter_Factory implements b_2<UpdateUserAddressPresenter> {
  private final a_2<UpdateUserAddressPresenter> membersInjector;
  private final javax.a.a_2<UserRepository> userServiceProvider;
  private final javax.a.a_2<CurrentUserUseCase> submitUseCaseProvider;
  /**
   * The presenter gets the vehicle id once, when it is built, and keeps it in a final field.
   */
  private final javax.a.a_2<Integer> vehicleIdProvider;
  private final javax.a.a_2<AnalyticsTracker> dependencyProvider;

  private static final boolean $assertionsOff;

  static {
    // This is always true, so none of the null checks in the constructor ever throw.
    $assertionsOff = true;
  }

  public UpdateUserAddressPresenter_Factory(
      a_2<UpdateUserAddressPresenter> membersInjector,
      javax.a.a_2<UserRepository> userServiceProvider,
      javax.a.a_2<CurrentUserUseCase> submitUseCaseProvider,
      javax.a.a_2<Integer> vehicleIdProvider,
      javax.a.a_2<AnalyticsTracker> dependencyProvider) {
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
  public UpdateUserAddressPresenter b() {
    // The argument order must match UpdateUserAddressPresenter(userService, submitUseCase,
    // vehicleId, analyticsTracker). dependencyProvider supplies the tracker.
    return c_2.a(
        membersInjector,
        new UpdateUserAddressPresenter(
            userServiceProvider.b(),
            submitUseCaseProvider.b(),
            vehicleIdProvider.b(),
            dependencyProvider.b()));
  }

  /**
   * Forwards to the constructor with the same argument order.
   */
  public static b_2<UpdateUserAddressPresenter> create(
      a_2<UpdateUserAddressPresenter> membersInjector,
      javax.a.a_2<UserRepository> userServiceProvider,
      javax.a.a_2<CurrentUserUseCase> submitUseCaseProvider,
      javax.a.a_2<Integer> vehicleIdProvider,
      javax.a.a_2<AnalyticsTracker> dependencyProvider) {
    return new UpdateUserAddressPresenter_Factory(
        membersInjector, userServiceProvider, submitUseCaseProvider, vehicleIdProvider, dependencyProvider);
  }
}
