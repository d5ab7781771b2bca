/*
 * Wires the owner-details screen graph by hand. The Builder collects an activity holder, the
 * module holding the owner id and the app-wide component. initialize turns them into a chain of
 * providers that ends in the members injector filling an OwnerDetailsActivity. The user API,
 * preferences, schedulers, navigation intents and tracker come from the app component through
 * small proxy providers, while the repository, current-user use case and presenter are built by
 * their factories. A component exists only through Builder.build, whose constructor call runs
 * initialize before inject can be used.
 */
package com.melvatia.android.withframework.screens.ownerdetails.di;

import android.app.Activity;

import com.melvatia.android.withframework.data.UserRepositoryFactory;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.network.api.UserApi;
import com.melvatia.android.withframework.screens.ownerdetails.OwnerDetailsActivity;
import com.melvatia.android.withframework.screens.ownerdetails.OwnerDetailsMembersInjector;
import com.melvatia.android.withframework.screens.ownerdetails.OwnerDetailsPresenter;
import com.melvatia.android.withframework.screens.ownerdetails.OwnerDetailsPresenterFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.CurrentUserUseCase;
import com.melvatia.android.withframework.usecases.ProfileFactory;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerOwnerDetailsComponent implements OwnerDetailsComponent {

    /**
     * Every provider field is assigned once in initialize and never reassigned afterwards.
     */
    private javax.inject.Provider<UserRepository> userRepositoryProvider;
    private javax.inject.Provider<CurrentUserUseCase> currentUserUseCaseProvider;
    private javax.inject.Provider<Integer> ownerIdProvider;
    private javax.inject.Provider<NavigationIntents> navigationIntentsProvider;
    private javax.inject.Provider<AnalyticsTracker> trackerProvider;
    private javax.inject.Provider<OwnerDetailsPresenter> ownerDetailsPresenterProvider;
    private MembersInjector<OwnerDetailsActivity> membersInjector;
    private javax.inject.Provider<Activity> activityProvider;
    private javax.inject.Provider<UserApi> apiServiceProvider;
    private javax.inject.Provider<UserPreferences> accountProvider;
    private javax.inject.Provider<IoSchedulerProvider> ioSchedulerProvider;
    private javax.inject.Provider<MainThreadSchedulerProvider> mainSchedulerProvider;

    /**
     * Delegates to the members injector built last in initialize, which supplies the activity with
     * a presenter from ownerDetailsPresenterProvider.
     */
    @Override
    public void inject(OwnerDetailsActivity activity) {
        membersInjector.injectMembers(activity);
    }

    private DaggerOwnerDetailsComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignments follow dependency order, because each create call captures the provider fields
     * as they are at that moment. Moving the repository assignment below the use case assignment,
     * for example, would hand ProfileFactory a null provider.
     */
    private void initialize(final Builder builder) {
        // DoubleCheck caches the first activity obtained, so the component hands out one instance
        // for its lifetime.
        this.activityProvider =
                dagger.internal.DoubleCheck.provider(ProvideActivityFactory.create(builder.activityHolder));
        // The proxies hold only the app component and call it on every get; nothing is cached at
        // this level.
        this.apiServiceProvider =
                new UserApiProxy(builder.appComponent);
        this.accountProvider =
                new UserPreferencesProxy(builder.appComponent);
        this.userRepositoryProvider =
                UserRepositoryFactory.create(
                        MembersInjectors.noOp(),
                        apiServiceProvider,
                        accountProvider);
        this.ioSchedulerProvider =
                new IoSchedulerProxy(builder.appComponent);
        this.mainSchedulerProvider =
                new MainSchedulerProxy(builder.appComponent);
        // The use case receives the I/O and main-thread scheduler providers plus the same
        // repository provider built just above.
        this.currentUserUseCaseProvider =
                ProfileFactory.create(
                        MembersInjectors.noOp(),
                        ioSchedulerProvider,
                        mainSchedulerProvider,
                        userRepositoryProvider);
        // The owner id comes from the module passed to the builder and is null-checked on each
        // get.
        this.ownerIdProvider =
                OwnerDetailsModuleIdFactory.create(builder.ownerDetailsModule);
        this.navigationIntentsProvider =
                new NavigationIntentsProvider(builder.appComponent);
        this.trackerProvider =
                new AnalyticsTrackerProvider(builder.appComponent);
        // This provider is not wrapped in DoubleCheck, and the presenter factory constructs a new
        // presenter per get, so every inject call gives the activity its own presenter.
        this.ownerDetailsPresenterProvider =
                OwnerDetailsPresenterFactory.create(
                        MembersInjectors.noOp(),
                        userRepositoryProvider,
                        currentUserUseCaseProvider,
                        ownerIdProvider,
                        navigationIntentsProvider,
                        trackerProvider);
        this.membersInjector =
                OwnerDetailsMembersInjector.create(ownerDetailsPresenterProvider);
    }

    /**
     * The proxy classes differ only in the app component getter they call. Each forwards to the
     * app component and throws NullPointerException through checkNotNull if that getter returns
     * null.
     */
    private static class UserPreferencesProxy implements javax.inject.Provider<UserPreferences> {
        private final AppComponent appComponent;

        UserPreferencesProxy(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UserPreferences get() {
            return Preconditions.checkNotNull(
                    appComponent.getUserPreferences(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class UserApiProxy implements javax.inject.Provider<UserApi> {
        private final AppComponent appComponent;

        UserApiProxy(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public UserApi get() {
            return Preconditions.checkNotNull(
                    appComponent.getUserApi(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class IoSchedulerProxy implements javax.inject.Provider<IoSchedulerProvider> {
        private final AppComponent appComponent;

        IoSchedulerProxy(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IoSchedulerProvider get() {
            return Preconditions.checkNotNull(
                    appComponent.getIoSchedulerProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class MainSchedulerProxy implements javax.inject.Provider<MainThreadSchedulerProvider> {
        private final AppComponent appComponent;

        MainSchedulerProxy(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public MainThreadSchedulerProvider get() {
            return Preconditions.checkNotNull(
                    appComponent.getMainThreadSchedulerProvider(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class NavigationIntentsProvider implements javax.inject.Provider<NavigationIntents> {
        private final AppComponent appComponent;

        NavigationIntentsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public NavigationIntents get() {
            return Preconditions.checkNotNull(
                    appComponent.getNavigationIntents(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AnalyticsTrackerProvider implements javax.inject.Provider<AnalyticsTracker> {
        private final AppComponent appComponent;

        AnalyticsTrackerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AnalyticsTracker get() {
            return Preconditions.checkNotNull(
                    appComponent.getAnalyticsTracker(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * All three inputs are mandatory. build checks them in field order and throws
     * IllegalStateException naming the first missing one, so calling build after setting only
     * appComponent throws for ActivityHolder.
     */
    public static final class Builder {
        private ActivityHolder activityHolder;
        private OwnerDetailsModule ownerDetailsModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public OwnerDetailsComponent build() {
            if (activityHolder == null) {
                throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
            }
            if (ownerDetailsModule == null) {
                throw new IllegalStateException(OwnerDetailsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOwnerDetailsComponent(this);
        }

        /**
         * Each setter rejects null immediately and returns the builder for chaining; calling a
         * setter twice keeps the last value.
         */
        public Builder activityHolder(ActivityHolder activityHolder) {
            this.activityHolder = Preconditions.checkNotNull(activityHolder);
            return this;
        }

        public Builder ownerDetailsModule(OwnerDetailsModule ownerDetailsModule) {
            this.ownerDetailsModule = Preconditions.checkNotNull(ownerDetailsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
