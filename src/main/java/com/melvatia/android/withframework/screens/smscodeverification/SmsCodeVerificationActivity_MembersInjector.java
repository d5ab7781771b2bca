/*
 * Member injector that sets the activity's presenter field from a provider each time injectMembers
 * runs. A null instance is rejected with a NullPointerException before the provider is used.
 */
package com.melvatia.android.withframework.screens.smscodeverification;

import dagger.MembersInjector;

public final class SmsCodeVerificationActivity_MembersInjector implements MembersInjector<SmsCodeVerificationActivity> {
  private final javax.inject.Provider<SmsCodeVerificationPresenter> presenterProvider;

  public SmsCodeVerificationActivity_MembersInjector(javax.inject.Provider<SmsCodeVerificationPresenter> presenterProvider) {
    // The assert is checked only when assertions are enabled. Otherwise a null provider fails
    // later, in injectMembers().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SmsCodeVerificationActivity> create(javax.inject.Provider<SmsCodeVerificationPresenter> presenterProvider) {
    return new SmsCodeVerificationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SmsCodeVerificationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this returns a new or a shared presenter depends on the provider's scope, not on
    // this class.
    instance.presenter = presenterProvider.get();
  }
}
