/*
 * Adapts ConfirmCardAuthParams into a Dagger factory for a String. Each get() reads the auth code
 * again through getToken, with no null check, so a null code is handed on as null.
 */
package com.melvatia.android.withframework.screens.confirmcardauth.presenter;

public final class CardAuthTokenFactory implements dagger.internal.Factory  {
  private static final boolean $assertionsOff;

  static {
    $assertionsOff = true;
  }

  private final ConfirmCardAuthParams delegate;

  @Override
  public Object get() {
    return getToken();
  }

  public CardAuthTokenFactory(ConfirmCardAuthParams delegate) {
    // Never throws, because $assertionsOff is always true; a null delegate surfaces as a
    // NullPointerException on get().
    if (!$assertionsOff && delegate == null) {
      throw new AssertionError();
    }
    this.delegate = delegate;
  }

  public String getToken() {
    return delegate.getAuthCode();
  }

  public static dagger.internal.Factory<String> create(ConfirmCardAuthParams delegate) {
    return new CardAuthTokenFactory(delegate);
  }
}
