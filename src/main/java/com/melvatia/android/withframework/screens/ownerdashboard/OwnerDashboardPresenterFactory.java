package com.melvatia.android.withframework.screens.ownerdashboard;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.melvatia.android.withframework.data.ChatRoomRepository;
import com.melvatia.android.withframework.data.RentalDemandRepository;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarSelection;
import com.melvatia.android.withframework.modules.cgucheck.CguUseCase;
import com.melvatia.android.withframework.modules.intents.NavigationIntents;
import com.melvatia.android.withframework.modules.longmessage.MessageDialogView;
import com.melvatia.android.withframework.navigation.Navigator;
import com.melvatia.android.withframework.screens.ownerdashboard.analytics.OwnerDashboardAnalytics;
import com.melvatia.android.withframework.usecases.GetOwnerDashboardUseCase;
import com.melvatia.android.withframework.usecases.VehicleListLoader;

import javax.inject.Provider;

/**
 * Builds one OwnerDashboardPresenter per request. Each dependency is taken from its Provider at
 * creation time, and members are injected into the new instance afterwards.
 */
public final class OwnerDashboardPresenterFactory implements Factory<OwnerDashboardPresenter> {
    // Always true, so the null checks below never fire
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    private final MembersInjector<OwnerDashboardPresenter> membersInjector;
    private final Provider<RentalDemandRepository> rentalRequestsProvider;
    private final Provider<ChatRoomRepository> notificationsProvider;
    private final Provider<UserRepository> filterInteractorProvider;
    private final Provider<VehicleListLoader> vehiclesUseCaseProvider;
    private final Provider<GetOwnerDashboardUseCase> rentalsUseCaseProvider;
    private final Provider<NavigationIntents> statusFormatterProvider;
    private final Provider<Navigator> rentalNavigatorProvider;
    private final Provider<BottomNavigationBarSelection> bottomNavigationBarProvider;
    private final Provider<MessageDialogView> screenTrackerProvider;
    private final Provider<CguUseCase> cguCheckProvider;
    private final Provider<OwnerDashboardAnalytics> dashboardNavigatorProvider;

    public OwnerDashboardPresenterFactory(MembersInjector<OwnerDashboardPresenter> membersInjector, Provider<RentalDemandRepository> rentalRequestsProvider, Provider<ChatRoomRepository> notificationsProvider, Provider<UserRepository> filterInteractorProvider, Provider<VehicleListLoader> vehiclesUseCaseProvider, Provider<GetOwnerDashboardUseCase> rentalsUseCaseProvider, Provider<NavigationIntents> statusFormatterProvider, Provider<Navigator> rentalNavigatorProvider, Provider<BottomNavigationBarSelection> bottomNavigationBarProvider, Provider<MessageDialogView> screenTrackerProvider, Provider<CguUseCase> cguCheckProvider, Provider<OwnerDashboardAnalytics> dashboardNavigatorProvider) {
        // Because assertionsOff is always true, none of these checks can throw. A null argument is
        // stored as is and only fails with a NullPointerException when create() calls get() on it.
        if (!assertionsOff && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsOff && rentalRequestsProvider == null) {
            throw new AssertionError();
        }
        this.rentalRequestsProvider = rentalRequestsProvider;
        if (!assertionsOff && notificationsProvider == null) {
            throw new AssertionError();
        }
        this.notificationsProvider = notificationsProvider;
        if (!assertionsOff && filterInteractorProvider == null) {
            throw new AssertionError();
        }
        this.filterInteractorProvider = filterInteractorProvider;
        if (!assertionsOff && vehiclesUseCaseProvider == null) {
            throw new AssertionError();
        }
        this.vehiclesUseCaseProvider = vehiclesUseCaseProvider;
        if (!assertionsOff && rentalsUseCaseProvider == null) {
            throw new AssertionError();
        }
        this.rentalsUseCaseProvider = rentalsUseCaseProvider;
        if (!assertionsOff && statusFormatterProvider == null) {
            throw new AssertionError();
        }
        this.statusFormatterProvider = statusFormatterProvider;
        if (!assertionsOff && rentalNavigatorProvider == null) {
            throw new AssertionError();
        }
        this.rentalNavigatorProvider = rentalNavigatorProvider;
        if (!assertionsOff && bottomNavigationBarProvider == null) {
            throw new AssertionError();
        }
        this.bottomNavigationBarProvider = bottomNavigationBarProvider;
        if (!assertionsOff && screenTrackerProvider == null) {
            throw new AssertionError();
        }
        this.screenTrackerProvider = screenTrackerProvider;
        if (!assertionsOff && cguCheckProvider == null) {
            throw new AssertionError();
        }
        this.cguCheckProvider = cguCheckProvider;
        if (!assertionsOff && dashboardNavigatorProvider == null) {
            throw new AssertionError();
        }
        this.dashboardNavigatorProvider = dashboardNavigatorProvider;
    }

    @Override
    public OwnerDashboardPresenter get() {
        // Nothing is cached. Every get() builds a new presenter and calls every provider again.
        return create();
    }

    public OwnerDashboardPresenter create() {
        // Arguments follow the constructor's parameter order. All the parameter types differ, so a
        // reorder fails to compile instead of miswiring. Member injection runs after the
        // constructor returns, so injected fields are still unset inside it.
        return MembersInjectors.injectMembers(membersInjector, new OwnerDashboardPresenter(rentalRequestsProvider.get(), notificationsProvider.get(), filterInteractorProvider.get(), vehiclesUseCaseProvider.get(), rentalsUseCaseProvider.get(), statusFormatterProvider.get(), rentalNavigatorProvider.get(), bottomNavigationBarProvider.get(), screenTrackerProvider.get(), cguCheckProvider.get(), dashboardNavigatorProvider.get()));
    }

    /**
     * This static entry point is equivalent to calling the constructor, and it returns the
     * instance typed as Factory.
     */
    public static Factory<OwnerDashboardPresenter> create(MembersInjector<OwnerDashboardPresenter> membersInjector, Provider<RentalDemandRepository> rentalRequestsProvider, Provider<ChatRoomRepository> notificationsProvider, Provider<UserRepository> filterInteractorProvider, Provider<VehicleListLoader> vehiclesUseCaseProvider, Provider<GetOwnerDashboardUseCase> rentalsUseCaseProvider, Provider<NavigationIntents> statusFormatterProvider, Provider<Navigator> rentalNavigatorProvider, Provider<BottomNavigationBarSelection> bottomNavigationBarProvider, Provider<MessageDialogView> screenTrackerProvider, Provider<CguUseCase> cguCheckProvider, Provider<OwnerDashboardAnalytics> dashboardNavigatorProvider) {
        return new OwnerDashboardPresenterFactory(membersInjector, rentalRequestsProvider, notificationsProvider, filterInteractorProvider, vehiclesUseCaseProvider, rentalsUseCaseProvider, statusFormatterProvider, rentalNavigatorProvider, bottomNavigationBarProvider, screenTrackerProvider, cguCheckProvider, dashboardNavigatorProvider);
    }
}
