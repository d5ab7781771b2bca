/*
 * Assembles, from an AppComponent, everything needed to inject a BottomNavigationBarView. The
 * Builder takes the AppComponent and build() constructs the component. initialize then wires
 * providers bottom up: first adapters that read UserApi, UserPreferences, the IO and main-thread
 * scheduler providers and the bottom navigation selection from the AppComponent; then a
 * UserRepository provider, a CurrentUserUseCase provider from ProfileFactory, and the presenter
 * factory; finally the view members injector. inject() only runs that last injector, so each call
 * goes through BottomNavigationBarPresenterFactory for a new presenter.
 */
package com.melvatia.android.withframework.modules.bottomnavigationbar.injection;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.data.UserRepositoryFactory;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarPresenterFactory;
import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarSelection;
import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarView;
import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarViewMembersInjector;
import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationPresenter;
import com.melvatia.android.withframework.network.api.UserApi;
import com.melvatia.android.withframework.storage.UserPreferences;
import com.melvatia.android.withframework.usecases.CurrentUserUseCase;
import com.melvatia.android.withframework.usecases.ProfileFactory;
import com.meldeno.android.framework.scheduler.IoSchedulerProvider;
import com.meldeno.android.framework.scheduler.MainThreadSchedulerProvider;

public final class DaggerBottomNavigationBarComponent implements BottomNavigationBarViewInjector {
    private static final boolean $assertionsOff;
    /**
     * Yields the AppComponent's IoSchedulerProvider through the AuthProvider adapter; each field
     * here is described by its declared type, not its name.
     */
    private javax.inject.Provider<IoSchedulerProvider> viewInjectorProvider;
    private javax.inject.Provider<BottomNavigationPresenter> presenterProvider;
    private javax.inject.Provider<CurrentUserUseCase> userProvider;
    private javax.inject.Provider<BottomNavigationBarSelection> selectionProvider;
    private dagger.MembersInjector<BottomNavigationBarView> viewInjector;
    private javax.inject.Provider<MainThreadSchedulerProvider> storageProvider;
    private javax.inject.Provider<UserApi> clientProvider;
    private javax.inject.Provider<UserRepository> authProvider;
    private javax.inject.Provider<UserPreferences> configProvider;

    /**
     * The builder check is skipped because $assertionsOff is true. build() is the only caller of
     * this private constructor, and it has already rejected a builder without an AppComponent.
     */
    private DaggerBottomNavigationBarComponent(DaggerBottomNavigationBarComponent.Builder builder) {
        if (!$assertionsOff) {
            if (builder == null) {
                throw new AssertionError();
            }
        }

        this.initialize(builder);
    }

    public static DaggerBottomNavigationBarComponent.Builder builder() {
        return new DaggerBottomNavigationBarComponent.Builder();
    }

