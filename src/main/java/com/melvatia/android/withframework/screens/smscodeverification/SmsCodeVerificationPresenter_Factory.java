package com.melvatia.android.withframework.screens.smscodeverification;

import b.a_2;

import com.melvatia.android.withframework.data.DeviceRegistrationService;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.modules.register.RegisterView;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

/**
 * Builds a SmsCodeVerificationPresenter with one provider per constructor argument, then runs
 * membersInjector on the new instance.
 */
public final class SmsCodeVerificationPresenter_Factory implements b.a.b_2<SmsCodeVerificationPresenter> {
  private final a_2<SmsCodeVerificationPresenter> membersInjector;

  private final javax.a.a_2<DeviceRegistrationService> deviceRegistrationServiceProvider;

  private final javax.a.a_2<UserRepository> userRepositoryProvider;

  private final javax.a.a_2<RegisterView> registerViewProvider;

  private final javax.a.a_2<Integer> codeLengthProvider;

  private final javax.a.a_2<String> phoneNumberProvider;

  private final javax.a.a_2<User.UserType> userTypeProvider;

  private final javax.a.a_2<Boolean> newUserProvider;

  private final javax.a.a_2<AnalyticsTracker> trackerProvider;

  public SmsCodeVerificationPresenter_Factory(
      a_2<SmsCodeVerificationPresenter> membersInjector,
      javax.a.a_2<DeviceRegistrationService> deviceRegistrationServiceProvider,
      javax.a.a_2<UserRepository> userRepositoryProvider,
      javax.a.a_2<RegisterView> registerViewProvider,
      javax.a.a_2<Integer> codeLengthProvider,
      javax.a.a_2<String> phoneNumberProvider,
      javax.a.a_2<User.UserType> userTypeProvider,
      javax.a.a_2<Boolean> newUserProvider,
      javax.a.a_2<AnalyticsTracker> trackerProvider) {
    // These asserts are checked only when assertions are enabled. Without them, a null provider
    // surfaces as a NullPointerException in b().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert deviceRegistrationServiceProvider != null;
    this.deviceRegistrationServiceProvider = deviceRegistrationServiceProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert registerViewProvider != null;
    this.registerViewProvider = registerViewProvider;
    assert codeLengthProvider != null;
    this.codeLengthProvider = codeLengthProvider;
    assert phoneNumberProvider != null;
    this.phoneNumberProvider = phoneNumberProvider;
    assert userTypeProvider != null;
    this.userTypeProvider = userTypeProvider;
    assert newUserProvider != null;
    this.newUserProvider = newUserProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SmsCodeVerificationPresenter b() {
    // Every call builds a new presenter and reads every provider again. The Integer and Boolean
    // values are unboxed into int and boolean parameters, so a null from codeLengthProvider or
    // newUserProvider throws NullPointerException.
    return b.a.c_2.a(
        membersInjector,
        new SmsCodeVerificationPresenter(
            deviceRegistrationServiceProvider.b(),
            userRepositoryProvider.b(),
            registerViewProvider.b(),
            codeLengthProvider.b(),
            phoneNumberProvider.b(),
            userTypeProvider.b(),
            newUserProvider.b(),
            trackerProvider.b()));
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static b.a.b_2<SmsCodeVerificationPresenter> create(
      a_2<SmsCodeVerificationPresenter> membersInjector,
      javax.a.a_2<DeviceRegistrationService> deviceRegistrationServiceProvider,
      javax.a.a_2<UserRepository> userRepositoryProvider,
      javax.a.a_2<RegisterView> registerViewProvider,
      javax.a.a_2<Integer> codeLengthProvider,
      javax.a.a_2<String> phoneNumberProvider,
      javax.a.a_2<User.UserType> userTypeProvider,
      javax.a.a_2<Boolean> newUserProvider,
      javax.a.a_2<AnalyticsTracker> trackerProvider) {
    return new SmsCodeVerificationPresenter_Factory(
        membersInjector,
        deviceRegistrationServiceProvider,
        userRepositoryProvider,
        registerViewProvider,
        codeLengthProvider,
        phoneNumberProvider,
        userTypeProvider,
        newUserProvider,
        trackerProvider);
  }
}
