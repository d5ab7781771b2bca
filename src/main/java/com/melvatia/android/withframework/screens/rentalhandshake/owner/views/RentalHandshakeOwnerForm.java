/*
 * Custom RelativeLayout for the owner's handshake form, where the owner may enter an odometer
 * reading before submitting. It inflates and binds itself in the constructor and forwards submit
 * clicks, top-left clicks, odometer edits and keyboard done actions to the presenter. The
 * presenter uses its setters to toggle the odometer field and the submit button. The two modes,
 * boxless (odometer shown) and access (odometer hidden, submit enabled), pick their title,
 * description, button label and button background from uiState, so setUIContext should be called
 * before either show method.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.owner.views;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnTextChanged;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.rentalhandshake.owner.RentalHandshakeOwnerContract;
import com.meldeno.android.framework.analytics.CrashlyticsAnalytics;
import com.meldeno.android.framework.util2.ViewVisibilityAnimator;

import timber.log.Timber;

public final class RentalHandshakeOwnerForm extends RelativeLayout {

    private RentalHandshakeOwnerContract.Presenter presenter;

    @BindView(R.id.rental_handshake_title)
    TextView titleTextView;

    @BindView(R.id.odometer_layout)
    ViewGroup odometerLayout;

    @BindView(R.id.odometer)
    EditText odometerEditText;

    @BindView(R.id.rental_handshake_description)
    TextView descriptionTextView;

    @BindView(R.id.rental_handshake_send_button)
    Button submitButton;

    /**
     * Start-or-close context stored by setUIContext and read only by the two show methods; it is
     * null until set.
     */
    private RentalHandshakeOwnerContract.View2.UiContext uiState;

    public RentalHandshakeOwnerForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_rental_handshake_form, this);
        // Binding must follow inflation, since the bound views are children of the layout just
        // inflated into this view.
        ButterKnife.bind(this);
    }

    public void setPresenter(RentalHandshakeOwnerContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public void showOdometerField() {
        ViewVisibilityAnimator.showIfHidden(odometerLayout);
    }

    public void hideOdometerField() {
        ViewVisibilityAnimator.hideIfVisible(odometerLayout);
    }

    /**
     * Swaps the row background as well as disabling the EditText, so the disabled look and
     * behaviour stay in step with enableOdometerField.
     */
    public void disableOdometerField() {
        odometerLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_unit_edittext_layout_disabled));
        odometerEditText.setEnabled(false);
    }

    public void enableOdometerField() {
        odometerLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_unit_edittext_layout_enabled));
        odometerEditText.setEnabled(true);
    }

    /**
     * Shows the odometer field but leaves the submit button's enabled state unchanged, unlike
     * showAccessState.
     */
    public void showBoxlessState() {
        showOdometerField();

        if (uiState == null) {
                Timber.e("The UI state was not set : the wordings may not be correct");
        }

        // Only CLOSE selects the close texts; START and a null uiState both get the start wording
        // and the accent background.
        if (RentalHandshakeOwnerContract.View2.UiContext.CLOSE.equals(uiState)) {
            setWording(
                    R.string.rental_handshake_boxless_close_title,
                    R.string.rental_handshake_boxless_close_description,
                    R.string.rental_handshake_boxless_close_button
            );
            setCloseButtonBackground();
        } else {
            setWording(
                    R.string.rental_handshake_boxless_start_title,
                    R.string.rental_handshake_boxless_start_description,
                    R.string.rental_handshake_boxless_start_button
            );
            setStartButtonBackground();
        }
    }

    public void showAccessState() {
        hideOdometerField();
        enableSubmit();

        if (uiState == null) {
                Timber.e("The UI state was not set : the wordings may not be correct");
        }

        if (RentalHandshakeOwnerContract.View2.UiContext.CLOSE.equals(uiState)) {
            setWording(
                    R.string.rental_handshake_access_close_title,
                    R.string.rental_handshake_access_close_description,
                    R.string.rental_handshake_access_close_button
            );
            setCloseButtonBackground();
        } else {
            setWording(
                    R.string.rental_handshake_access_start_title,
                    R.string.rental_handshake_access_start_description,
                    R.string.rental_handshake_access_start_button
            );
            setStartButtonBackground();
        }
    }

    /**
     * Arguments are string resource ids in title, description, button order, matching the call
     * sites above.
     */
    private void setWording(int title, int description, int buttonLabel) {
        setSubmitButtonText(buttonLabel);
        setTitleText(title);
        setDescriptionText(description);
    }

    @OnClick(R.id.rental_handshake_send_button)
    public void onSubmitButtonClick() {
        presenter.onFormSubmitted();
    }

    @OnTextChanged(R.id.odometer)
    public void onOdometerValueChanged() {
        presenter.onOdometerChanged();
    }

    @OnEditorAction(R.id.odometer)
    public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // && binds tighter than ||, so this reads as a Done action, or a non-null Enter key event;
        // the null check matters because an IME action can arrive with no KeyEvent.
        if (actionId == EditorInfo.IME_ACTION_DONE || keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            onSubmitButtonClick();
            // Returning true consumes the action, so the keyboard's default handling does not also
            // run.
            return true;
        }
        return false;
    }

    @OnClick(R.id.rental_handshake_top_left_button)
    public void onTopLeftButtonClick() {
        // Unlike the code viewer's top-left button, which asks to go back to the form, this one
        // reports onConfirmed.
        presenter.onConfirmed();
    }

    /**
     * Returns null instead of throwing when the text is not a whole int. "1500" gives 1500, while
     * an empty field, "15.5" or "3000000000" (beyond Integer.MAX_VALUE) throw
     * NumberFormatException, which is recorded and mapped to null, so callers must handle null.
     */
    public Integer getOdometer() {
        final String value = odometerEditText.getText().toString();
        Integer odometer;
        try {
            odometer = Integer.valueOf(value);
        } catch (NumberFormatException e) {
            CrashlyticsAnalytics.getInstance().recordException(e);
            odometer = null;
        }
        return odometer;
    }

    public void enableSubmit() {
        submitButton.setEnabled(true);
    }

    public void disableSubmit() {
        submitButton.setEnabled(false);
    }

    public void setSubmitButtonText(@StringRes int text) {
        submitButton.setText(text);
    }

    public void setTitleText(@StringRes int text) {
        titleTextView.setText(text);
    }

    public void setDescriptionText(@StringRes int text) {
        descriptionTextView.setText(text);
    }

    public void setStartButtonBackground() {
        submitButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_button_generic_color_accent));
    }

    public void setCloseButtonBackground() {
        submitButton.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_button_generic_red_red_alpha_disabled));
    }

    public void setUIContext(RentalHandshakeOwnerContract.View2.UiContext state) {
        uiState = state;
    }
}
