/*
 * Screen for editing an existing rental demand: start and end dates, start and end addresses, and
 * free-text additional infos. The rentalDemand extra is wrapped in a RentalDemandModule when the
 * component is built. The component then fills presenter, placePicker and fullScreenEditText, and
 * setUpPresenter registers the presenter and attaches this view. Taps on each field go to the
 * presenter, which calls back into the show methods to open pickers, update the EditTexts, ask for
 * confirmation and report success.
 */
package com.melvatia.android.withframework.screens.modifyrentaldemand;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;

import com.melvatia.android.R;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.models.RentalDemand;
import com.melvatia.android.withframework.modules.fullscreenedittext.FullScreenEditTextModule;
import com.melvatia.android.withframework.modules.placepicker.PlacePickerController;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.modifyrentaldemand.injection.ModifyRentalDemandComponent;
import com.melvatia.android.withframework.screens.modifyrentaldemand.injection.ModifyRentalDemandComponentImpl;
import com.melvatia.android.withframework.screens.modifyrentaldemand.injection.RentalDemandModule;
import com.melvatia.android.withframework.ui.DateTimePickerDialog;
import com.melvatia.android.withframework.ui.dialogs.MelvatiaAlertDialog;
import com.meldeno.android.framework.util2.ToastUtils;
import com.meldeno.android.framework.util.CalendarUtils;

import java.util.Calendar;
import java.util.TimeZone;

import rx.Subscriber;

public class ModifyRentalDemandActivity extends MelvatiaBaseActivity<ModifyRentalDemandContract.Presenter, AppComponentScope> implements ModifyRentalDemandContract.View2 {

	/**
	 * Filled from the intent extra; it must be set before buildModifyRentalDemandComponent runs,
	 * because its value goes into RentalDemandModule.
	 */
	RentalDemand rentalDemand;

	/**
	 * placePicker and fullScreenEditText are set by member injection, and each is shown with
	 * rootLayout passed as its container view.
	 */
	PlacePickerController placePicker;
	FullScreenEditTextModule fullScreenEditText;
	ModifyRentalDemandPresenter presenter;

	@BindView(R.id.modify_rental_demand_root_layout) ViewGroup rootLayout;
	@BindView(R.id.modify_rental_demand_start_date) EditText startDateEditText;
	@BindView(R.id.modify_rental_demand_end_date) EditText endDateEditText;
	@BindView(R.id.modify_rental_demand_start_address) EditText startAddressEditText;
	@BindView(R.id.modify_rental_demand_end_address) EditText endAddressEditText;
	@BindView(R.id.modify_rental_demand_additional_infos) EditText addtionalInfosEditText;

	@Override
	protected void injectComponent(AppComponentScope appComponentScope) {
		// The cast assumes the scope passed in is the component made by buildComponent; any other
		// AppComponentScope throws ClassCastException.
		ModifyRentalDemandComponent component = (ModifyRentalDemandComponent) appComponentScope;
		inject(component);
	}

	@Override
	protected AppComponentScope buildComponent(AppComponent appComponent, ActivityHolder holder) {
		return buildModifyRentalDemandComponent(appComponent, holder);
	}

	@Override
	protected void onInitialize(Bundle savedInstanceState) {
		super.onInitialize(savedInstanceState);
		setDisplayHomeAsUp(true);
		// Each listener looks up getPresenter() when clicked rather than capturing it, so it
		// always uses whatever setUpPresenter registered.
		setClickListener(R.id.modify_rental_demand_start_date, () -> ((ModifyRentalDemandContract.Presenter) getPresenter()).onStartDateClicked());
		setClickListener(R.id.modify_rental_demand_end_date, () -> ((ModifyRentalDemandContract.Presenter) getPresenter()).onEndDateClicked());
		setClickListener(R.id.modify_rental_demand_start_address, () -> ((ModifyRentalDemandContract.Presenter) getPresenter()).onStartAddressClicked());
		setClickListener(R.id.modify_rental_demand_end_address, () -> ((ModifyRentalDemandContract.Presenter) getPresenter()).onEndAddressClicked());
		setClickListener(R.id.modify_rental_demand_additional_infos, () -> ((ModifyRentalDemandContract.Presenter) getPresenter()).onAdditionalInfosClicked());
		setClickListener(R.id.modify_rental_demand_submit_button, () -> ((ModifyRentalDemandContract.Presenter) getPresenter()).onSubmitClicked());
	}

