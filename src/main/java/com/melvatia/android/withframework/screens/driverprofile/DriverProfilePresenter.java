/*
 * Decides which rows of the driver profile screen are visible and reacts to their clicks. On every
 * onResume2 it hides all rows, then runs the current-user use case with ProfileUserObserver, which
 * reveals rows from the loaded User and starts the badge refresh service on completion. Link rows
 * ask UserRepository for a URL through a ProfileErrorObserver, which opens the link with basic
 * auth added or shows an unknown-error message. Logout and feedback are handed to the LogoutView
 * and RatingDialogView collaborators.
 */
package com.melvatia.android.withframework.screens.driverprofile;

import com.melvatia.android.R;
import com.melvatia.android.activities.AboutActivity;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.modules.feedback.FeedbackPresenter;
import com.melvatia.android.withframework.modules.feedback.RatingDialogView;
import com.melvatia.android.withframework.modules.logout.LogoutView;
import com.melvatia.android.withframework.navigation.UrlBuilder;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.screens.driverprofile.DriverProfileContract.DriverProfileActions;
import com.melvatia.android.withframework.screens.driverprofile.DriverProfileContract.DriverProfileView;
import com.melvatia.android.withframework.screens.driverprofile.tracking.DriverProfileTracker;
import com.melvatia.android.withframework.usecases.CurrentUserUseCase;

class DriverProfilePresenter extends MelvatiaPresenter<DriverProfileView> implements DriverProfileActions {
    private final UserRepository userRepository;
    private final CurrentUserUseCase accountRepository;
    private final LogoutView sessionManager;
    private final RatingDialogView eventTracker;
    private final DriverProfileTracker navigator;

    DriverProfilePresenter(UserRepository userRepository, CurrentUserUseCase accountRepository,
                           LogoutView sessionManager, RatingDialogView eventTracker,
                           DriverProfileTracker navigator) {
        // The tracker also goes to the base presenter, and is kept here as navigator for the track
        // calls.
        super(navigator);
        this.userRepository = userRepository;
        this.accountRepository = accountRepository;
        this.sessionManager = sessionManager;
        this.eventTracker = eventTracker;
        this.navigator = navigator;
    }

    @Override
    public void onResume2() {
        // Hiding every row first means a row shows only when this resume's request reveals it, not
        // because of an earlier resume.
        super.onResume2();

        getView().hideGetCertifiedLayout();
        getView().hideActivateBadge();
        getView().hidePersonalInfo();
        getView().hideStatement();
        getView().hideOffers();
        getView().hidePaymentCard();
        getView().hideSignupSignin();
        getView().hideLogout();
        getView().hideFeedback();

        // null is passed as the use-case parameter.
        accountRepository.execute(new ProfileUserObserver(), null);
    }

    @Override
    public void onGetCertifiedLayoutClicked() {
        getView().showGetCertifiedDialog();
    }

    @Override
    public void onGetCertifiedClicked() {
        userRepository.getDriverCertificationLink(new ProfileErrorObserver());
    }

    @Override
    public void onActivateBadgeViewClicked() {
        userRepository.getDefaultLink(new ProfileErrorObserver());
    }

    @Override
    public void onPersonalInfoClicked() {
        // The track call comes right after the request is issued, whatever the observer later
        // receives.
        userRepository.getPersonalInfoLink(new ProfileErrorObserver());
        navigator.trackDriverInfoForm();
    }

    @Override
    public void onStatementClicked() {
        userRepository.getStatementLink(new ProfileErrorObserver());
        navigator.trackDriverStatement();
    }

    @Override
    public void onOffersClicked() {
        userRepository.getOffersLink(new ProfileErrorObserver());
        navigator.trackDriverOffers();
    }

    @Override
    public void onPaymentCardClicked() {
        userRepository.getPaymentCardDetailsLink(new ProfileErrorObserver());
        navigator.trackDriverCardForm();
    }

    @Override
    public void onContactUsClicked() {
        getView().showContactUs(userRepository);
    }

    @Override
    public void onAboutUsClicked() {
        getView().navigate(AboutActivity.class);
    }

    @Override
    public void onLogoutClicked() {
        sessionManager.start();
    }

    @Override
    public void onSignupSigninClicked() {
        getView().showSignupSigninDialog();
    }

    @Override
    public void onFeedbackClicked() {
        eventTracker.startFeedback(FeedbackPresenter.FeedbackSource.DRIVER_PROFILE);
    }

    /**
     * Example: a DRIVER whose certified value is present and false sees the get-certified layout
     * but not the activate badge, even while waiting for RFID confirmation. A certified driver, or
     * one with no certified value, who is waiting for confirmation sees the badge. Other user
     * types see neither. The six common rows show for any loaded user.
     */
    class ProfileUserObserver extends LoggingSubscriber<User> {
        @Override
        public void onNext(User user) {
            if (user.userType().equals(User.UserType.DRIVER)) {
                if (user.certified().isPresent() && !user.certified().get()) {
                    getView().showGetCertifiedLayout();
                } else if (User.DriverRegisterState.WAITING_FOR_RFID_CARD_CONFIRMATION.equals(user.driverRegisterState().orNull())) {
                    // orNull() turns an absent register state into null, and equals(null) on the
                    // enum constant is false, so in that case no badge is shown.
                    getView().showActivateBadge();
                }
            }
            getView().showPersonalInfo();
            getView().showStatement();
            getView().showOffers();
            getView().showPaymentCard();
            getView().showLogout();
            getView().showFeedback();
        }

        /**
         * The badge refresh service is started only from the completion callback, not from onNext.
         */
        @Override
        public void onCompleted() {
            super.onCompleted();
            getView().startBadgeRefreshService();
        }

        /**
         * The sign-up/sign-in row appears only on this error path, never from onNext.
         */
        @Override
        public void onErrorBegin() {
            getView().showSignupSignin();
        }
    }

    class ProfileErrorObserver extends LoggingSubscriber<String> {
        /**
         * Opens the received link after UrlBuilder.addBasicAuth adds basic auth to it, so this
         * observer handles success as well as failure.
         */
        @Override
        public void onNext(String link) {
            super.onNext(link);
            getView().openExternalLink(UrlBuilder.addBasicAuth(link));
        }

        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            getView().showMessage(R.string.unknown_error);
        }
    }
}
