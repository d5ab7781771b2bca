/*
 * Runs the owner details form that collects name, birth date and phone number, verifies the phone
 * and then opens the vehicle's dashboard. The activity is the passive view: bound widgets forward
 * each edit, click or focus change to the presenter, and the presenter calls back through the
 * View2 methods to read field values, enable fields, toggle the verify button and verified marker,
 * and show dialogs. The vehicle id from the launching intent goes into the Dagger component that
 * provides the injected presenter, which setUpPresenter() then registers and attaches. Besides
 * widgets, the only state kept here is the date formatter, the lazily built picker and the chosen
 * birth date.
 */
package com.melvatia.android.withframework.screens.ownerdetails;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.melvatia.android.R;
import com.melvatia.android.dialogs.CustomAlertDialog;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.ownerdetails.dialogs.VehicleVisibilityIntroDialog;
import com.melvatia.android.withframework.screens.ownerdetails.di.DaggerOwnerDetailsComponent;
import com.melvatia.android.withframework.screens.ownerdetails.di.OwnerDetailsComponent;
import com.melvatia.android.withframework.screens.ownerdetails.di.OwnerDetailsModule;
import com.melvatia.android.withframework.ui.BirthDatePickerDialog;
import com.melvatia.android.withframework.ui.dialogs.FormErrorDialog;
import com.meldeno.android.framework.util2.ViewVisibilityAnimator;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class OwnerDetailsActivity extends MelvatiaBaseActivity<OwnerDetailsContract.Presenter, AppComponentScope> implements OwnerDetailsContract.View2 {

    @BindView(R.id.owner_vehicle_and_details_header_progressbar)
    ProgressBar headerProgressBar;
    @BindView(R.id.owner_vehicle_and_details_header_step_two)
    TextView headerStepTwoTextView;
    @BindView(R.id.title)
    TextView titleTextView;
    @BindView(R.id.first_name)
    EditText firstNameEditText;
    @BindView(R.id.last_name)
    EditText lastNameEditText;
    @BindView(R.id.birth_date)
    EditText birthDateEditText;
    @BindView(R.id.phone_number)
    EditText phoneNumberEditText;
    @BindView(R.id.verify_phone_number_button)
    Button verifyPhoneNumberButton;
    @BindView(R.id.phone_number_verified_view)
    View phoneNumberVerifiedView;
    @BindView(R.id.newsletter_optin)
    CheckBox newsletterOptinCheckBox;
    @BindView(R.id.form_submit_button)
    Button submitButton;

    /**
     * Package-private so the same-package extra injector can assign it; buildComponent() passes
     * whatever it holds at that moment into OwnerDetailsModule, so it must be filled first.
     */
    Integer vehicleId;
    /**
     * Assigned by OwnerDetailsMembersInjector from the component, which is also why it cannot be
     * private.
     */
    OwnerDetailsPresenter presenter;
    private SimpleDateFormat dateFormat;

    private BirthDatePickerDialog birthDatePicker;
    /**
     * Stays null until the user picks a date in the picker, and getBirthDate() returns it as is.
     */
    private Calendar birthDate;

    @Override
    protected void injectComponent(AppComponentScope component) {
        // The cast holds because buildComponent() below returns an OwnerDetailsComponent; a
        // component of any other type would throw ClassCastException here.
        inject((OwnerDetailsComponent) component);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Highlights step two in the shared header and advances its progress bar by 60 from
        // whatever value the layout starts it at.
        headerStepTwoTextView.setTextAppearance(this, R.style.OwnerVehicleAndDetailsHeaderTextViewTextAppearance_Selected);
        headerProgressBar.incrementProgressBy(60);
        // The pattern gives zero-padded day and month and a four-digit year, so 5 March 1990 is
        // shown as "05/03/1990".
        dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        // On API level 22 and below the header progress bar is hidden instead of shown.
        if (Build.VERSION.SDK_INT <= 22) {
            ViewVisibilityAnimator.hideIfVisible(headerProgressBar);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_owner_details;
    }

    @Override
    protected OwnerDetailsComponent buildComponent(AppComponent appComponent, ActivityHolder activityHolder) {
        return DaggerOwnerDetailsComponent.builder()
                .activityHolder(activityHolder)
                .appComponent(appComponent)
                .ownerDetailsModule(new OwnerDetailsModule(vehicleId))
                .build();
    }

    protected void inject(OwnerDetailsComponent component) {
        component.inject(this);
    }

    @Override
    protected void setUpPresenter() {
        // setPresenter() makes the presenter reachable through getPresenter(), which every UI
        // handler below casts and calls; attachView() then links it back to this view.
        setPresenter(presenter);
        presenter.attachView(this);
    }

    /**
     * Fires on every keystroke; the presenter reads the current text through getFirstName() rather
     * than receiving it.
     */
    @OnTextChanged(R.id.first_name)
    public void onFirstNameTextChanged(){
        ((OwnerDetailsContract.Presenter) getPresenter()).onFirstNameChanged();
    }

    @Override
    public String getFirstName() {
        // An empty field yields an empty string, not null.
        return firstNameEditText.getText().toString();
    }

    @OnTextChanged(R.id.last_name)
    public void onLastNameTextChanged(){
        ((OwnerDetailsContract.Presenter) getPresenter()).onLastNameChanged();
    }

    @Override
    public String getLastName() {
        return lastNameEditText.getText().toString();
    }

    @Override
    public void setLastNameEnabled(boolean enabled) {
        lastNameEditText.setEnabled(enabled);
    }

    @OnClick(R.id.birth_date)
    public void onBirthDateClicked(){
        ((OwnerDetailsContract.Presenter) getPresenter()).onBirthDateClicked();
    }

    @OnFocusChange(R.id.birth_date)
    public void onBirthdayFocusChanged(boolean hasFocus){
        if (hasFocus) {
            ((OwnerDetailsContract.Presenter) getPresenter()).onBirthDateClicked();
        }
    }

    @OnTextChanged(R.id.birth_date)
    public void onBirthDateTextChanged(){
        ((OwnerDetailsContract.Presenter) getPresenter()).onBirthDateChanged();
    }

    @Override
    public Calendar getBirthDate() {
        return birthDate;
    }

    @Override
    public void showBirthDatePicker(Calendar firstRentalDate, Calendar currentDate, Calendar lastRentalDate) {
        // The dialog and its subscription are created on the first call only; later calls reuse it
        // and ignore the date arguments they pass.
        if (birthDatePicker == null) {
            birthDatePicker = new BirthDatePickerDialog(this, firstRentalDate, currentDate, lastRentalDate);
            birthDatePicker.observeSelection().subscribe(selectedBirthDate -> {
                // birthDate is stored before setText() because setting the text fires
                // onBirthDateTextChanged(), and the presenter may then read getBirthDate().
                birthDate = selectedBirthDate;
                birthDateEditText.setText(dateFormat.format(selectedBirthDate.getTime()));
            });
        }
        birthDatePicker.show();
    }

    @Override
    public void setBirthDateEnabled(boolean enabled) {
        // Focusability is switched off as well, so a disabled field cannot gain focus and trigger
        // onBirthdayFocusChanged().
        birthDateEditText.setEnabled(enabled);
        birthDateEditText.setFocusable(enabled);
        birthDateEditText.setFocusableInTouchMode(enabled);
    }

    @OnTextChanged(R.id.phone_number)
    public void onPhoneNumberTextChanged(){
        ((OwnerDetailsContract.Presenter) getPresenter()).onPhoneNumberChanged();
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumberEditText.getText().toString();
    }

    @Override
    public void setPhoneNumberEnabled(boolean enabled) {
        phoneNumberEditText.setEnabled(enabled);
    }

    @Override
    public void showVerifyPhoneButton() {
        ViewVisibilityAnimator.showIfHidden(verifyPhoneNumberButton);
    }

    @Override
    public void hideVerifyPhoneButton() {
        ViewVisibilityAnimator.hideIfVisible(verifyPhoneNumberButton);
    }

    @OnClick(R.id.verify_phone_number_button)
    public void onVerifyPhoneNumberButtonClicked() {
        ((OwnerDetailsContract.Presenter) getPresenter()).onVerifyPhoneClicked();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than a successful return from the request named below leaves the form
        // untouched.
        super.onActivityResult(requestCode, resultCode, data);
        // 42 is the request code of the phone number verification screen
        if (requestCode == 42 && resultCode == RESULT_OK) {
            ((OwnerDetailsContract.Presenter) getPresenter()).onPhoneVerified();
        }
    }

    @Override
    public void showPhoneVerifiedView() {
        ViewVisibilityAnimator.showIfHidden(phoneNumberVerifiedView);
    }

    @Override
    public void hidePhoneVerifiedView() {
        ViewVisibilityAnimator.hideIfVisible(phoneNumberVerifiedView);
    }

    @Override
    public Boolean isNewsletterOptedIn() {
        // isChecked() is autoboxed into the Boolean the contract requires, so the result is never
        // null.
        return newsletterOptinCheckBox.isChecked();
    }

    @OnClick(R.id.form_submit_button)
    public void onSubmitClick() {
        ((OwnerDetailsContract.Presenter) getPresenter()).onSubmitClicked();
    }

    @Override
    public void showError() {
        // Shown whenever the presenter calls showError(); nothing here marks which field is
        // incomplete.
        FormErrorDialog.createIncompleteFormDialog(this).show();
    }

    @Override
    public void showPhoneNotVerifiedDialog() {
        CustomAlertDialog customAlertDialog = CustomAlertDialog.create(this,
                R.string.owner_details_dialog_phone_number_not_verified_title,
                R.string.owner_details_dialog_phone_number_not_verified_message);
        customAlertDialog.setPrimaryText(android.R.string.ok);
        // The OK button only dismisses the dialog and triggers no further callback.
        customAlertDialog.setPrimaryListener(customAlertDialog::dismiss);
        customAlertDialog.show();
    }

    @Override
    public void showVehicleVisibilityIntro() {
        // A new dialog fragment is created on every call.
        VehicleVisibilityIntroDialog vehicleVisibilityIntroDialog = new VehicleVisibilityIntroDialog();
        vehicleVisibilityIntroDialog.show(getFragmentManager(), vehicleVisibilityIntroDialog.getTag());
    }

    @Override
    public void openVehicle(Integer vehicleId) {
        // The lambda builds the vehicle dashboard intent for the id the presenter passes in, not
        // for the vehicleId field.
        navigateAndClearTask(navigation -> navigation
                .vehicleDashboard()
                .vehicleId(vehicleId)
                .build());
    }
}
