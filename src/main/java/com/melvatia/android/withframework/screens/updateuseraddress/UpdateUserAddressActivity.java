/*
 * Shows the screen where a user types or picks an address and address details for the vehicle
 * named by the vehicleId extra, and passes its clicks and activity results to
 * UpdateUserAddressPresenter. buildComponent creates a Dagger component from the app component,
 * the activity holder and an AddressIdHolder wrapping vehicleId, and injectComponent uses it to
 * fill presenter. setUpPresenter registers that presenter and attaches this view, which needs
 * injection to have happened first. onInitialize styles the header and wires three clickable views
 * to presenter calls, and onActivityResult hands back the results of the place picker and manual
 * address screens.
 */
package com.melvatia.android.withframework.screens.updateuseraddress;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.melvatia.android.R;
import com.melvatia.android.models.Place;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.updateuseraddress.di.AddressIdHolder;
import com.melvatia.android.withframework.screens.updateuseraddress.di.DaggerUpdateUserAddressComponent;
import com.melvatia.android.withframework.screens.updateuseraddress.di.UpdateUserAddressComponent;
import com.melvatia.android.withframework.ui.SpannableUtils;
import com.meldeno.android.framework.util2.ViewVisibilityAnimator;

import org.parceler.Parcels;

public class UpdateUserAddressActivity extends MelvatiaBaseActivity<UpdateUserAddressContract.Presenter, AppComponentScope> implements UpdateUserAddressContract.View2 {
    /**
     * Read from the intent's required extra; createComponent passes it into AddressIdHolder, so it
     * has to be set before buildComponent runs.
     */
    Integer vehicleId;
    /**
     * Package-visible so the members injector can assign it; setUpPresenter dereferences it, so it
     * must be injected before that call.
     */
    UpdateUserAddressPresenter presenter;

    @BindView(R.id.owner_vehicle_and_details_header_progressbar) ProgressBar headerProgressBar;
    @BindView(R.id.owner_vehicle_and_details_header_step_one) TextView headerStepOneTextView;
    @BindView(R.id.user_address) EditText userAddressEditText;
    @BindView(R.id.user_address_not_found) TextView userAddressNotFoundView;
    @BindView(R.id.user_address_details) EditText userAddressDetailsEditText;
    @BindView(R.id.user_address_submit) Button submitButton;

    @Override
    protected void injectComponent(AppComponentScope appComponentScope) {
        // The cast holds because buildComponent returns the UpdateUserAddressComponent made by
        // createComponent.
        inject((UpdateUserAddressComponent) appComponentScope);
    }

    @Override
    protected AppComponentScope buildComponent(AppComponent appComponent, ActivityHolder activityHolder) {
        return createComponent(appComponent, activityHolder);
    }

    @Override
    protected void setUpPresenter() {
        // Registering the presenter with the base class lets getPresenter() in the click and
        // result handlers return it; attachView then connects it to this view.
        setPresenter(presenter);
        presenter.attachView(this);
    }

    @Override
    protected void onInitialize(Bundle savedInstanceState) {
        super.onInitialize(savedInstanceState);

        // Up to API 22 the header progress bar is hidden instead of advanced
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            ViewVisibilityAnimator.hideIfVisible(headerProgressBar);
        } else {
            // incrementProgressBy adds 20 to the bar's current progress rather than setting an
            // absolute value.
            headerProgressBar.incrementProgressBy(20);
        }

        // The overload that takes a Context is used because the single-argument setTextAppearance
        // exists only from API 23.
        headerStepOneTextView.setTextAppearance(this, R.style.OwnerVehicleAndDetailsHeaderTextViewTextAppearance_Selected);

        // Joins two string parts into one styled text through SpannableUtils; the presenter later
        // replaces this text through setNotFoundMessage once an address is selected.
        userAddressNotFoundView.setText(SpannableUtils.buildColoredText(this, getString(R.string.user_address_not_found_part1),
                getString(R.string.user_address_not_found_part2), false));

