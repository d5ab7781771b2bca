/*
 * Declares the two interfaces of the driver profile screen and ties them together through
 * generics: the action set is a Presenter of the view type, and the view is a MelvatiaView of the
 * action set. Both are package-private, so only classes in this package can implement or refer to
 * them. Every action takes no arguments, so a click carries no data to the presenter.
 */
package com.melvatia.android.withframework.screens.driverprofile;

import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.screens.MelvatiaView;
import com.meldeno.android.framework.Presenter;

/**
 * Pairs the driver profile presenter with its view: the presenter shows or hides each row and
 * dialog, and the view forwards every click.
 */
interface DriverProfileContract {
    interface DriverProfileActions extends Presenter<DriverProfileView> {
        void onGetCertifiedLayoutClicked();
        void onGetCertifiedClicked();
        void onActivateBadgeViewClicked();
        void onPersonalInfoClicked();
        void onStatementClicked();
        void onOffersClicked();
        void onPaymentCardClicked();
        void onContactUsClicked();
        void onAboutUsClicked();
        void onLogoutClicked();
        void onSignupSigninClicked();
        void onFeedbackClicked();
    }

    /**
     * Most rows come as a show and hide pair, but the two dialog methods and showContactUs have no
     * hide counterpart.
     */
    interface DriverProfileView extends MelvatiaView<DriverProfileActions> {
        void showGetCertifiedLayout();
        void hideGetCertifiedLayout();
        void showGetCertifiedDialog();
        void showActivateBadge();
        void hideActivateBadge();
        void showPersonalInfo();
        void hidePersonalInfo();
        void showStatement();
        void hideStatement();
        void showOffers();
        void hideOffers();
        void showPaymentCard();
        void hidePaymentCard();
        void showContactUs(UserRepository userRepository);
        void showSignupSignin();
        void showSignupSigninDialog();
        void hideSignupSignin();
        void showLogout();
        void hideLogout();
        void showFeedback();
        void hideFeedback();

        /**
         * Starts the service that refreshes the bottom navigation badges.
         */
        void startBadgeRefreshService();
    }
}
