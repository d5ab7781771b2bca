/*
 * Wires the statement screen's object graph from an activity holder and the app component, and the
 * Builder requires both. initialize() then chains providers: the app component supplies the API
 * client, preferences and tracker, and UserRepositoryFactory combines the first two into a
 * repository. StatementWebViewPresenterFactory combines the repository and tracker into a
 * presenter, and the activity members injector hands that presenter to the activity. Only the
 * activity provider is wrapped in DoubleCheck; the others are not cached here.
 */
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

public final class DaggerStatementWebViewComponent implements StatementWebViewComponent {
  private javax.inject.Provider<UserRepository> statementUseCaseProvider;

  private javax.inject.Provider<UserApi> networkServiceProvider;

  private javax.inject.Provider<UserPreferences> sessionProvider;

  private javax.inject.Provider<AnalyticsTracker> schedulerProvider;

  /**
   * A raw Provider holding the StatementWebViewPresenterFactory; it is passed straight to the
   * members injector as the presenter provider.
   */
  private javax.inject.Provider presenterFactory;

  private javax.inject.Provider<Activity> activityProvider;

  private dagger.MembersInjector<StatementWebViewActivity> membersInjector;

  private DaggerStatementWebViewComponent(Builder builder) {
    // Builder.build() has already checked that both of its fields are set.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck caches the first activity it returns, so later get() calls reuse it.
    this.activityProvider =
        dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.activityModule));
    this.networkServiceProvider =
        new javax.inject.Provider<UserApi>() {
          // Only the AppComponent reference is captured. getUserApi() is called again on every get(),
          // not once.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserApi get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getUserApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.sessionProvider =
        new javax.inject.Provider<UserPreferences>() {
          // Same pattern: getUserPreferences() is called on each get().
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserPreferences get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Not wrapped in DoubleCheck, so each presenter asks the factory for its repository
    // separately.
    this.statementUseCaseProvider =
        UserRepositoryFactory.create(dagger.internal.MembersInjectors.noOp(), networkServiceProvider, sessionProvider);
    this.schedulerProvider =
        new javax.inject.Provider<AnalyticsTracker>() {
          // getAnalyticsTracker() is called on each get(), so every presenter built gets whatever the
          // AppComponent returns then.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AnalyticsTracker get() {
            return dagger.internal.Preconditions.checkNotNull(
                appComponent.getAnalyticsTracker(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Presenter factory with no-op members injection; every get() constructs a new presenter from
    // a repository and a tracker.
    this.presenterFactory =
        StatementWebViewPresenterFactory.create(
            dagger.internal.MembersInjectors.noOp(), statementUseCaseProvider, schedulerProvider);
    // Because the presenter factory is not cached, each activity injected through this injector
    // gets its own presenter.
    this.membersInjector = StatementWebViewActivity_MembersInjector.create(presenterFactory);
  }

  @Override
  public void injectInto(StatementWebViewActivity target) {
    // Sets the activity's presenter field; the activity reaches this through its injectInto
    // method.
    membersInjector.injectMembers(target);
  }

  public static final class Builder {
    private ActivityHolder activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public StatementWebViewComponent build() {
      // Both inputs are checked when build() runs rather than on first use, and a missing one
      // fails with its class name in the message.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStatementWebViewComponent(this);
    }

    public Builder activityModule(ActivityHolder activityModule) {
      // A null argument is rejected immediately here with a NullPointerException.
      this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
