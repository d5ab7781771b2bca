/*
 * Pairs the owner profile presenter's menu actions with the view callbacks that presenter uses.
 * The activity implements the view side and forwards row clicks to the presenter side. The
 * presenter answers through showContactUsDialog, openStatementScreen and startBadgeRefreshService.
 */
package com.melvatia.android.withframework.screens.ownerprofile;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.screens.MelvatiaView;
import com.meldeno.android.framework.Presenter;

interface OwnerProfileContract {
    interface OwnerProfilePresenterContract extends Presenter<OwnerProfileViewContract> {
        void openPersonalInfo();
        void openStatement();
        void openContactUs();
        void logout();
        void openFeedback();
        void openAboutUs();
    }

    interface OwnerProfileViewContract extends MelvatiaView<OwnerProfilePresenterContract> {
        void showContactUsDialog(UserRepository userRepository);

        /**
         * Implemented by opening the statement screen.
         */
        void openStatementScreen();

        void startBadgeRefreshService();
    }
}
