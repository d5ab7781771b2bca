package com.melvatia.android.withframework.screens.driverdashboard;

import b.a.b_2;
import b.a.c_2;
import b.a_2;

import com.melvatia.android.withframework.data.ChatRoomRepository;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.screens.driverdashboard.analytics.DriverDashboardTracker;
import com.melvatia.android.withframework.usecases.DriverDashboardUseCase;

/**
 * Every call to b() builds a new presenter. It fetches all six dependencies from their providers
 * and then passes the presenter with membersInjector to c_2.a.
 */
public final class DriverDashboardPresenterFactory implements b_2<DriverDashboardPresenter> {
    private final a_2<DriverDashboardPresenter> membersInjector;
    private final javax.a.a_2<RentalDemandRepository> rentalUseCaseProvider;
    private final javax.a.a_2<DriverDashboardUseCase> useCaseProvider;
    private final javax.a.a_2<ChatRoomRepository> notificationsUseCaseProvider;
    private final javax.a.a_2<NavigationIntents> rentalModuleProvider;
    private final javax.a.a_2<Navigator> trackerProvider;
    private final javax.a.a_2<DriverDashboardTracker> listenerProvider;

    /**
     * Parameter order (use case, then repository) differs from the field order. The constructor
     * takes the same order, so callers must keep it.
     */
    public static b_2<DriverDashboardPresenter> create(a_2<DriverDashboardPresenter> membersInjector, javax.a.a_2<DriverDashboardUseCase> provider, javax.a.a_2<RentalDemandRepository> provider2, javax.a.a_2<ChatRoomRepository> provider3, javax.a.a_2<NavigationIntents> provider4, javax.a.a_2<Navigator> provider5, javax.a.a_2<DriverDashboardTracker> provider6) {
        return new DriverDashboardPresenterFactory(membersInjector, provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public DriverDashboardPresenter b() {
        return createPresenter();
    }

    public DriverDashboardPresenterFactory(a_2<DriverDashboardPresenter> membersInjector, javax.a.a_2<DriverDashboardUseCase> useCaseProvider, javax.a.a_2<RentalDemandRepository> rentalUseCaseProvider, javax.a.a_2<ChatRoomRepository> notificationsUseCaseProvider, javax.a.a_2<NavigationIntents> rentalModuleProvider, javax.a.a_2<Navigator> trackerProvider, javax.a.a_2<DriverDashboardTracker> listenerProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // and fails later in createPresenter.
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
        // Arguments follow the presenter constructor by type, not by field name. trackerProvider
        // yields the Navigator, and rentalModuleProvider yields the NavigationIntents.
        return c_2.a(this.membersInjector, new DriverDashboardPresenter(this.useCaseProvider.b(), this.rentalUseCaseProvider.b(), this.notificationsUseCaseProvider.b(), this.rentalModuleProvider.b(), this.trackerProvider.b(), this.listenerProvider.b()));
    }
}
