/*
 * Runs two use cases one after the other. The current user is loaded first, and its type is
 * carried into the unread check, whose Boolean becomes the badge flag of the matching bottom bar
 * role. Each subscriber is wrapped by the base class's subscribe before it is passed to a use
 * case. finishRefreshing is called on a user error, on badge completion and on a badge error. A
 * completed user load does not call it, because the badge request that load started ends the
 * refresh.
 */
package com.melvatia.android.withframework.services.refreshbottomnavbarbadges;

import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarSelection;
import com.melvatia.android.withframework.usecases.CurrentUserUseCase;
import com.melvatia.android.withframework.usecases.HasUnreadChatsOrDemandsUseCase;
import com.meldeno.android.framework.BasePresenter;

/**
 * Loads the current user, asks whether unread chats or pending rental demands exist, and sets the
 * badge of the user's type: HOME_OWNER for owners, RENTAL_DRIVER for drivers. The service is
 * stopped when the refresh ends, whatever its outcome.
 */
public class BadgeRefresher extends BasePresenter {

    private RefreshBottomNavBarBadgesService service;
    private CurrentUserUseCase currentUserUseCase;
    private BottomNavigationBarSelection selection;
    private HasUnreadChatsOrDemandsUseCase hasUnreadChatsOrDemandsUseCase;

    BadgeRefresher(RefreshBottomNavBarBadgesService service, CurrentUserUseCase currentUserUseCase,
                   BottomNavigationBarSelection selection, HasUnreadChatsOrDemandsUseCase hasUnreadChatsOrDemandsUseCase) {
        this.service = service;
        this.currentUserUseCase = currentUserUseCase;
        this.selection = selection;
        this.hasUnreadChatsOrDemandsUseCase = hasUnreadChatsOrDemandsUseCase;
    }

    public void refresh() {
        // No parameters are passed to the current user lookup.
        currentUserUseCase.execute(subscribe(new UserSubscriber()), null);
    }

    class UserSubscriber extends LoggingSubscriber<User> {

        @Override
        public void onNext(User user) {
            super.onNext(user);
            // The unread check starts only once a user has arrived, and that user's type is
            // captured for setting the badge.
            hasUnreadChatsOrDemandsUseCase.execute(subscribe(new BadgeSubscriber(user.userType())), null);
        }

        /**
         * Without a user (logged out) there is no badge to refresh.
         */
        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            service.finishRefreshing();
        }
    }

    class BadgeSubscriber extends LoggingSubscriber<Boolean> {

        private final User.UserType userType;

        BadgeSubscriber(User.UserType userType) {
            this.userType = userType;
        }

        @Override
        public void onNext(Boolean unreadChatsOrDemands) {
            super.onNext(unreadChatsOrDemands);
            // A user type that is neither OWNER nor DRIVER sets no role, and the refresh still
            // ends in onCompleted.
            if (userType == User.UserType.OWNER) {
                selection.setRole(BottomNavigationBarSelection.UserRole.HOME_OWNER, unreadChatsOrDemands);
            } else if (userType == User.UserType.DRIVER) {
                selection.setRole(BottomNavigationBarSelection.UserRole.RENTAL_DRIVER, unreadChatsOrDemands);
            }
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            // Runs after onNext has set the badge, since a stream completes only after its items.
            service.finishRefreshing();
        }

        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            service.finishRefreshing();
        }
    }
}
