/*
 * Builds DriverDashboardPresenter instances for Dagger from six providers, one for each
 * constructor argument, and applies a members injector after construction. The component obtains
 * the factory through create, and get delegates to createPresenter.
 */
package com.melvatia.android.withframework.screens.driverdashboard;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.MembersInjector;

import com.melvatia.android.withframework.data.ChatRoomRepository;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.screens.driverdashboard.analytics.DriverDashboardTracker;
import com.melvatia.android.withframework.usecases.DriverDashboardUseCase;

/**
 * Every call to get() builds a new presenter. It fetches all six dependencies from their providers
 * and then passes the presenter with membersInjector to MembersInjectors.injectMembers.
 */
public final class DriverDashboardPresenterFactory implements Factory<DriverDashboardPresenter> {
    private final MembersInjector<DriverDashboardPresenter> membersInjector;
    private final javax.inject.Provider<RentalDemandRepository> rentalUseCaseProvider;
    private final javax.inject.Provider<DriverDashboardUseCase> useCaseProvider;
    private final javax.inject.Provider<ChatRoomRepository> notificationsUseCaseProvider;
    private final javax.inject.Provider<NavigationIntents> rentalModuleProvider;
    private final javax.inject.Provider<Navigator> trackerProvider;
    private final javax.inject.Provider<DriverDashboardTracker> listenerProvider;

    /**
     * The providers come in presenter constructor order: use case, rental demand repository, chat
     * room repository, navigation intents, navigator, tracker.
     */
    public static Factory<DriverDashboardPresenter> create(MembersInjector<DriverDashboardPresenter> membersInjector, javax.inject.Provider<DriverDashboardUseCase> provider, javax.inject.Provider<RentalDemandRepository> provider2, javax.inject.Provider<ChatRoomRepository> provider3, javax.inject.Provider<NavigationIntents> provider4, javax.inject.Provider<Navigator> provider5, javax.inject.Provider<DriverDashboardTracker> provider6) {
        return new DriverDashboardPresenterFactory(membersInjector, provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public DriverDashboardPresenter get() {
        return createPresenter();
    }

    public DriverDashboardPresenterFactory(MembersInjector<DriverDashboardPresenter> membersInjector, javax.inject.Provider<DriverDashboardUseCase> useCaseProvider, javax.inject.Provider<RentalDemandRepository> rentalUseCaseProvider, javax.inject.Provider<ChatRoomRepository> notificationsUseCaseProvider, javax.inject.Provider<NavigationIntents> rentalModuleProvider, javax.inject.Provider<Navigator> trackerProvider, javax.inject.Provider<DriverDashboardTracker> listenerProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
        // stored and fails later, when createPresenter calls get on it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert rentalUseCaseProvider != null;
        this.rentalUseCaseProvider = rentalUseCaseProvider;
        assert notificationsUseCaseProvider != null;
        this.notificationsUseCaseProvider = notificationsUseCaseProvider;
        assert rentalModuleProvider != null;
        this.rentalModuleProvider = rentalModuleProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
        assert listenerProvider != null;
        this.listenerProvider = listenerProvider;
    }

    public DriverDashboardPresenter createPresenter() {
        // rentalModuleProvider supplies the presenter's rentalNavigator and trackerProvider
        // supplies its rentalRouter. The providers are queried on every call, so whether two
        // presenters share a dependency depends on those providers. The presenter passed to
        // injectMembers is the one returned.
        return MembersInjectors.injectMembers(this.membersInjector, new DriverDashboardPresenter(this.useCaseProvider.get(), this.rentalUseCaseProvider.get(), this.notificationsUseCaseProvider.get(), this.rentalModuleProvider.get(), this.trackerProvider.get(), this.listenerProvider.get()));
    }
}
