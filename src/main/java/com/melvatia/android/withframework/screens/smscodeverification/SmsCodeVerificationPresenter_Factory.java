/*
 * Factory that builds a new presenter on every get call. It asks each provider for its constructor
 * argument at that moment, then runs member injection on the new instance. The static create
 * method and the constructor take the same nine arguments in the same order. The presenter's code
 * length and new-user flag are primitives, so the Integer and Boolean values are unboxed, and a
 * provider that returns null makes get throw a NullPointerException.
 */
package com.melvatia.android.withframework.screens.smscodeverification;

import dagger.MembersInjector;

import com.melvatia.android.withframework.data.DeviceRegistrationService;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.modules.register.RegisterView;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

public final class SmsCodeVerificationPresenter_Factory implements dagger.internal.Factory<SmsCodeVerificationPresenter> {
  /**
   * Applied in get after construction, to fill the presenter's injected members.
   */
  private final MembersInjector<SmsCodeVerificationPresenter> membersInjector;

  private final javax.inject.Provider<DeviceRegistrationService> deviceRegistrationServiceProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<RegisterView> registerViewProvider;

  /**
   * Unboxed into the presenter's int codeLength parameter.
   */
  private final javax.inject.Provider<Integer> codeLengthProvider;

  private final javax.inject.Provider<String> phoneNumberProvider;

  private final javax.inject.Provider<User.UserType> userTypeProvider;

  /**
   * Unboxed into the presenter's boolean newUser parameter, which picks the success path after a
   * verified code.
   */
  private final javax.inject.Provider<Boolean> newUserProvider;

  private final javax.inject.Provider<AnalyticsTracker> trackerProvider;

  public SmsCodeVerificationPresenter_Factory(
      MembersInjector<SmsCodeVerificationPresenter> membersInjector,
      javax.inject.Provider<DeviceRegistrationService> deviceRegistrationServiceProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<RegisterView> registerViewProvider,
      javax.inject.Provider<Integer> codeLengthProvider,
      javax.inject.Provider<String> phoneNumberProvider,
      javax.inject.Provider<User.UserType> userTypeProvider,
      javax.inject.Provider<Boolean> newUserProvider,
      javax.inject.Provider<AnalyticsTracker> trackerProvider) {
    // These asserts are checked only when assertions are enabled. Without them, a null provider
    // surfaces as a NullPointerException in get().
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
  public SmsCodeVerificationPresenter get() {
    // Every provider is asked again on each call, and injectMembers hands back the same instance
    // it was given once its members are filled.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector,
        new SmsCodeVerificationPresenter(
            deviceRegistrationServiceProvider.get(),
            userRepositoryProvider.get(),
            registerViewProvider.get(),
            codeLengthProvider.get(),
            phoneNumberProvider.get(),
            userTypeProvider.get(),
            newUserProvider.get(),
            trackerProvider.get()));
  }

  /**
   * Only forwards to the constructor, so no provider is called until get.
   */
  public static dagger.internal.Factory<SmsCodeVerificationPresenter> create(
      MembersInjector<SmsCodeVerificationPresenter> membersInjector,
      javax.inject.Provider<DeviceRegistrationService> deviceRegistrationServiceProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<RegisterView> registerViewProvider,
      javax.inject.Provider<Integer> codeLengthProvider,
      javax.inject.Provider<String> phoneNumberProvider,
      javax.inject.Provider<User.UserType> userTypeProvider,
      javax.inject.Provider<Boolean> newUserProvider,
      javax.inject.Provider<AnalyticsTracker> trackerProvider) {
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
