/*
 * Sets an activity's presenter field from a provider. The component creates one injector and calls
 * injectMembers for each activity it injects. Each call asks the provider again, so with the
 * presenter factory the component supplies, each activity gets a new presenter.
 */
package com.melvatia.android.withframework.screens.statementwebview;

public final class StatementWebViewActivity_MembersInjector
    implements dagger.MembersInjector<StatementWebViewActivity> {
  private final javax.inject.Provider<StatementWebViewPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  public StatementWebViewActivity_MembersInjector(
      javax.inject.Provider<StatementWebViewPresenter> presenterProvider2) {
    // The assert only checks when JVM assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert presenterProvider2 != null;
    this.presenterProvider = presenterProvider2;
  }

  public static dagger.MembersInjector<StatementWebViewActivity> create(
      javax.inject.Provider<StatementWebViewPresenter> presenterProvider) {
    return new StatementWebViewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StatementWebViewActivity instance) {
    // A null activity is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    
  }

}