    /**
     * Each provider field is read when the next factory is created, so it must be assigned above
     * that line. Reading it earlier would pass null, which is only noticed at the first get().
     */
    private void initialize(final DaggerBottomNavigationBarComponent.Builder builder) {
        this.viewInjectorProvider = new DaggerBottomNavigationBarComponent.AuthProvider(builder.component);
        this.storageProvider = new DaggerBottomNavigationBarComponent.SessionProvider(builder.component);
        this.clientProvider = new DaggerBottomNavigationBarComponent.ClientProvider(builder.component);
        this.configProvider = new DaggerBottomNavigationBarComponent.ConfigProvider(builder.component);
        this.authProvider = UserRepositoryFactory.create(dagger.internal.MembersInjectors.noOp(), this.clientProvider, this.configProvider);
        // ProfileFactory receives the IoSchedulerProvider, MainThreadSchedulerProvider and
        // UserRepository providers, in that argument order, and returns the CurrentUserUseCase
        // provider.
        this.userProvider = ProfileFactory.create(dagger.internal.MembersInjectors.noOp(), this.viewInjectorProvider, this.storageProvider, this.authProvider);
        this.selectionProvider = new DaggerBottomNavigationBarComponent.SelectionProvider(builder.component);
        // With a no-op members injector, the presenter receives nothing beyond its two constructor
        // arguments.
        this.presenterProvider = BottomNavigationBarPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), this.userProvider, this.selectionProvider);
        // Created last because it needs the finished presenter provider.
        this.viewInjector = BottomNavigationBarViewMembersInjector.create(this.presenterProvider);
    }

    @Override
    public void inject(BottomNavigationBarView bottomNavigationFragment) {
        // A null view makes the members injector throw a NullPointerException; otherwise the
        // view's presenter field is set to a freshly created presenter on every call.
        this.viewInjector.injectMembers(bottomNavigationFragment);
    }

    static {
        $assertionsOff = true;
    }

    /**
     * The nested providers keep no cache. Each get() call asks the AppComponent again.
     */
    private static class SelectionProvider implements javax.inject.Provider<BottomNavigationBarSelection> {
        private final AppComponent component;

        @Override
        public BottomNavigationBarSelection get() {
            return this.provideSelection();
        }

        SelectionProvider(AppComponent component) {
            this.component = component;
        }

        public BottomNavigationBarSelection provideSelection() {
            // Dagger's checkNotNull throws a NullPointerException with this message if the
            // AppComponent returns null; the nested providers below follow the same pattern for
            // their own getter.
            return dagger.internal.Preconditions.checkNotNull(this.component.getBottomNavigationModel(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies UserPreferences from the AppComponent; in this component only the UserRepository
     * provider uses it.
     */
    private static class ConfigProvider implements javax.inject.Provider<UserPreferences> {
        private final AppComponent component;

        @Override
        public UserPreferences get() {
            return this.provideConfig();
        }

        ConfigProvider(AppComponent component) {
            this.component = component;
        }

        public UserPreferences provideConfig() {
            return dagger.internal.Preconditions.checkNotNull(this.component.getUserPreferences(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies UserApi from the AppComponent; in this component only the UserRepository provider
     * uses it.
     */
    private static class ClientProvider implements javax.inject.Provider<UserApi> {
        private final AppComponent component;

        @Override
        public UserApi get() {
            return this.provideClient();
        }

        ClientProvider(AppComponent component) {
            this.component = component;
        }

        public UserApi provideClient() {
            return dagger.internal.Preconditions.checkNotNull(this.component.getUserApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the AppComponent's MainThreadSchedulerProvider, which is passed to ProfileFactory.
     */
    private static class SessionProvider implements javax.inject.Provider<MainThreadSchedulerProvider> {
        private final AppComponent component;

        @Override
        public MainThreadSchedulerProvider get() {
            return this.provideSession();
        }

        SessionProvider(AppComponent component) {
            this.component = component;
        }

        public MainThreadSchedulerProvider provideSession() {
            return dagger.internal.Preconditions.checkNotNull(this.component.getMainThreadSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the AppComponent's IoSchedulerProvider, which is passed to ProfileFactory as its
     * first provider.
     */
    private static class AuthProvider implements javax.inject.Provider<IoSchedulerProvider> {
        private final AppComponent component;

        @Override
        public IoSchedulerProvider get() {
            return this.provideAuth();
        }

        AuthProvider(AppComponent component) {
            this.component = component;
        }

        public IoSchedulerProvider provideAuth() {
            return dagger.internal.Preconditions.checkNotNull(this.component.getIoSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Obtained through the static builder() method, since the constructor is private.
     */
    public static final class Builder {
        private AppComponent component;

        private Builder() {
        }

        /**
         * Rejects null at once with a NullPointerException. A later call replaces the stored
         * component, and build() uses the value present when it runs.
         */
        public DaggerBottomNavigationBarComponent.Builder initialize(AppComponent component) {
            this.component = dagger.internal.Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * Throws IllegalStateException if initialize was never called. Each call builds a
         * separate component with its own providers.
         */
        public BottomNavigationBarViewInjector build() {
            if (this.component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerBottomNavigationBarComponent(this);
            }
        }
    }
}
