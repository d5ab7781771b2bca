/*
 * Screen where the user enters a credit card for a rental. The three extras set by Dart feed a
 * RentalSession module when the component is built, the component injects the presenter, and
 * setUpPresenter attaches it to this view. Taps on the explanation link and the submit button go
 * to the presenter, which drives the view through the error show and hide calls and reads the four
 * field texts through the getters.
 */
package com.melvatia.android.withframework.screens.addcreditcard;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;

import com.melvatia.android.R;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.models.RentalLock;
import com.melvatia.android.withframework.models.Vehicle;
import com.melvatia.android.withframework.models.viewmodels.ReservationDetails;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.addcreditcard.di.AddCreditCardComponent;
import com.melvatia.android.withframework.screens.addcreditcard.di.DaggerAddCreditCardComponent;
import com.melvatia.android.withframework.screens.addcreditcard.di.RentalSession;
import com.melvatia.android.withframework.ui.InputFormatWatcher;
import com.melvatia.android.withframework.ui.dialogs.MelvatiaAlertDialog;
import com.meldeno.android.framework.widgets.TextInputLayout;

public class AddCreditCardActivity extends MelvatiaBaseActivity<AddCreditCardContract.Presenter, AddCreditCardComponent> implements AddCreditCardContract.View2 {

    /**
     * Set from extras by Dart before the component is built; the three fields are passed to
     * RentalSession in createComponent.
     */
    ReservationDetails reservationDetails;

    Vehicle vehicle;

    RentalLock rentalLock;

    @BindView(R.id.add_credit_card_form_name_wrapper)
    TextInputLayout nameEditTextWrapper;

    @BindView(R.id.add_credit_card_form_name)
    EditText nameEditText;

    @BindView(R.id.add_credit_card_form_card_number_wrapper)
    TextInputLayout cardNumberEditTextWrapper;

    @BindView(R.id.add_credit_card_form_card_number)
    EditText cardNumberEditText;

    @BindView(R.id.add_credit_card_form_expiration_date_wrapper)
    TextInputLayout expirationDateEditTextWrapper;

    @BindView(R.id.add_credit_card_form_expiration_date)
    EditText expirationDateEditText;

    @BindView(R.id.add_credit_card_form_security_code_wrapper)
    TextInputLayout securityCodeEditTextWrapper;

    @BindView(R.id.add_credit_card_form_security_code)
    EditText securityCodeEditText;

    /**
     * Filled by component.inject in inject(); null until then.
     */
    AddCreditCardPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_credit_card;
    }

    @Override
    protected void onInitialize(Bundle savedInstanceState) {
        // Called from the end of MelvatiaBaseActivity.onCreate, after the presenter has been set
        // up and the framework's onCreate has run.
        super.onInitialize(savedInstanceState);
        setDisplayHomeAsUp(true);

        // Each watcher gets its own field and, last, the field after it in the form: card number
        // leads to expiration date, expiration date to security code.
        cardNumberEditText.addTextChangedListener(new InputFormatWatcher(cardNumberEditText, " ", 4, 19, expirationDateEditText));
        expirationDateEditText.addTextChangedListener(new InputFormatWatcher(expirationDateEditText, "/", 2, 5, securityCodeEditText));

        // Both listeners only forward the click to the presenter; no form logic runs in the
        // activity.
        setClickListener(R.id.add_credit_card_payment_explanation_link, () -> getPresenter().onPaymentExplanationClicked());
        setClickListener(R.id.add_credit_card_submit_button, () -> getPresenter().onSubmitClicked());
    }

    @Override
    public void showPaymentExplanation() {
        // Built and shown on each call; the primary button is given no listener of its own.
        new MelvatiaAlertDialog.Builder(this)
                .setTitle(R.string.add_credit_card_payment_explanation_dialog_title)
                .setMessage(R.string.add_credit_card_payment_explanation_dialog_message)
                .setPrimaryButton(R.string.add_credit_card_payment_explanation_dialog_primary_button, null)
                .build()
                .show();
    }

    @Override
    protected void setUpPresenter() {
        // The presenter is registered with the framework before it is attached to this view.
        setPresenter(presenter);
        presenter.attachView(this);
    }

    @Override
    public void showNameError() {
        // All four fields share one error string; only the wrapper that gets it differs.
        nameEditTextWrapper.setError(getString(R.string.add_credit_card_form_error));
    }

    @Override
    public void showCardNumberError() {
        cardNumberEditTextWrapper.setError(getString(R.string.add_credit_card_form_error));
    }

    @Override
    public void showExpirationDateError() {
        expirationDateEditTextWrapper.setError(getString(R.string.add_credit_card_form_error));
    }

    @Override
    public void showSecurityCodeError() {
        securityCodeEditTextWrapper.setError(getString(R.string.add_credit_card_form_error));
    }

    @Override
    public void hideNameError() {
        // Passing null is the hide counterpart of the error set in the matching show method.
        nameEditTextWrapper.setError(null);
    }

    @Override
    public void hideCardNumberError() {
        cardNumberEditTextWrapper.setError(null);
    }

    @Override
    public void hideExpirationDateError() {
        expirationDateEditTextWrapper.setError(null);
    }

    @Override
    public void hideSecurityCodeError() {
        securityCodeEditTextWrapper.setError(null);
    }

    @Override
    public String getNameText() {
        // Getters return the field text as it stands, untrimmed; with empty input they return an
        // empty string.
        return nameEditText.getText().toString();
    }

    @Override
    public String getCardNumber() {
        return cardNumberEditText.getText().toString();
    }

    @Override
    public String getExpirationDate() {
        return expirationDateEditText.getText().toString();
    }

    @Override
    public String getSecurityCode() {
        return securityCodeEditText.getText().toString();
    }

    @Override
    protected AddCreditCardComponent buildComponent(AppComponent parentComponent, ActivityHolder activityHolder) {
        // MelvatiaBaseActivity calls this from initComponent, after extras are in place.
        return createComponent(parentComponent, activityHolder);
    }

    @Override
    protected void injectComponent(AddCreditCardComponent component) {
        inject(component);
    }

    protected AddCreditCardComponent createComponent(AppComponent parentComponent, ActivityHolder activityHolder) {
        // RentalSession is built from the three extra fields, which are non-null because the extra
        // injector throws on any missing one.
        return DaggerAddCreditCardComponent.builder()
                .setAppModule(activityHolder)
                .setAddCreditCardModule(new RentalSession(vehicle, reservationDetails, rentalLock))
                .setAppComponent(parentComponent)
                .build();
    }

    protected void inject(AddCreditCardComponent component) {
        // Fills the presenter field through the component; setUpPresenter depends on this having
        // run.
        component.inject(this);
    }
}
