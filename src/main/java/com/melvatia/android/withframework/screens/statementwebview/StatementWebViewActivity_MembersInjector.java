package com.melvatia.android.withframework.screens.statementwebview;

public final class StatementWebViewActivity_MembersInjector
    implements b.a_2<StatementWebViewActivity> {
  private final javax.a.a_2<StatementWebViewPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  public StatementWebViewActivity_MembersInjector(
      javax.a.a_2<StatementWebViewPresenter> presenterProvider2) {
    // The assert runs only when assertions are enabled. Otherwise a null provider is stored and
    // fails later, on injection.
    assert presenterProvider2 != null;
    this.presenterProvider = presenterProvider2;
  }

  public static b.a_2<StatementWebViewActivity> create(
      javax.a.a_2<StatementWebViewPresenter> presenterProvider) {
    return new StatementWebViewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void a(StatementWebViewActivity instance) {
    // A null target fails here with a clear message instead of on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injection. Only presenter is set here; views are bound
    // separately.
    instance.presenter = presenterProvider.b();
    
  }

}
