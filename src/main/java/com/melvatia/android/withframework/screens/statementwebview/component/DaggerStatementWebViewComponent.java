package com.melvatia.android.withframework.screens.statementwebview.component;

import android.app.Activity;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.data.UserRepositoryFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.network.api.UserApi;
import com.melvatia.android.withframework.screens.statementwebview.StatementWebViewActivity;
import com.melvatia.android.withframework.screens.statementwebview.StatementWebViewActivity_MembersInjector;
import com.melvatia.android.withframework.screens.statementwebview.StatementWebViewPresenterFactory;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;

/**
 * Wires the statement screen. UserApi, UserPreferences and AnalyticsTracker come from the
 * AppComponent; the activity comes from the ActivityHolder.
 */
public final class DaggerStatementWebViewComponent implements StatementWebViewComponent {
  private javax.a.a_2<UserRepository> statementUseCaseProvider;

  private javax.a.a_2<UserApi> networkServiceProvider;

  private javax.a.a_2<UserPreferences> sessionProvider;

  private javax.a.a_2<AnalyticsTracker> schedulerProvider;

  private javax.a.a_2 presenterFactory;

  private javax.a.a_2<Activity> activityProvider;

  private b.a_2<StatementWebViewActivity> membersInjector;

  private DaggerStatementWebViewComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider is read from its field when passed on.
   * networkServiceProvider and sessionProvider must exist before statementUseCaseProvider. That
   * one and schedulerProvider must exist before presenterFactory, which must exist before
   * membersInjector. If the order is swapped, a factory captures null.
   */
  private void initialize(final Builder builder) {
    this.activityProvider =
        b.a.a_2.a(ProvideActivityFactory.create(builder.activityModule));
    this.networkServiceProvider =
        new javax.a.a_2<UserApi>() {
          // Only the AppComponent reference is captured. userApi() is called again on every b(),
          // not once.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserApi b() {
            return b.a.d_2.a(
                appComponent.userApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.sessionProvider =
        new javax.a.a_2<UserPreferences>() {
          // Same pattern: userPreferences() is called on each b().
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserPreferences b() {
            return b.a.d_2.a(
                appComponent.userPreferences(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.statementUseCaseProvider =
        UserRepositoryFactory.create(b.a.c_2.a(), networkServiceProvider, sessionProvider);
    this.schedulerProvider =
        new javax.a.a_2<AnalyticsTracker>() {
          // analyticsTracker() is called on each b(), so every presenter built gets whatever the
          // AppComponent returns then.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AnalyticsTracker b() {
            return b.a.d_2.a(
                appComponent.analyticsTracker(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.presenterFactory =
        StatementWebViewPresenterFactory.create(
            b.a.c_2.a(), statementUseCaseProvider, schedulerProvider);
    this.membersInjector = StatementWebViewActivity_MembersInjector.create(presenterFactory);
  }

  @Override
  public void injectInto(StatementWebViewActivity target) {
    membersInjector.a(target);
  }

  public static final class Builder {
    private ActivityHolder activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both the activity module and the app component must be set before build(). Otherwise build()
     * throws an IllegalStateException naming the missing type.
     */
    public StatementWebViewComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStatementWebViewComponent(this);
    }

    public Builder activityModule(ActivityHolder activityModule) {
      this.activityModule = b.a.d_2.a(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = b.a.d_2.a(appComponent);
      return this;
    }
  }
}
