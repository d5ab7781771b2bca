package com.melvatia.android.withframework.screens.smscodeverification;

import b.a_2;

/**
 * Sets the activity's presenter field from the provider.
 */
public final class SmsCodeVerificationActivity_MembersInjector implements a_2<SmsCodeVerificationActivity> {
  private final javax.a.a_2<SmsCodeVerificationPresenter> presenterProvider;

  public SmsCodeVerificationActivity_MembersInjector(javax.a.a_2<SmsCodeVerificationPresenter> presenterProvider) {
    // The assert is checked only when assertions are enabled. Otherwise a null provider fails
    // later, in a().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a_2<SmsCodeVerificationActivity> create(javax.a.a_2<SmsCodeVerificationPresenter> presenterProvider) {
    return new SmsCodeVerificationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void a(SmsCodeVerificationActivity instance) {
    // A null instance is rejected up front instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.b();
  }
}
