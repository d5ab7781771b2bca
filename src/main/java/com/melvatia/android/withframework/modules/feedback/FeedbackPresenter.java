/*
 * Drives the app-rating flow. Starting shows the rating dialog and records its source in the
 * tracker. A submitted rating of 4 or more leads to a store prompt; anything lower leads to a
 * feedback-form prompt. The form path fetches a link from the user repository and hands it to the
 * view with basic auth added. attachView must be called before the other methods, since each one
 * uses the view.
 */
package com.melvatia.android.withframework.modules.feedback;

import com.melvatia.android.R;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.modules.feedback.analytics.FeedbackTracker;
import com.melvatia.android.withframework.navigation.UrlBuilder;

public class FeedbackPresenter implements FeedbackContract.Presenter {

    public enum FeedbackSource {
        DRIVER_PROFILE,
        DRIVER_FIRST_RENTAL_CLOSED,
        OWNER_PROFILE
    }

    private final UserRepository repository;
    private final FeedbackTracker tracker;
    private FeedbackContract.View view;

    FeedbackPresenter(UserRepository repository, FeedbackTracker tracker) {
        this.repository = repository;
        this.tracker = tracker;
    }

    @Override
    public void attachView(FeedbackContract.View view) {
        this.view = view;
    }

    @Override
    public void onFeedbackStarted(FeedbackSource source) {
        view.showDialog();
        // The tracker switches on this source when a rating is tracked, so it must be set before
        // onRatingSubmitted runs.
        tracker.setSource(source);
        tracker.trackPopupShown();
    }

    @Override
    public void onRatingPreview(int value) {
        view.updateDialog();
    }

    @Override
    public void onRatingSubmitted(int value) {
        view.dismissDialog();
        // Threshold is inclusive: 4 and 5 count as positive, while 3 or below counts as negative.
        if (value >= 4) {
            view.showGoodRatingDialog();
            tracker.trackPositiveRating(value);
        } else {
            view.showBadRatingDialog();
            tracker.trackNegativeRating(value);
        }
    }

    @Override
    public void onRateOnPlayStore() {
        view.openPlayStore();
        tracker.trackPlayStoreOpened();
    }

    @Override
    public void onOpenFeedbackForm() {
        // The link arrives asynchronously through SubmitSubscriber; the web-view event is tracked
        // at once, whether or not the fetch later succeeds.
        repository.getFeedbackLink(new SubmitSubscriber());
        tracker.trackWebViewOpened();
    }

    class SubmitSubscriber extends LoggingSubscriber<String> {

        @Override
        public void onNext(String s) {
            handleResponse(s);
        }

        public void handleResponse(String s) {
            super.onNext(s);
            // The fetched link gets basic auth added and is then passed to the view, which opens
            // it.
            view.showMessage(UrlBuilder.addBasicAuth(s));
        }

        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            // Any failure while fetching the link shows the generic unknown_error message.
            view.showErrorMessage(R.string.unknown_error);
        }

    }

}
