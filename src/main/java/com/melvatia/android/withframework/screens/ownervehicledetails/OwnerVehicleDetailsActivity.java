/*
 * Shows an owner's vehicle details and settings and passes the owner's edits to
 * OwnerVehicleDetailsPresenter, which receives this activity through attachView as its View2.
 * Display setters take Guava Optional values and fall back to an unknown string when a value is
 * absent. Range bars report pin indices, each option line asks for a save, the trust mode switch
 * reports toggles behind a confirmation dialog, the state rows open chooser dialogs and the
 * description editor gets the presenter's subscriber. The Dagger component is built from
 * isOnboardingContext, the presenter is injected and attached in setUpPresenter, and onInitialize
 * sets up fragmentManager and the option-line listeners, so bound views and injected fields must
 * exist by then.
 */
package com.melvatia.android.withframework.screens.ownervehicledetails;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.appyvet.materialrangebar.RangeBar;
import com.google.common.base.Optional;
import com.melvatia.android.R;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.models.FuelType;
import com.melvatia.android.withframework.models.GearsType;
import com.melvatia.android.withframework.models.Vehicle.ExternalState;
import com.melvatia.android.withframework.models.Vehicle.InternalState;
import com.melvatia.android.withframework.models.Vehicle.VehicleOption;
import com.melvatia.android.withframework.modules.bottomnavigationbar.BottomNavigationBarView;
import com.melvatia.android.withframework.modules.fullscreenedittext.FullScreenEditTextModule;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.ownervehicledetails.di.DaggerOwnerVehicleDetailsComponent;
import com.melvatia.android.withframework.screens.ownervehicledetails.di.OwnerVehicleDetailsComponent;
import com.melvatia.android.withframework.screens.ownervehicledetails.di.OwnerVehicleDetailsModule;
import com.melvatia.android.withframework.screens.ownervehicledetails.dialogs.VehicleExternalStateChooserDialog;
import com.melvatia.android.withframework.screens.ownervehicledetails.dialogs.VehicleInternalStateChooserDialog;
import com.melvatia.android.withframework.services.refreshbottomnavbarbadges.RefreshBottomNavBarBadgesService;
import com.melvatia.android.withframework.ui.CheckableLine;
import com.melvatia.android.withframework.ui.dialogs.MelvatiaAlertDialog;
import com.melvatia.android.withframework.ui.widgets.MessageBanner;
import com.meldeno.android.framework.util2.ViewVisibilityAnimator;
import com.meldeno.android.framework.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implementing CheckableLine.OnCheckedListener lets one listener, this activity, serve all twelve
 * option lines registered in setCheckableLinesListeners.
 */