	@Override
	public void showStartDate(Calendar startDate) {
		// Start and end dates use the same pattern string, so both fields show dates in the same
		// format.
		startDateEditText.setText(CalendarUtils.formatDate(startDate, "d MMM à HH'h'mm"));
	}

	@Override
	public void showEndDate(Calendar endDate) {
		endDateEditText.setText(CalendarUtils.formatDate(endDate, "d MMM à HH'h'mm"));
	}

	@Override
	public void showStartAddress(String startAddress) {
		startAddressEditText.setText(startAddress);
	}

	@Override
	public void showEndAddress(String endAddress) {
		endAddressEditText.setText(endAddress);
	}

	@Override
	public void showAdditionalInfos(String additionalInfos) {
		addtionalInfosEditText.setText(additionalInfos);
	}

	@Override
	public void showDateTimePicker(Calendar startDate, Subscriber<Calendar> subscriber, int title) {
		// Selectable range: from now up to one year ahead
		Calendar minDate = Calendar.getInstance();
		// Both bounds are taken when the dialog opens; one opened at 10:00 on 1 March allows dates
		// up to 10:00 on 1 March of the next year.
		Calendar maxDate = Calendar.getInstance();
		maxDate.add(Calendar.YEAR, 1);
		// The picker starts on the field's current working value passed in by the presenter.
		DateTimePickerDialog dialog = new DateTimePickerDialog(this, minDate, maxDate, startDate, TimeZone.getDefault());
		dialog.setTitle(title);
		// Selections go straight to the presenter's subscriber, which stores the date and shows it
		// again.
		dialog.observeSelection().subscribe(subscriber);
		dialog.show();
	}

	@Override
	public void showPlacePicker(Subscriber<Address> subscriber) {
		// The chosen Address goes to the presenter's subscriber, which keeps only its formatted
		// text.
		placePicker.show(rootLayout, subscriber);
	}

	@Override
	public void showFullScreenEditText(Subscriber<String> subscriber, String text) {
		// text pre-fills the editor with the current additional infos, and the title reuses the
		// field's label string.
		fullScreenEditText.show(rootLayout, subscriber, getString(R.string.modify_rental_demand_additional_infos), text, null);
	}

	@Override
	public void showConfirmationDialog() {
		// Only the primary button leads to onConfirmed; the secondary button has no listener.
		new MelvatiaAlertDialog.Builder(this)
				.setTitle(R.string.modify_rental_demand_confirmation_dialog_title)
				.setPrimaryButton(R.string.modify_rental_demand_confirmation_dialog_primary_button, v -> ((ModifyRentalDemandContract.Presenter) getPresenter()).onConfirmed())
				.setSecondaryButton(R.string.modify_rental_demand_confirmation_dialog_secondary_button, null)
				.build().show();
	}

	@Override
	public void showSuccessMessage() {
		ToastUtils.show(this, R.string.modify_rental_demand_success_message);
	}

	/**
	 * Protected, so a subclass can supply another component; because RentalDemandModule wraps the
	 * demand read from the intent extra, rentalDemand must already be set when this runs.
	 */
	protected ModifyRentalDemandComponent buildModifyRentalDemandComponent(AppComponent appComponent, ActivityHolder holder) {
		return ModifyRentalDemandComponentImpl.builder()
				.activityHolder(holder)
				.appComponent(appComponent)
				.rentalDemandModule(new RentalDemandModule(rentalDemand))
				.build();
	}

	protected void inject(ModifyRentalDemandComponent component) {
		// Member injection fills presenter, placePicker and fullScreenEditText on this activity.
		component.inject(this);
	}

	@Override
	protected void setUpPresenter() {
		// presenter comes from member injection, so injectComponent must run first. The presenter
		// is registered before attachView gives it this view.
		setPresenter(presenter);
		presenter.attachView(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_modify_rental_demand;
	}
}
