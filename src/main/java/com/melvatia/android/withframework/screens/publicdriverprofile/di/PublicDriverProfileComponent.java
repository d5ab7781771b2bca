/*
 * Wires the dependency graph for the public driver profile screen and injects its activity. The
 * builder collects an ActivityHolder, PublicDriverProfileParams and AppComponent, and build()
 * refuses to run until all three are set; initialize() then turns them into a chain of providers.
 * inject() walks that chain: it asks the presenter factory for a presenter, which pulls the
 * profile id, a repository from a factory given the app's LinkApi provider, and a tracker built on
 * the app's analytics Tracker. Only the activity provider is wrapped in DoubleCheck.
 */
package com.melvatia.android.withframework.screens.publicdriverprofile.di;

import android.app.Activity;

import com.google.android.gms.analytics.Tracker;
import com.melvatia.android.withframework.data.UserProfileRepository;
import com.melvatia.android.withframework.data.UserProfileRepositoryFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.di.factory.ProvideActivityFactory;
import com.melvatia.android.withframework.network.api.LinkApi;
import com.melvatia.android.withframework.network.mapper.ItemProvider;
import com.melvatia.android.withframework.network.mapper.ProfileProvider;
import com.melvatia.android.withframework.screens.publicdriverprofile.PublicDriverProfileActivity;
import com.melvatia.android.withframework.screens.publicdriverprofile.PublicDriverProfileMembersInjector;
import com.melvatia.android.withframework.screens.publicdriverprofile.PublicDriverProfilePresenter;
import com.melvatia.android.withframework.screens.publicdriverprofile.PublicDriverProfilePresenterFactory;
import com.melvatia.android.withframework.screens.publicdriverprofile.tracking.InteractorFactory;
import com.melvatia.android.withframework.screens.publicdriverprofile.tracking.PublicDriverProfileTracker;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PublicDriverProfileComponent implements PublicDriverProfileComponent2 {
    private Provider<Activity> activityProvider;
    private Provider<Integer> profileIdProvider;
    private Provider<LinkApi> networkServiceProvider;
    private Provider<UserProfileRepository> serviceProvider;
    private Provider<Tracker> apiClientProvider;
    private Provider<PublicDriverProfileTracker> interactorProvider;
    /**
     * Filled once by initialize() and only read afterwards.
     */
    private Provider<PublicDriverProfilePresenter> presenterProvider;
    private MembersInjector<PublicDriverProfileActivity> membersInjector;

    private PublicDriverProfileComponent(PublicDriverProfileComponentBuilder builder) {
        assert builder != null;
        this.initialize(builder);
    }

    public static PublicDriverProfileComponentBuilder builder() {
        return new PublicDriverProfileComponentBuilder();
    }

    /**
     * The assignments must stay in this order. Each factory captures the provider fields already
     * assigned above it, so moving a line up would hand a factory a null provider.
     */
    private void initialize(final PublicDriverProfileComponentBuilder builder) {
        // DoubleCheck makes this provider return the same Activity for the life of the component,
        // unlike the unscoped providers below.
        this.activityProvider = DoubleCheck.provider(ProvideActivityFactory.create(builder.activityModule));
        this.profileIdProvider = ProfileIdFactory.create(builder.profileModule);
        this.networkServiceProvider = new PublicDriverProfileComponent.NetworkServiceProvider(builder.appComponent);
        this.serviceProvider = UserProfileRepositoryFactory.create(MembersInjectors.<UserProfileRepository>noOp(), this.networkServiceProvider, ProfileProvider.provider(), ItemProvider.provider());
        this.apiClientProvider = new PublicDriverProfileComponent.ApiClientProvider(builder.appComponent);
        this.interactorProvider = InteractorFactory.create(MembersInjectors.<PublicDriverProfileTracker>noOp(), this.apiClientProvider);
        // One presenter request runs ProfileIdFactory, the repository factory and
        // InteractorFactory in that order. The last of these calls
        // AppComponent.getPlayServicesClient() through ApiClientProvider.
        this.presenterProvider = PublicDriverProfilePresenterFactory.create(MembersInjectors.<PublicDriverProfilePresenter>noOp(), this.profileIdProvider, this.serviceProvider, this.interactorProvider);
        this.membersInjector = PublicDriverProfileMembersInjector.create(this.presenterProvider);
    }

    @Override
    public void inject(PublicDriverProfileActivity activity) {
        // Sets the activity's presenter field; a null activity throws NullPointerException from
        // PublicDriverProfileMembersInjector.
        this.membersInjector.injectMembers(activity);
    }

    /**
     * Bridges AppComponent.getPlayServicesClient() into a Provider. A null result becomes a
     * NullPointerException here instead of reaching InteractorFactory.
     */
    private static class ApiClientProvider implements Provider<Tracker> {
        private final AppComponent component;

        @Override
        public Tracker get() {
            return this.provideApiClient();
        }

        ApiClientProvider(AppComponent component) {
            this.component = component;
        }

        public Tracker provideApiClient() {
            return (Tracker) Preconditions.checkNotNull(this.component.getPlayServicesClient(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Asks AppComponent.linkApi() on every get() without caching. A null result becomes
     * NullPointerException here rather than inside the repository.
     */
    private static class NetworkServiceProvider implements Provider<LinkApi> {
        private final AppComponent component;

        @Override
        public LinkApi get() {
            return this.provideNetworkService();
        }

        NetworkServiceProvider(AppComponent component) {
            this.component = component;
        }

        public LinkApi provideNetworkService() {
            return (LinkApi) Preconditions.checkNotNull(this.component.linkApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class PublicDriverProfileComponentBuilder {
        private AppComponent appComponent;
        private ActivityHolder activityModule;
        private PublicDriverProfileParams profileModule;

        /**
         * Private, so builders come only from builder().
         */
        private PublicDriverProfileComponentBuilder() {
        }

        /**
         * The checks run in a fixed order and the first missing dependency wins. For example, with
         * only the AppComponent set, the message names ActivityHolder, not
         * PublicDriverProfileParams. The result is typed as PublicDriverProfileComponent2.
         */
        public PublicDriverProfileComponent2 build() {
            if (this.activityModule == null) {
                throw new IllegalStateException(ActivityHolder.class.getCanonicalName() + " must be set");
            } else if (this.profileModule == null) {
                throw new IllegalStateException(PublicDriverProfileParams.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new PublicDriverProfileComponent(this);
            }
        }

        /**
         * Each setter rejects null at once with NullPointerException, so build() can only fail for
         * a setter never called. Calling a setter twice keeps the last value.
         */
        public PublicDriverProfileComponent.PublicDriverProfileComponentBuilder setActivityModule(ActivityHolder activityModule) {
            this.activityModule = (ActivityHolder) Preconditions.checkNotNull(activityModule);
            return this;
        }

        public PublicDriverProfileComponent.PublicDriverProfileComponentBuilder setProfileModule(PublicDriverProfileParams profileModule) {
            this.profileModule = (PublicDriverProfileParams) Preconditions.checkNotNull(profileModule);
            return this;
        }

        public PublicDriverProfileComponent.PublicDriverProfileComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = (AppComponent) Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
