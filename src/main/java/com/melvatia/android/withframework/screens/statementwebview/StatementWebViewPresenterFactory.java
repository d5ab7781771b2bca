package com.melvatia.android.withframework.screens.statementwebview;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

/**
 * Builds a new StatementWebViewPresenter from the UserRepository and AnalyticsTracker providers.
 */
public final class StatementWebViewPresenterFactory implements b.a.b_2<StatementWebViewPresenter> {
  private final b.a_2<StatementWebViewPresenter> membersInjector;

  private final javax.a.a_2<UserRepository> useCaseProvider;

  private final javax.a.a_2<AnalyticsTracker> schedulerProvider;

  @SuppressWarnings("unchecked")
  public StatementWebViewPresenterFactory(
      b.a_2<StatementWebViewPresenter> membersInjector,
      javax.a.a_2<UserRepository> useCaseProvider,
      javax.a.a_2<AnalyticsTracker> schedulerProvider) {
    // The asserts check only when assertions are enabled. A null provider otherwise surfaces in
    // createPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StatementWebViewPresenter b() {
    return createPresenter();
  }
  /**
   * Each call builds a new presenter and asks both providers again. Nothing is cached here.
   */
  public StatementWebViewPresenter createPresenter() {
    return b.a.c_2.a(
        membersInjector,
        new StatementWebViewPresenter(useCaseProvider.b(), schedulerProvider.b()));
  }

  public static b.a.b_2<StatementWebViewPresenter> create(
      b.a_2<StatementWebViewPresenter> membersInjector,
      javax.a.a_2<UserRepository> useCaseProvider,
      javax.a.a_2<AnalyticsTracker> schedulerProvider) {
    return new StatementWebViewPresenterFactory(membersInjector, useCaseProvider, schedulerProvider);
  }

}
