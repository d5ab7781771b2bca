/*
 * Hosts the two-step driver registration form, switching between a names step and a phone number
 * step by toggling namesLayout and phoneNumberLayout. It acts as a passive view for
 * DriverDetailsPresenterImpl. Button clicks, text changes, the SMS verification result and back
 * presses go to the presenter, which calls back the setters and show methods here. The component
 * is built from the app component, the activity holder and a flag module that carries
 * skipNamesForm. injectComponent then fills presenter, and setUpPresenter attaches this view to
 * it.
 */
package com.melvatia.android.withframework.screens.driverdetails;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.melvatia.android.R;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.driverdetails.di.DaggerDriverDetailsComponent;
import com.melvatia.android.withframework.screens.driverdetails.di.DriverDetailsComponent;
import com.melvatia.android.withframework.screens.driverdetails.di.DriverDetailsFlagModule;
import com.melvatia.android.withframework.screens.driverdetails.dialogs.DriverRegistrationSuccessDialog;
import com.meldeno.android.framework.util2.ViewVisibilityAnimator;

public  class DriverDetailsActivity extends MelvatiaBaseActivity<DriverDetailsContract.DriverDetailsPresenter, DriverDetailsComponent>
        implements DriverDetailsContract.DriverDetailsView {

    /**
     * These fields are package-private so the generated view binder can assign them; they are null
     * before binding and after unbind.
     */
    @BindView(R.id.register_progressbar)
    ProgressBar registerProgressBar;

    @BindView(R.id.title)
    TextView titleTextView;

    @BindView(R.id.names_layout)
    ViewGroup namesLayout;

    @BindView(R.id.firstname)
    EditText firstNameEditText;

    @BindView(R.id.lastname)
    EditText lastNameEditText;

    @BindView(R.id.phone_number_layout)
    ViewGroup phoneNumberLayout;

    @BindView(R.id.next_button)
    Button nextButton;

    @BindView(R.id.phone_number)
    EditText phoneNumber;

    @BindView(R.id.send_sms_code_button)
    Button sendSmsCodeButton;

    /**
     * Filled from the "skipNamesForm" extra when present and false otherwise; its value at the
     * moment buildComponent runs is what reaches DriverDetailsFlagModule.
     */
    Boolean skipNamesForm = false;

    /**
     * Set by DriverDetailsActivityInjector through the component; setUpPresenter hands it to the
     * base class.
     */
    DriverDetailsPresenterImpl presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT <= 22) {
            ViewVisibilityAnimator.hideIfVisible(registerProgressBar);
        }
        // The window title is cleared; the form's own title view shows the step, starting with the
        // names form.
        setTitle(null);
        setFormTitle(R.string.driver_details_title_names_form);
        // Each method reference evaluates getPresenter() here, so the presenter must already be
        // set, and these listeners never see a later setPresenter call.
        setClickListener(R.id.next_button, getPresenter()::onNextClicked);
        setClickListener(R.id.send_sms_code_button, getPresenter()::onSendSmsClicked);
    }

    @Override
    public void setFormTitle(int newTitleRes) {
        this.titleTextView.setText(newTitleRes);
    }

    @Override
    public void setRegistrationProgress(int progress) {
        this.registerProgressBar.setProgress(progress);
    }

    @Override
    public void setFirstName(String firstName) {
        // setText fires the bound text watcher, so filling a name from code also re-runs the
        // presenter's Next button check.
        firstNameEditText.setText(firstName);
    }

    @Override
    public void setLastName(String lastName) {
        lastNameEditText.setText(lastName);
    }

    @Override
    public String getFirstName() {
        // Returns an empty string, never null, for an empty field, which lets the presenter wrap
        // the value in Optional.of.
        return firstNameEditText.getText().toString();
    }

    @Override
    public String getLastName() {
        return lastNameEditText.getText().toString();
    }

    @OnTextChanged(R.id.firstname)
    public void onFirstNameTextChanged() {
        getPresenter().onFirstNameChanged();
    }

    @OnTextChanged(R.id.lastname)
    public void onLastNameTextChanged() {
        getPresenter().onLastNameChanged();
    }

    @Override
    public void setNextEnabled(boolean enabled) {
        nextButton.setEnabled(enabled);
    }

    @Override
    public void showNamesForm() {
        ViewVisibilityAnimator.showIfHidden(namesLayout);
        ViewVisibilityAnimator.hideIfVisible(phoneNumberLayout);
        setDisplayHomeAsUp(false);
    }

    @Override
    public void showPhoneNumberStep() {
        ViewVisibilityAnimator.showIfHidden(phoneNumberLayout);
        ViewVisibilityAnimator.hideIfVisible(namesLayout);
        setDisplayHomeAsUp(true);
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber.getText().toString();
    }

    @OnTextChanged(R.id.phone_number)
    public void onPhoneNumberTextChanged() {
        // Unlike the name handlers, this one passes the current text, so the presenter can judge
        // validity without calling back into the view.
        getPresenter().onPhoneNumberChanged(phoneNumber.getText().toString());
    }

    @Override
    public void setSendSmsEnabled(boolean enabled) {
        sendSmsCodeButton.setEnabled(enabled);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 42 is the request code of the SMS verification screen
        if (requestCode == 42) {
            // Cancelled or failed verification results are ignored, and the phone step stays open.
            if (resultCode == RESULT_OK) {
                getPresenter().onSmsVerified();
            }
        }
    }

    @Override
    public void showRegistrationSuccess() {
        DriverRegistrationSuccessDialog dialog = new DriverRegistrationSuccessDialog();
        dialog.show(getFragmentManager(), dialog.getTag());
    }

    @Override
    public void onBackPressed() {
        // On the phone step, back returns to the names form through the presenter instead of
        // leaving; on the names step, normal back handling applies.
        if (ViewVisibilityAnimator.isVisible(phoneNumberLayout)) {
            getPresenter().onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected DriverDetailsComponent buildComponent(AppComponent appComponent, ActivityHolder holder) {
        // skipNamesForm is read here, so it must already hold the intent's value when the base
        // class builds the component.
        return DaggerDriverDetailsComponent.builder()
                .activityHolder(holder)
                .appComponent(appComponent)
                .flagModule(new DriverDetailsFlagModule(skipNamesForm))
                .build();
    }

    @Override
    protected void injectComponent(DriverDetailsComponent component) {
        component.inject(this);
    }

    /**
     * presenter is assigned by DriverDetailsActivityInjector. If that has not run, attachView
     * throws NullPointerException.
     */
    @Override
    protected void setUpPresenter() {
        setPresenter(presenter);
        presenter.attachView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driver_details;
    }

}