        // Each listener fetches the presenter at click time through getPresenter() and casts it to
        // this screen's contract, because the base class holds it under its generic type.
        setClickListener(R.id.user_address, () -> ((UpdateUserAddressContract.Presenter) getPresenter()).onPickAddressClicked());
        setClickListener(R.id.user_address_not_found, () -> ((UpdateUserAddressContract.Presenter) getPresenter()).onNotFoundClicked());
        setClickListener(R.id.user_address_submit, () -> ((UpdateUserAddressContract.Presenter) getPresenter()).submit());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_user_address;
    }

    protected void inject(UpdateUserAddressComponent component) {
        component.inject(this);
    }

    protected UpdateUserAddressComponent createComponent(AppComponent appComponent, ActivityHolder activityHolder) {
            // vehicleId is read at this moment, so a later change to the field does not reach the
            // component.
            return DaggerUpdateUserAddressComponent.builder()
                    .activityHolder(activityHolder)
                    .appComponent(appComponent)
                    .addressIdHolder(new AddressIdHolder(vehicleId))
                    .build();
    }

    @Override
    public String getUserAddress() {
        // The presenter reads this text only when saving a user without a geocoded address.
        return userAddressEditText.getText().toString();
    }

    @Override
    public void setUserAddress(String address) {
        userAddressEditText.setText(address);
    }

    @Override
    public void setNotFoundMessage(int notFoundMessageResourceId) {
        userAddressNotFoundView.setText(notFoundMessageResourceId);
    }

    @Override
    public void setNotFoundColor(int colorResourceId) {
        userAddressNotFoundView.setTextColor(ContextCompat.getColor(this, colorResourceId));
    }

    @Override
    public String getAddressDetails() {
        // Returns the typed address details. These are saved together with getUserAddress() in
        // the same case.
        return userAddressDetailsEditText.getText().toString();
    }

    @Override
    public void setAddressDetails(String addressDetails) {
        userAddressDetailsEditText.setText(addressDetails);
    }

    /**
     * Starts the place picker for a result; onActivityResult reads the Place from "extra_place"
     * and passes only its formatted address to onAddressEntered.
     */
    @Override
    public void showPlacePicker() {
        // 4213: place picker request code
        navigateForResult(4213, henson -> henson
                        .placePicker()
                        .limitToAddress(true)
                        .showAroundMe(false)
                        .build());
    }

    /**
     * Opens manual address selection with the given address, which is null until the presenter has
     * stored one; the result comes back as a Parcels-wrapped Address under the geocoded-address
     * extra.
     */
    @Override
    public void showAddress(Address address) {
        // 2198: geocoded address request code
        navigateForResult(2198, henson -> henson
                        .manualAddressSelection()
                        .address(address)
                        .build());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored, so the presenter keeps its previous state.
        if (resultCode == Activity.RESULT_OK) {
            // These codes must stay equal to those passed to navigateForResult in
            // showPlacePicker and showAddress.
            if (requestCode == 4213) {
                // Only the Place's formatted text reaches the presenter, so this path stores no
                // geocoded Address.
                Place place = data.getParcelableExtra("extra_place");
                ((UpdateUserAddressContract.Presenter) getPresenter()).onAddressEntered(place.getFormattedAddress());
            } else if (requestCode == 2198) {
                // Parcels.unwrap restores the Address model from its parcel wrapper before
                // onAddressSelected stores it and locks both fields.
                Address address = Parcels.unwrap(data.getParcelableExtra("com.melvatia.android.EXTRA.GEOCODED_ADDRESS"));
                ((UpdateUserAddressContract.Presenter) getPresenter()).onAddressSelected(address);
            }
        }
    }

    @Override
    public void disableAddressField() {
        // Called after a geocoded address is chosen, so the shown text stays as the presenter set
        // it.
        userAddressEditText.setEnabled(false);
    }

    @Override
    public void disableDetailsField() {
        userAddressDetailsEditText.setEnabled(false);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // The presenter turns this off on restart and on again after an address is entered or
        // selected.
        submitButton.setEnabled(enabled);
    }

    @Override
    public void openVehicleLicensePlate(Integer vehicleId) {
        // Moves on to the license plate screen with the vehicle id passed in by the presenter once
        // the user update succeeded.
        navigateTo(henson -> henson.vehicleLicensePlate().vehicleId(vehicleId).build());
    }
}
