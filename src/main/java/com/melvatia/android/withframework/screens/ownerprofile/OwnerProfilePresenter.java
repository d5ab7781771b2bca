/*
 * Handles the owner profile menu actions. Each action does one of three things: it calls back into
 * the view (statement, contact us, about, and badge refresh on resume), or it hands off to an
 * injected helper (logout start, feedback start). For personal info, it fetches a link from
 * UserRepository and opens it through ProfileSubscriber. OwnerProfileTracker records the personal
 * info and statement visits.
 */
package com.melvatia.android.withframework.screens.ownerprofile;

import com.melvatia.android.R;
import com.melvatia.android.activities.AboutActivity;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.modules.logout.LogoutView;
import com.melvatia.android.withframework.modules.feedback.FeedbackPresenter;
import com.melvatia.android.withframework.modules.feedback.RatingDialogView;
import com.melvatia.android.withframework.navigation.UrlBuilder;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.screens.driverprofile.tracking.OwnerProfileTracker;

class OwnerProfilePresenter extends MelvatiaPresenter<OwnerProfileContract.OwnerProfileViewContract> implements OwnerProfileContract.OwnerProfilePresenterContract {

    private final LogoutView sessionManager;
    private final RatingDialogView eventTracker;
    private final UserRepository repository;
    private final OwnerProfileTracker navigator;

    OwnerProfilePresenter(LogoutView sessionManager, RatingDialogView eventTracker, UserRepository repository, OwnerProfileTracker navigator) {
        // The tracker is also handed to MelvatiaPresenter's constructor.
        super(navigator);
        this.sessionManager = sessionManager;
        this.eventTracker = eventTracker;
        this.navigator = navigator;
        this.repository = repository;
    }

    @Override
    public void onResume2() {
        super.onResume2();

        // The bottom bar badges are refreshed on every resume.
        getView()
                .startBadgeRefreshService();
    }

    @Override
    public void openPersonalInfo() {
        // Tracking runs once the fetch is requested, whether the link later arrives or the fetch
        // fails.
        repository.getPersonalInfoLink(new ProfileSubscriber());
        navigator.trackOwnerInfoForm();
    }

    @Override
    public void openStatement() {
        getView()
                .openStatementScreen();
        navigator.trackOwnerStatement();
    }



    @Override
    public void openContactUs() {
        // The dialog receives the repository itself rather than data fetched here.
        getView().showContactUsDialog(repository);
    }

    @Override
    public void logout() {
        sessionManager.start();
    }

    @Override
    public void openFeedback() {
        // OWNER_PROFILE tags the feedback as started from this screen.
        eventTracker.startFeedback(FeedbackPresenter.FeedbackSource.OWNER_PROFILE);
    }

    @Override
    public void openAboutUs() {
        getView().navigate(AboutActivity.class);
    }

    /**
     * Receives the personal info link: success opens it, failure shows an unknown-error message.
     */
    class ProfileSubscriber extends LoggingSubscriber<String> {

        @Override
        public void onNext(String result) {
            handleResult(result);
        }

        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            // Any fetch error shows the same generic unknown_error message.
            getView().showMessage(R.string.unknown_error);
        }

        public void handleResult(String result) {
            // This calls LoggingSubscriber.onNext directly, because this class's own onNext
            // override would loop back here. The link then passes through UrlBuilder.addBasicAuth
            // before it is opened.
            super.onNext(result);
            getView().openExternalLink(UrlBuilder.addBasicAuth(result));
        }
    }
}
