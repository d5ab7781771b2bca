/*
 * Holds the bottom bar's navigation state: the current Screen, the loaded user and the role set
 * behind the badges. The view calls selectScreen during construction and onRestart after
 * inflation. onRestart runs the current-user use case; its subscriber stores the user and
 * subscribes to preferences, and each preference update refreshes the home or rentals badge
 * depending on user type. Tap handlers ignore a tap on the current screen; otherwise they open the
 * target activity and close the hosting screen unless it is home.
 */
package com.melvatia.android.withframework.modules.bottomnavigationbar;

import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.exceptions.UserNotAuthenticatedException;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.screens.driverdashboard.DriverDashboardActivity;
import com.melvatia.android.withframework.screens.driverprofile.DriverProfileActivity;
import com.melvatia.android.withframework.screens.ownerprofile.OwnerProfileActivity;
import com.melvatia.android.withframework.screens.ownervehicledetails.OwnerVehicleDetailsActivity;
import com.melvatia.android.withframework.screens.vehiclecalendar.VehicleCalendarActivity;
import com.melvatia.android.withframework.usecases.CurrentUserUseCase;
import com.meldeno.android.framework.BasePresenter;
import com.meldeno.android.framework.exception.FrameworkException;

import java.util.Set;

public final class BottomNavigationPresenter extends BasePresenter {

    /**
     * Run once per onRestart to load the current user.
     */
    private final CurrentUserUseCase sessionProvider;
    /**
     * Null until selectScreen; while null, updateBadges does nothing and every tap handler treats
     * the tapped screen as different from the current one.
     */
    private BottomNavigationContract.Screen currentScreen;
    private BottomNavigationContract.View2 view2;
    /**
     * Set by UserSubscriber; stays null if loading fails, and then profile taps open the driver
     * profile.
     */
    private User user;
    /**
     * Source of the role set behind the badges; onRentalsSelected also writes RENTAL_DRIVER as
     * false to it.
     */
    private BottomNavigationBarSelection preferences;

    BottomNavigationPresenter(CurrentUserUseCase session,
                              BottomNavigationBarSelection preferences) {
        this.sessionProvider = session;
        this.preferences = preferences;
    }

    public void attachView(BottomNavigationContract.View2 view2) {
        this.view2 = view2;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // subscribe comes from BasePresenter, and the null argument is passed as the use case's
        // parameter.
        sessionProvider.execute(subscribe(new UserSubscriber()), null);
    }

    public void selectScreen(BottomNavigationContract.Screen screen) {
        this.currentScreen = screen;
        view2.setSelectedItem(currentScreen);
    }

    /**
     * Starts no activity: it only closes the hosting screen when that screen is not HOME.
     */
    public void onHomeSelected() {
        navigateHome();
    }

    public void onCalendarSelected() {
        // E.g. a tap from PROFILE starts VehicleCalendarActivity and then closes the profile
        // screen, while a tap from HOME leaves the home screen open.
        if (currentScreen != BottomNavigationContract.Screen.CALENDAR) {
            view2.navigateTo(VehicleCalendarActivity.class);
            navigateHome();
        }
    }

    public void onProfileSelected() {
        if (currentScreen != BottomNavigationContract.Screen.PROFILE) {
            // A user that is not loaded yet, or failed to load, falls through to the driver
            // profile.
            if (user != null && User.UserType.OWNER.equals(user.userType())) {
                view2.navigateTo(OwnerProfileActivity.class);
            } else {
                view2.navigateTo(DriverProfileActivity.class);
            }
            navigateHome();
        }
    }

    public void onRentalsSelected() {
        if (currentScreen != BottomNavigationContract.Screen.RENTALS) {
            preferences.setRole(BottomNavigationBarSelection.UserRole.RENTAL_DRIVER, false);
            view2.navigateTo(DriverDashboardActivity.class);
            navigateHome();
        }
    }

    public void onVehicleSelected() {
        if (currentScreen != BottomNavigationContract.Screen.VEHICLE) {
            view2.navigateTo(OwnerVehicleDetailsActivity.class);
            navigateHome();
        }
    }

    /**
     * A null current screen is not HOME, so it also leads to closeScreen.
     */
    private void navigateHome() {
        if (this.currentScreen != BottomNavigationContract.Screen.HOME) {
            view2.closeScreen();
        }
    }

    private void updateBadges(Set<BottomNavigationBarSelection.UserRole> userRoles) {
        if (userRoles == null || currentScreen == null || user == null) {
            // We have to wait for all parameters to be set before we handle badges.
            return;
        }
        // Only one badge applies per user type: owners get the home badge when HOME_OWNER is in
        // the set, drivers the rentals badge when RENTAL_DRIVER is, and other types get none.
        if (user.userType() == User.UserType.OWNER) {
            view2.setHomeBadgeVisible(userRoles.contains(BottomNavigationBarSelection.UserRole.HOME_OWNER),
                    currentScreen);
        } else if (user.userType() == User.UserType.DRIVER) {
            view2.setRentalsBadgeVisible(userRoles.contains(BottomNavigationBarSelection.UserRole.RENTAL_DRIVER),
                    currentScreen);
        }
    }

    public void onBeforeClose() {
        showLoader();
    }

    class UserSubscriber extends LoggingSubscriber {

        @Override
        public void onNext(Object o) {
            // The cast relies on the current-user use case emitting User objects.
            User user = (User) o;
            onUserLoaded(user);
        }

        @Override
        public void onNetworkError(FrameworkException exception) {
            super.onNetworkError(exception);
            // Only an unauthenticated error disables the rentals item; other network errors are
            // just handled by the parent class.
            if (exception instanceof UserNotAuthenticatedException) {
                    view2.setRentalsMenuItemEnabled(false);
            }
        }

        /**
         * The user is stored before subscribing so BadgeSubscriber's user check passes; each
         * emitted user adds a new BadgeSubscriber.
         */
        public void onUserLoaded(User user) {
            super.onNext(user);
            BottomNavigationPresenter.this.user = user;
            preferences.subscribe(
                    subscribe(new BadgeSubscriber()));
        }
    }

    class BadgeSubscriber extends LoggingSubscriber {

        @Override
        public void onNext(Object o) {
            Set<BottomNavigationBarSelection.UserRole> available = (Set<BottomNavigationBarSelection.UserRole>) o;
            onBadgesUpdated(available);
        }

        public void onBadgesUpdated(Set<BottomNavigationBarSelection.UserRole> userRoles) {
            // Updates are skipped until a user is known; updateBadges then also waits for a
            // current screen.
            if (user != null) {
                updateBadges(userRoles);
            }
        }
    }
}
