/*
 * Declares the two interfaces that bind the feedback view and FeedbackPresenter: the view side
 * shows, updates and dismisses dialogs, opens the store and shows messages, while the presenter
 * side takes the user's feedback events once attachView has been called.
 */
package com.melvatia.android.withframework.modules.feedback;

/**
 * Here you can find the contract between view and presenter for {@link FeedbackPresenter}
 */

class FeedbackContract {

    interface View {

        void showDialog();

        void updateDialog();

        void dismissDialog();

        void showGoodRatingDialog();

        void showBadRatingDialog();

        void openPlayStore();

        void showErrorMessage(int res);

        /**
         * In the shown flow this string is the feedback form URL, which RatingDialogView opens as
         * an external link.
         */
        void showMessage(String message);

    }

    interface Presenter {

        void attachView(View view);

        void onFeedbackStarted(FeedbackPresenter.FeedbackSource source);

        void onRatingPreview(int value);

        void onRatingSubmitted(int value);

        void onRateOnPlayStore();

        void onOpenFeedbackForm();

    }

}
