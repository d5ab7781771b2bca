/*
 * Rating dialog with a rating bar and confirm, cancel and later buttons. onCreate inflates the
 * layout, binds the views and wires the optional rating-change and submit listeners, while cancel
 * and later only dismiss. switchToFeedbackMode swaps the later button for confirm and cancel. Like
 * the listeners, it needs the views that onCreate binds, so the dialog must be created first.
 */
package com.melvatia.android.withframework.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvatia.android.R;

import static com.meldeno.android.framework.util2.ViewVisibilityAnimator.hideIfVisible;
import static com.meldeno.android.framework.util2.ViewVisibilityAnimator.isVisible;
import static com.meldeno.android.framework.util2.ViewVisibilityAnimator.showIfHidden;

public class UserFeedbackAlertDialog extends AlertDialog
{

    @BindView(R.id.user_feedback_dialog_rating_bar) RatingBar ratingBar;

    @BindView(R.id.user_feedback_dialog_confirm_button) Button confirmButton;

    @BindView(R.id.user_feedback_dialog_cancel_button) Button cancelButton;

    @BindView(R.id.user_feedback_dialog_later_button) Button laterButton;

    private final RatingBar.OnRatingBarChangeListener ratingChangeListener;
    private final RatingSubmitListener      submitListener;

    public UserFeedbackAlertDialog(Context context, RatingBar.OnRatingBarChangeListener ratingChangeListener, RatingSubmitListener submitListener)
    {
        super(context, R.style.MelvatiaAlertDialog);
        this.ratingChangeListener = ratingChangeListener;
        this.submitListener = submitListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_feedback);
        ButterKnife.bind(this);
        // Both listeners are optional; a null one simply leaves the view without that handler.
        if (ratingChangeListener != null)
        {
            ratingBar.setOnRatingBarChangeListener(ratingChangeListener);
        }
        if (submitListener != null)
        {
            // Confirm passes the current rating to submitListener but does not dismiss the dialog
            // itself.
            confirmButton.setOnClickListener(v -> submitListener.submit(ratingBar.getRating()));
        }
        cancelButton.setOnClickListener(v -> dismiss());
        laterButton.setOnClickListener(v -> dismiss());
    }

    public void switchToFeedbackMode()
    {
        // The check makes repeated calls do nothing once the later button has been hidden.
        if (isVisible(laterButton))
        {
            hideIfVisible(laterButton);
            showIfHidden(confirmButton);
            showIfHidden(cancelButton);
        }
    }

    /**
     * A single-method interface, so the submit callback can be a lambda receiving the rating bar's
     * value.
     */
    @FunctionalInterface
    public interface RatingSubmitListener
    {
        void submit(float rating);
    }

}
