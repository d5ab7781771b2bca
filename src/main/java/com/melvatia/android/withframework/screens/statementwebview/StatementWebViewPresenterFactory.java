/*
 * Builds a StatementWebViewPresenter each time get() is called. It takes a repository and a
 * tracker from its providers, constructs the presenter, then runs the members injector on the new
 * instance. The component passes a no-op injector, so the constructed presenter is returned as is.
 * Nothing is cached here; every call yields a separate presenter.
 */
package com.melvatia.android.withframework.screens.statementwebview;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

public final class StatementWebViewPresenterFactory implements dagger.internal.Factory<StatementWebViewPresenter> {
  private final dagger.MembersInjector<StatementWebViewPresenter> membersInjector;

  private final javax.inject.Provider<UserRepository> useCaseProvider;

  /**
   * This provider supplies the AnalyticsTracker that becomes the presenter's second constructor
   * argument.
   */
  private final javax.inject.Provider<AnalyticsTracker> schedulerProvider;

  @SuppressWarnings("unchecked")
  public StatementWebViewPresenterFactory(
      dagger.MembersInjector<StatementWebViewPresenter> membersInjector,
      javax.inject.Provider<UserRepository> useCaseProvider,
      javax.inject.Provider<AnalyticsTracker> schedulerProvider) {
    // These asserts only check when JVM assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StatementWebViewPresenter get() {
    return createPresenter();
  }
  public StatementWebViewPresenter createPresenter() {
    // injectMembers runs the injector on the new instance and returns that same instance.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector,
        new StatementWebViewPresenter(useCaseProvider.get(), schedulerProvider.get()));
  }

  public static dagger.internal.Factory<StatementWebViewPresenter> create(
      dagger.MembersInjector<StatementWebViewPresenter> membersInjector,
      javax.inject.Provider<UserRepository> useCaseProvider,
      javax.inject.Provider<AnalyticsTracker> schedulerProvider) {
    return new StatementWebViewPresenterFactory(membersInjector, useCaseProvider, schedulerProvider);
  }

}