public class OwnerVehicleDetailsActivity extends MelvatiaBaseActivity<OwnerVehicleDetailsContract.Presenter, AppComponentScope>
		implements OwnerVehicleDetailsContract.View2, CheckableLine.OnCheckedListener {

	@BindView(R.id.layout_owner_vehicle_details)
	ViewGroup layoutViewGroup;

	@BindView(R.id.bottom_navigation_bar)
	BottomNavigationBarView bottomNavigationBarView;

	/**
	 * Full-screen text editor used by bindDescriptionInput; it is injected, not bound, so it stays
	 * null until injectComponent runs.
	 */
	@Inject
	FullScreenEditTextModule editDescriptionDialog;

	@BindView(R.id.owner_vehicle_details_big_title)
	View vehicleTitle;

	@BindView(R.id.owner_vehicle_details_brand_and_model)
	TextView brandAndModel;

	@BindView(R.id.owner_vehicle_details_activation_status)
	View activationStatus;

	@BindView(R.id.owner_vehicle_details_deactivated_message)
	MessageBanner deactivateMessage;

	@BindView(R.id.owner_vehicle_details_activation_text)
	TextView activationTextView;
	@BindView(R.id.owner_vehicle_details_activation_switch)
	SwitchCompat activationSwitch;
	@BindView(R.id.owner_vehicle_details_year)
	TextView year;
	@BindView(R.id.owner_vehicle_details_license_plate)
	TextView licensePlate;
	@BindView(R.id.owner_vehicle_details_engine)
	TextView engine;
	@BindView(R.id.owner_vehicle_details_gear_box)
	TextView gearBox;
	@BindView(R.id.owner_vehicle_details_number_of_doors)
	TextView numberOfDoors;
	@BindView(R.id.owner_vehicle_details_number_of_seats)
	TextView numberOfSeats;
	@BindView(R.id.owner_vehicle_details_rental_settings_text)
	TextView rentalSettingsTextView;
	@BindView(R.id.owner_vehicle_details_rental_settings_rangebar)
	RangeBar rentalSettingsRangeBar;

	@BindView(R.id.owner_vehicle_details_preparation_time_text)
	TextView preparationTimeTextView;
	@BindView(R.id.owner_vehicle_details_preparation_time_bar)
	RangeBar preparationTimeSeekBar;

	@BindView(R.id.owner_vehicle_details_internal_state)
	TextView internalState;
	@BindView(R.id.owner_vehicle_details_internal_state_bottom_line)
	View internalStateLine;

	@BindView(R.id.owner_vehicle_details_external_state)
	TextView externalState;
	@BindView(R.id.owner_vehicle_details_external_state_bottom_line)
	View externalStateLine;

	@BindView(R.id.owner_vehicle_details_ac)
	CheckableLine ac;
	@BindView(R.id.owner_vehicle_details_ac_bottom_line)
	View acLine;
	@BindView(R.id.owner_vehicle_details_gps)
	CheckableLine gps;
	@BindView(R.id.owner_vehicle_details_gps_bottom_line)
	View gpsLine;
	@BindView(R.id.owner_vehicle_details_music_player)
	CheckableLine musicPlayer;
	@BindView(R.id.owner_vehicle_details_music_player_bottom_line)
	View musicPlayerLine;
	@BindView(R.id.owner_vehicle_details_cruise_control)
	CheckableLine cruiseControl;
	@BindView(R.id.owner_vehicle_details_cruise_control_bottom_line)
	View cruiseControlLine;
	@BindView(R.id.owner_vehicle_details_usb_socket)
	CheckableLine usbSocket;
	@BindView(R.id.owner_vehicle_details_usb_socket_bottom_line)
	View usbSocketLine;
	@BindView(R.id.owner_vehicle_details_electric_windows)
	CheckableLine electricWindows;
	@BindView(R.id.owner_vehicle_details_electric_windows_bottom_line)
	View electricWindowsLine;
	@BindView(R.id.owner_vehicle_details_sun_roof)
	CheckableLine sunRoof;
	@BindView(R.id.owner_vehicle_details_sun_roof_bottom_line)
	View sunRoofBottomLine;
	@BindView(R.id.owner_vehicle_details_roof_rack)
	CheckableLine roofRacks;
	@BindView(R.id.owner_vehicle_details_roof_rack_bottom_line)
	View roofBarsLine;
	@BindView(R.id.owner_vehicle_details_roof_box)
	CheckableLine roofBox;
	@BindView(R.id.owner_vehicle_details_roof_box_bottom_line)
	View roofBoxLine;
	@BindView(R.id.owner_vehicle_details_bike_rack)
	CheckableLine bikeRack;
	@BindView(R.id.owner_vehicle_details_bike_rack_bottom_line)
	View bikeRackLine;
	@BindView(R.id.owner_vehicle_details_baby_seat)
	CheckableLine babySeat;
	@BindView(R.id.owner_vehicle_details_baby_seat_bottom_line)
	View babySeatLine;
	@BindView(R.id.owner_vehicle_details_child_seat)
	CheckableLine childSeat;
	@BindView(R.id.owner_vehicle_details_child_seat_bottom_line)
	View childSeatLine;

	@BindView(R.id.owner_vehicle_details_description)
	TextView description;

	/**
	 * Set in onInitialize; both state selectors pass it to their dialogs, so they need
	 * onInitialize to have run first.
	 */
	private FragmentManager fragmentManager;
	/**
	 * Created on first show and reused afterwards, so the matching hide method does nothing until
	 * a dialog has been shown at least once.
	 */
	private VehicleInternalStateChooserDialog internalStateDialog;
	private VehicleExternalStateChooserDialog externalStateDialog;
	/**
	 * Holds only the most recently built trust mode confirmation, whichever of the two kinds it
	 * was.
	 */
	private MelvatiaAlertDialog alertDialog;

	/**
	 * Defaults to false; ExtraInjector overwrites it only when the intent carries the extra, and
	 * createComponent reads it to build OwnerVehicleDetailsModule.
	 */
	Boolean isOnboardingContext = false;

	/**
	 * Loaded from resources on first use and cached; null until then.
	 */
	private String[] rentalDurationValues;
	private String[] preparationTimeValues;
	/**
	 * The same presenter goes to setPresenter and attachView and is used directly by the range
	 * bar, dialog button, dismiss and switch callbacks.
	 */
	@Inject
	OwnerVehicleDetailsPresenter presenter;

	/**
	 * Casts back to the type createComponent returns; a component of any other type throws
	 * ClassCastException here.
	 */
	@Override
	protected void injectComponent(AppComponentScope component) {
		injectComponent((OwnerVehicleDetailsComponent) component);
	}

	@Override
	protected AppComponentScope buildComponent(AppComponent appComponent, ActivityHolder holder) {
		return createComponent(appComponent, holder);
	}

	/**
	 * getSupportActionBar() is dereferenced without a check, so this requires the activity to have
	 * an action bar.
	 */
	@Override
	public void hideActionBar() {
		getSupportActionBar().hide();
		setDisplayHomeAsUp(true);
	}

	@Override
	public void hideVehicleTitle() {
		ViewUtils.hide(vehicleTitle);
	}

	@Override
	public void hideBottomNavigationBar() {
		ViewUtils.hide(bottomNavigationBarView);
	}

	/**
	 * super.onInitialize runs first; the bound view fields used afterwards are null until the
	 * ViewBinder has run.
	 */
	@Override
	protected void onInitialize(Bundle savedInstanceState) {
		super.onInitialize(savedInstanceState);
		bottomNavigationBarView.setParentActivity(this);
		fragmentManager = getSupportFragmentManager();
		setCheckableLinesListeners();
	}
	/**
	 * setPresenter comes before attachView; presenter is null until injectComponent has filled it.
	 */
	@Override
	protected void setUpPresenter() {
		setPresenter(presenter);
		presenter.attachView(this);
	}



	@Override
	public void showVehicleName(String brandAndModelTitle) {
		brandAndModel.setText(brandAndModelTitle);
	}

	@Override
	public void setYear(Optional<Integer> yearValue) {
		setNumericText(yearValue, year);
	}

	/**
	 * When isPresent() is false, the shared unknown-detail string is shown. Fuel, gears and numeric fields
	 * follow the same rule.
	 */
	@Override
	public void setLicensePlate(Optional<String> licensePlateValue) {
		if (licensePlateValue.isPresent()) {
			licensePlate.setText(licensePlateValue.get());
		} else {
			licensePlate.setText(R.string.owner_vehicle_details_unknown_detail);
		}
	}

	/**
	 * A FuelType constant not listed in fuelTypeLabel shows fueltype_unknown, which is a different
	 * string from the one shown for an absent value.
	 */
	@Override
	public void setFuelType(Optional<FuelType> fuelTypeValue) {
		if (fuelTypeValue.isPresent()) {
			engine.setText(fuelTypeLabel(fuelTypeValue.get()));
		} else {
			engine.setText(R.string.owner_vehicle_details_unknown_detail);
		}
	}

	@Override
	public void setGearsType(Optional<GearsType> gearsTypeValue) {
		if (gearsTypeValue.isPresent()) {
			gearBox.setText(gearsTypeLabel(gearsTypeValue.get()));
		} else {
			gearBox.setText(R.string.owner_vehicle_details_unknown_detail);
		}
	}

	@Override
	public void setDoorsCount(Optional<Integer> doorsCountValue) {
		setNumericText(doorsCountValue, numberOfDoors);
	}

	@Override
	public void setSeatsCount(Optional<Integer> seatsCountValue) {
		setNumericText(seatsCountValue, numberOfSeats);
	}

	/**
	 * An absent state uses the state-specific unknown string rather than the shared unknown-detail
	 * one used by the vehicle data setters; setExternalState does the same.
	 */
	@Override
	public void setInternalState(Optional<InternalState> internalStateValue) {
		if (internalStateValue.isPresent()) {
			internalState.setText(internalStateLabel(internalStateValue.get()));
		} else {
			internalState.setText(R.string.vehicle_internal_state_unknown);
		}
	}

	@Override
	public void setExternalState(Optional<ExternalState> externalStateValue) {
		if (externalStateValue.isPresent()) {
			externalState.setText(externalStateLabel(externalStateValue.get()));
		} else {
			externalState.setText(R.string.vehicle_external_state_unknown);
		}
	}

	/**
	 * The method only wires the listener. The presenter receives pin indices, not the displayed
	 * values.
	 */
	@Override
	public void attachRentalDurationListener() {
		rentalSettingsRangeBar.setOnRangeBarChangeListener((rangeBar, leftPinIndex, rightPinIndex, leftPinValue, rightPinValue)
				-> presenter.onRentalDurationRangeChanged(leftPinIndex, rightPinIndex));
	}

	/**
	 * Positions both pins by index only; the text above the bar is set separately by
	 * showRentalDurationRange.
	 */
	@Override
	public void setRentalDurationRange(int minDurationIndex, int maxDurationIndex) {
		rentalSettingsRangeBar.setRangePinsByIndices(minDurationIndex, maxDurationIndex);
	}

	/**
	 * Example: indices 1 and 3 pass the second and fourth entries of the duration array as the two
	 * format arguments of the rental settings string.
	 */
	@Override
	public void showRentalDurationRange(int minDurationIndex, int maxDurationIndex) {
		String minDuration = getDurationText(minDurationIndex);
		String maxDuration = getDurationText(maxDurationIndex);
		String rentalDurationText = getString(R.string.owner_vehicle_details_rental_settings_text, minDuration,
				maxDuration);
		rentalSettingsTextView.setText(rentalDurationText);
	}

	/**
	 * Loads the array lazily and caches it. An index at or past its length yields an empty string:
	 * with five entries, index 5 gives "" and index 4 the last entry. A negative index is not
	 * caught and throws.
	 */
	private String getDurationText(int durationIndex) {
		String durationValue;
		if (rentalDurationValues == null) {
			rentalDurationValues = getResources().getStringArray(R.array.owner_rental_duration_limits_values_text);
		}
		if (rentalDurationValues.length > durationIndex) {
			durationValue = rentalDurationValues[durationIndex];
		} else {
			durationValue = "";
		}
		return durationValue;
	}

	/**
	 * Only the right pin index is forwarded, because setPreparationTimePin always places the
	 * left pin at 0.
	 */
	@Override
	public void attachPreparationTimeListener() {
		preparationTimeSeekBar.setOnRangeBarChangeListener((rangeBar, leftPinIndex, rightPinIndex, leftPinValue, rightPinValue)
				-> presenter.onPreparationTimeChanged(rightPinIndex));
	}

	/**
	 * Same lookup rule as getDurationText, on its own cached array: an out-of-range index puts an
	 * empty string into the template instead of failing.
	 */
	@Override
	public void setPreparationTimeText(int preparationHoursIndex) {
		if (preparationTimeValues == null) {
			preparationTimeValues = getResources().getStringArray(R.array.owner_preparation_time_values_text);
		}
		String durationText = preparationTimeValues.length > preparationHoursIndex ? preparationTimeValues[preparationHoursIndex]
				: "";
		String preparationTimeTitle = getString(R.string.owner_vehicle_details_preparation_time_text, durationText);
		preparationTimeTextView.setText(preparationTimeTitle);
	}

	/**
	 * Replaces the formatted text with a fixed string and does not move the pin.
	 */
	@Override
	public void setNoPreparationTimeText() {
		preparationTimeTextView.setText(R.string.owner_vehicle_details_no_preparation_time_text);
	}

	/**
	 * The left pin is always index 0, so only the right pin carries the value; for example, index
	 * 3 places the pins at 0 and 3.
	 */
	@Override
	public void setPreparationTimePin(int preparationHoursIndex) {
		preparationTimeSeekBar.setRangePinsByIndices(0, preparationHoursIndex);
	}

	/**
	 * The current description text is passed as the editor's starting content, along with the
	 * title and the default text; the subscriber is handed to the editor unchanged.
	 */
	@Override
	public void bindDescriptionInput(rx.Subscriber<String> subject) {
		editDescriptionDialog.show(layoutViewGroup, subject,
				getString(R.string.owner_vehicle_details_description_edit_text_title),
				description.getText().toString(), getString(R.string.owner_vehicle_details_default_description));
	}

	/**
	 * Toggles by testing maxLines against 4, the value collapseDescription sets; changing that
	 * number in one place and not the other breaks the toggle. Any starting maxLines other than 4
	 * makes the first click collapse, and 4 makes it expand.
	 */
	@OnClick(R.id.owner_vehicle_details_description)
	public void onDescriptionClick() {
		if (description.getMaxLines() != 4) {
			collapseDescription();
		} else {
			expandDescription();
		}
	}

	/**
	 * Only forwards the click; the dialog itself is opened by showInternalStateSelector.
	 */
	@OnClick(R.id.owner_vehicle_details_internal_state)
	public void onInternalStateClick() {
		((OwnerVehicleDetailsContract.Presenter) getPresenter()).onInternalStateClick();
	}

	@OnClick(R.id.owner_vehicle_details_external_state)
	public void onExternalStateClick() {
		((OwnerVehicleDetailsContract.Presenter) getPresenter()).onExternalStateClick();
	}

	/**
	 * The edit button goes to presenter.onDescriptionClick, while a tap on the description text
	 * itself only expands or collapses it locally.
	 */
	@OnClick(R.id.owner_vehicle_details_edit_description)
	public void onEditDescriptionClick() {
		((OwnerVehicleDetailsContract.Presenter) getPresenter()).onDescriptionClick();
	}

	/**
	 * When isPresent() is false, the previous text stays, unlike the other setters, which show an unknown
	 * string.
	 */
	@Override
	public void setDescription(Optional<String> descriptionValue) {
		if (descriptionValue.isPresent()) {
			description.setText(descriptionValue.get());
		}
	}

	/**
	 * Guava Optional never holds null, so get() returns a non-null Integer once isPresent() is
	 * true; for example, 5 is shown as "5".
	 */
	private void setNumericText(Optional<Integer> numericValue, TextView textView) {
		if (numericValue.isPresent()) {
			textView.setText(numericValue.get().toString());
		} else {
			textView.setText(R.string.owner_vehicle_details_unknown_detail);
		}
	}

	private void setCheckableLinesListeners() {
		ac.setListener(this);
		gps.setListener(this);
		musicPlayer.setListener(this);
		cruiseControl.setListener(this);
		usbSocket.setListener(this);
		electricWindows.setListener(this);
		sunRoof.setListener(this);
		roofRacks.setListener(this);
		roofBox.setListener(this);
		bikeRack.setListener(this);
		babySeat.setListener(this);
		childSeat.setListener(this);
	}

	/**
	 * Maps each listed constant to its string resource, and any other constant falls to the
	 * default unknown label; the three static label helpers below follow the same pattern.
	 */
	private int fuelTypeLabel(FuelType fuelType) {
		switch (fuelType) {
		case GASOLINE:
			return R.string.fueltype_gasoline;
		case DIESEL:
			return R.string.fueltype_diesel;
		case ELECTRIC:
			return R.string.fueltype_electric;
		case GPL:
			return R.string.fueltype_gpl;
		case HYBRID:
			return R.string.fueltype_hybrid;
		default:
			return R.string.fueltype_unknown;
		}
	}

	private static int gearsTypeLabel(GearsType gearsType) {
		switch (gearsType) {
		case MANUAL:
			return R.string.gearstype_manual;
		case AUTOMATIC:
			return R.string.gearstype_automatic;
		case SEMI_AUTOMATIC:
			return R.string.gearstype_semi_automatic;
		default:
			return R.string.gearstype_unknown;
		}
	}

	private static int internalStateLabel(InternalState state) {
		switch (state) {
		case GOOD:
			return R.string.vehicle_internal_state_good;
		case MEDIUM:
			return R.string.vehicle_internal_state_medium;
		case BAD:
			return R.string.vehicle_internal_state_bad;
		default:
			return R.string.vehicle_internal_state_unknown;
		}
	}

	private static int externalStateLabel(ExternalState state) {
		switch (state) {
		case GOOD:
			return R.string.vehicle_external_state_good;
		case MEDIUM:
			return R.string.vehicle_external_state_medium;
		case BAD:
			return R.string.vehicle_external_state_bad;
		default:
			return R.string.vehicle_external_state_unknown;
		}
	}

	/**
	 * Sets one line's check state by enum value; a constant with no case here changes nothing.
	 */
	@Override
	public void setVehicleOption(VehicleOption vehicleOption, boolean isChecked) {
		switch (vehicleOption) {
		case AC:
			ac.setChecked(isChecked);
			break;
		case GPS:
			gps.setChecked(isChecked);
			break;
		case MUSIC_PLAYER:
			musicPlayer.setChecked(isChecked);
			break;
		case CRUISE_CONTROL:
			cruiseControl.setChecked(isChecked);
			break;
		case USB_SOCKET:
			usbSocket.setChecked(isChecked);
			break;
		case ELECTRIC_WINDOWS:
			electricWindows.setChecked(isChecked);
			break;
		case SUN_ROOF:
			sunRoof.setChecked(isChecked);
			break;
		case ROOF_RACKS:
			roofRacks.setChecked(isChecked);
			break;
		case ROOF_BOX:
			roofBox.setChecked(isChecked);
			break;
		case BIKE_RACKS:
			bikeRack.setChecked(isChecked);
			break;
		case BABY_SEAT:
			babySeat.setChecked(isChecked);
			break;
		case CHILD_SEAT:
			childSeat.setChecked(isChecked);
		default:
			break;
		}
	}

	/**
	 * Builds a new list on each call from the lines' current states, in the order of the checks
	 * below, where ROOF_BOX comes before ROOF_RACKS; an empty list means no line is checked.
	 */
	@Override
	public List<VehicleOption> getSelectedVehicleOptions() {
		List<VehicleOption> selectedVehicleOptions = new ArrayList<>();
		if (ac.isChecked()) {
			selectedVehicleOptions.add(VehicleOption.AC);
		}
		if (gps.isChecked()) {
			selectedVehicleOptions.add(VehicleOption.GPS);
		}
		if (musicPlayer.isChecked()) {
			selectedVehicleOptions.add(VehicleOption.MUSIC_PLAYER);
		}
		if (cruiseControl.isChecked()) {
			selectedVehicleOptions.add(VehicleOption.CRUISE_CONTROL);
		}
		if (usbSocket.isChecked()) {
			selectedVehicleOptions.add(VehicleOption.USB_SOCKET);
		}
		if (electricWindows.isChecked()) {
			selectedVehicleOptions.add(VehicleOption.ELECTRIC_WINDOWS);
		}
		if (sunRoof.isChecked()) {
			selectedVehicleOptions.add(VehicleOption.SUN_ROOF);
		}
		if (roofBox.isChecked()) {
			selectedVehicleOptions.add(VehicleOption.ROOF_BOX);
		}
		if (roofRacks.isChecked()) {
			selectedVehicleOptions.add(VehicleOption.ROOF_RACKS);
		}
		if (bikeRack.isChecked()) {
			selectedVehicleOptions.add(VehicleOption.BIKE_RACKS);
		}
		if (babySeat.isChecked()) {
			selectedVehicleOptions.add(VehicleOption.BABY_SEAT);
		}
		if (childSeat.isChecked()) {
			selectedVehicleOptions.add(VehicleOption.CHILD_SEAT);
		}
		return selectedVehicleOptions;
	}

	/**
	 * Integer.MAX_VALUE lifts the line limit and a null ellipsize stops truncation, so the full
	 * text shows.
	 */
	private void expandDescription() {
		description.setMaxLines(Integer.MAX_VALUE);
		description.setEllipsize(null);
	}

	/**
	 * This 4 must match the value that onDescriptionClick tests.
	 */
	private void collapseDescription() {
		description.setMaxLines(4);
		description.setEllipsize(TextUtils.TruncateAt.END);
	}

	/**
	 * show uses a null tag, so the dialog cannot be found by tag later; hideInternalStateSelector
	 * dismisses it through the kept reference instead.
	 */
	@Override
	public void showInternalStateSelector() {
		if (internalStateDialog == null) {
			internalStateDialog = new VehicleInternalStateChooserDialog();
		}
		internalStateDialog.show(fragmentManager, null);
	}

	@Override
	public void hideInternalStateSelector() {
		if (internalStateDialog != null) {
			internalStateDialog.dismiss();
		}
	}

	@Override
	public void showExternalStateSelector() {
		if (externalStateDialog == null) {
			externalStateDialog = new VehicleExternalStateChooserDialog();
		}
		externalStateDialog.show(fragmentManager, null);
	}

	@Override
	public void hideExternalStateSelector() {
		if (externalStateDialog != null) {
			externalStateDialog.dismiss();
		}
	}

	/**
	 * The text and the bar are shown together here and hidden together in
	 * hidePreparationTimeSection.
	 */
	@Override
	public void showPreparationTimeSection() {
		ViewVisibilityAnimator.showIfHidden(preparationTimeTextView);
		ViewVisibilityAnimator.showIfHidden(preparationTimeSeekBar);
	}

	@Override
	public void hidePreparationTimeSection() {
		ViewVisibilityAnimator.hideIfVisible(preparationTimeTextView);
		ViewVisibilityAnimator.hideIfVisible(preparationTimeSeekBar);
	}

	/**
	 * The new state is ignored: a change on any of the twelve lines only asks the presenter to
	 * save, and getSelectedVehicleOptions reports the full current selection.
	 */
	@Override
	public void onCheckedChanged(boolean isChecked) {
		((OwnerVehicleDetailsContract.Presenter) getPresenter()).onSaveClick();
	}

	/**
	 * If attachTrustModeListener has attached the listener, a change of state here also calls
	 * presenter.onTrustModeToggled. detachTrustModeListener detaches it.
	 */
	@Override
	public void setTrustModeChecked(boolean trustModeChecked) {
		activationSwitch.setChecked(trustModeChecked);
	}

	/**
	 * Enabled shows the activated text and hides the deactivation banner; disabled shows the
	 * deactivated text and the banner. The switch position is not changed here;
	 * setTrustModeChecked sets it.
	 */
	@Override
	public void setTrustModeEnabled(boolean trustModeEnabled) {
		if (trustModeEnabled) {
			activationTextView.setText(R.string.owner_vehicle_details_vehicle_activated);
			ViewVisibilityAnimator.hideIfVisible(deactivateMessage);
		} else {
			activationTextView.setText(R.string.owner_vehicle_details_vehicle_deactivated);
			ViewVisibilityAnimator.showIfHidden(deactivateMessage);
		}
	}

	/**
	 * Kept in alertDialog so isTrustModeConfirmationShowing can tell whether a confirmation is on
	 * screen. Cancel has no action of its own; the dismiss listener calls refreshTrustModeView.
	 */
	@Override
	public void showActivationConfirmation() {
		alertDialog = new MelvatiaAlertDialog.Builder(this)
				.setMessage(R.string.owner_vehicle_details_activation_confirmation_message)
				.setPrimaryButton(R.string.confirm, v -> presenter.onTrustModeActivated())
				.setSecondaryButton(R.string.cancel, null)
				.setDismissListener((d) -> presenter.refreshTrustModeView())
				.build();

		alertDialog.show();
	}

	/**
	 * Works like showActivationConfirmation, but adds a title and calls onTrustModeDeactivated on
	 * confirm; it replaces any earlier alertDialog reference.
	 */
	@Override
	public void showDeactivationConfirmation() {
		alertDialog = new MelvatiaAlertDialog.Builder(this)
				.setTitle(R.string.owner_vehicle_details_deactivation_confirmation_title)
				.setMessage(R.string.owner_vehicle_details_deactivation_confirmation_message)
				.setPrimaryButton(R.string.confirm, v -> presenter.onTrustModeDeactivated())
				.setSecondaryButton(R.string.cancel, null)
				.setDismissListener((d) -> presenter.refreshTrustModeView())
				.build();

		alertDialog.show();
	}

	/**
	 * Detaching the listener keeps setChecked calls made meanwhile from reaching
	 * presenter.onTrustModeToggled. attachTrustModeListener attaches it again.
	 */
	@Override
	public void detachTrustModeListener() {
		activationSwitch.setOnCheckedChangeListener(null);
	}

	/**
	 * Created once, so repeated attachTrustModeListener calls attach the same instance.
	 */
	private CompoundButton.OnCheckedChangeListener activationSwitchListener = null;

	@Override
	public void attachTrustModeListener() {

		if (activationSwitchListener == null) {
			activationSwitchListener = (buttonView, isChecked) -> presenter.onTrustModeToggled(isChecked);
		}

		activationSwitch.setOnCheckedChangeListener(activationSwitchListener);
	}

	/**
	 * False before any confirmation has been built; after that it reflects only the latest one.
	 */
	@Override
	public boolean isTrustModeConfirmationShowing() {
		return this.alertDialog != null && this.alertDialog.isShowing();
	}

	/**
	 * Starts the service on every call; if it is already running, Android delivers the new start
	 * to the running instance rather than creating a second one.
	 */
	@Override
	public void startBadgeRefresh() {
		startService(new Intent(this, RefreshBottomNavBarBadgesService.class));
	}

	/**
	 * isOnboardingContext is read when this runs, so the module gets whatever value the field
	 * holds by then, false if no extra was injected.
	 */
	protected OwnerVehicleDetailsComponent createComponent(AppComponent appComponent, ActivityHolder holder) {
		return DaggerOwnerVehicleDetailsComponent.builder()
				.appModule(holder)
				.appComponent(appComponent)
				.ownerVehicleDetailsModule(new OwnerVehicleDetailsModule(isOnboardingContext))
				.build();
	}

	/**
	 * Only hides activationStatus; the switch listener, the banner and alertDialog are left as
	 * they are.
	 */
	@Override
	public void hideTrustMode() {
		ViewVisibilityAnimator.hideIfVisible(activationStatus);
	}

	protected void injectComponent(OwnerVehicleDetailsComponent component) {
		component.inject(this);
	}

	/**
	 * Every id the ViewBinder requires must be in this layout, or binding throws.
	 */
	@Override
	protected int getLayoutId() {
		return R.layout.activity_owner_vehicle_details;
	}

}
