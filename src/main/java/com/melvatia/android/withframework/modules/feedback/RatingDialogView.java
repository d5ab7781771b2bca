/*
 * Passive view of the rating flow: it shows the rating dialog and the follow-up alerts on the
 * given activity and forwards each user action to the presenter. startFeedback attaches this view
 * and starts the presenter, which then calls back into showDialog, updateDialog and the other view
 * methods. Star changes and submissions arrive from the dialog as floats and are truncated to ints
 * before reaching the presenter. Store, error and link actions are delegated to the activity.
 */
package com.melvatia.android.withframework.modules.feedback;

import android.app.Activity;
import android.widget.RatingBar;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.ui.dialogs.MelvatiaAlertDialog;
import com.melvatia.android.withframework.ui.dialogs.UserFeedbackAlertDialog;

public class RatingDialogView implements RatingBar.OnRatingBarChangeListener, FeedbackContract.View,
        UserFeedbackAlertDialog.RatingSubmitListener {

    private final MelvatiaBaseActivity activity;
    private final FeedbackContract.Presenter presenter;

    /**
     * Created in showDialog; updateDialog assumes it exists, while dismissDialog tolerates null.
     */
    private UserFeedbackAlertDialog ratingDialog;

    /**
     * The activity must be a MelvatiaBaseActivity, or the cast throws ClassCastException. The view
     * needs that type for openPlayStore, showMessage and openExternalLink.
     */
    RatingDialogView(Activity activity, FeedbackPresenter presenter) {
        this.activity = (MelvatiaBaseActivity) activity;
        this.presenter = presenter;
    }

    public void startFeedback(FeedbackPresenter.FeedbackSource source) {
        // The view must be attached before onFeedbackStarted, because that call immediately
        // invokes showDialog on it.
        presenter.attachView(this);
        presenter.onFeedbackStarted(source);
    }

    @Override
    public void showDialog() {
        // This view is passed twice because it implements both RatingBar.OnRatingBarChangeListener
        // and RatingSubmitListener.
        ratingDialog = new UserFeedbackAlertDialog(activity, this, this);
        ratingDialog.show();
    }

    @Override
    public void dismissDialog() {
        if (ratingDialog != null) {
            ratingDialog.dismiss();
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The cast truncates, so a preview of 3.5 stars is reported as 3.
        presenter.onRatingPreview((int) rating);
    }

    @Override
    public void updateDialog() {
        // Runs on every rating change the presenter previews, and needs showDialog to have created
        // the dialog first.
        ratingDialog.switchToFeedbackMode();
    }

    @Override
    public void submit(float rating) {
        // Truncation matters here: 3.5 stars becomes 3, which the presenter counts as a negative
        // rating under its threshold of 4.
        presenter.onRatingSubmitted((int) rating);
    }

    @Override
    public void showGoodRatingDialog() {
        new MelvatiaAlertDialog.Builder(activity)
                .setTitle(R.string.user_good_rating_dialog_title)
                .setMessage(R.string.user_good_rating_dialog_message)
                .setPrimaryButton(
                        R.string.user_good_rating_dialog_primary_button,
                        (view) -> presenter.onRateOnPlayStore()
                )
                .setSecondaryButton(
                        R.string.user_good_rating_dialog_secondary_button,
                        null
                )
                .build()
                .show();
    }

    @Override
    public void showBadRatingDialog() {
        new MelvatiaAlertDialog.Builder(activity)
                .setTitle(R.string.user_bad_rating_dialog_title)
                .setMessage(R.string.user_bad_rating_dialog_message)
                .setPrimaryButton(
                        R.string.user_bad_rating_dialog_primary_button,
                        (view) -> presenter.onOpenFeedbackForm()
                )
                .setSecondaryButton(
                        R.string.user_bad_rating_dialog_secondary_button,
                        null
                )
                .build()
                .show();
    }

    @Override
    public void openPlayStore() {
        activity.openPlayStore();
    }

    @Override
    public void showErrorMessage(int res) {
        activity.showMessage(res);
    }

    @Override
    public void showMessage(String message) {
        // The message is the feedback form URL from the presenter, so it is opened as an external
        // link.
        activity.openExternalLink(message);
    }

}
