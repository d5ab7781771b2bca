/*
 * Hosts the manual address screen: a form with a country spinner and four text inputs, and a map
 * panel that confirms the geocoded spot. The presenter drives it through the contract's View
 * methods, while spinner picks, text edits and button clicks go back to the presenter. The address
 * extra, held in the address field, is handed to the dependency component through AddressModule
 * when the component is created. On map submit the chosen Address is put into the result intent,
 * Parcels-wrapped, and the activity finishes.
 */
package com.melvatia.android.withframework.screens.manualaddressselection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.melvatia.android.R;
import com.melvatia.android.ui.helpers.ViewFadeUtils;
import com.melvatia.android.withframework.di.AppComponent;
import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.di.factory.ActivityHolder;
import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.models.CountryCode;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity;
import com.melvatia.android.withframework.screens.manualaddressselection.adapter.CountryAdapter;
import com.melvatia.android.withframework.screens.manualaddressselection.di.AddressModule;
import com.melvatia.android.withframework.screens.manualaddressselection.di.DaggerManualAddressSelectionComponent;
import com.melvatia.android.withframework.screens.manualaddressselection.di.ManualAddressSelectionComponent;

import org.parceler.Parcels;

import javax.inject.Inject;

public class ManualAddressSelectionActivity extends MelvatiaBaseActivity<ManualAddressSelectionContract.Presenter, AppComponentScope> implements OnMapReadyCallback,
	ManualAddressSelectionContract.View {

	@BindView(R.id.manual_address_selection_title) TextView titleTextView;

	@BindView(R.id.manual_address_selection_form_layout) ViewGroup formLayout;
	@BindView(R.id.manual_address_selection_country_spinner)
	Spinner countrySpinner;
	@BindView(R.id.manual_address_selection_timezone_ok) TextView timeZoneOkTextView;
	@BindView(R.id.manual_address_selection_address) TextView addressTextView;
	@BindView(R.id.manual_address_selection_address_details) TextView addressDetailsTextView;
	@BindView(R.id.manual_address_selection_postal_code) TextView postalCodeTextView;
	@BindView(R.id.manual_address_selection_city) TextView cityTextView;

	@BindView(R.id.manual_address_selection_map_layout) ViewGroup mapLayout;
	@BindView(R.id.manual_address_selection_map_address) TextView mapAddressTextView;

	@BindView(R.id.manual_address_selection_submit_button) Button submitButton;

	/**
	 * Created in onInitialize; the spinner listener and setCountry convert between its item
	 * positions and countries.
	 */
	private CountryAdapter countryAdapter;
	/**
	 * Set only in onMapReady; moveCamera and the latitude/longitude getters use it, so they need
	 * the map to have loaded first.
	 */
	private GoogleMap googleMap;

	@Inject ManualAddressSelectionPresenter presenter;
	/**
	 * Filled from the "address" intent extra when one is present, otherwise left null; it is read
	 * when the component is created.
	 */
	Address address;

	@Override
	protected void injectComponent(AppComponentScope component) {
		inject((ManualAddressSelectionComponent) component);
	}

	@Override
	protected AppComponentScope buildComponent(AppComponent appComponent,
		ActivityHolder activityHolder) {
		return createComponent(appComponent, activityHolder);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_manual_address_selection;
	}

	/**
	 * Registers the injected presenter with the base class, which getPresenter() then returns, and
	 * attaches this activity as its view.
	 */
	@Override
	protected void setUpPresenter() {
		setPresenter(presenter);
		presenter.attachView(this);
	}

	@Override
	protected void onInitialize(Bundle savedInstanceState) {
		super.onInitialize(savedInstanceState);

		countryAdapter = new CountryAdapter(this,
			R.layout.spinner_form_item_country,
			R.layout.spinner_dropdown_item,
			R.id.item_name);
		countrySpinner.setAdapter(countryAdapter);
		// Each selection, including ones made through setCountry, maps the position back to a
		// country and passes it to the presenter, which toggles the time-zone notice.
		countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				CountryAdapter.CountryItem country = (CountryAdapter.CountryItem) countryAdapter.getItemAt(position);
				((ManualAddressSelectionContract.Presenter) getPresenter()).onCountryChanged(country.getCountry());
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});

		// The map loads asynchronously and arrives in onMapReady.
		MapFragment mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.manual_address_selection_map_fragment);
		mapFragment.getMapAsync(this);

		setClickListener(R.id.manual_address_selection_close_button, () ->
			((ManualAddressSelectionContract.Presenter) getPresenter()).onCloseClicked());
		setClickListener(R.id.manual_address_selection_map_edit_address, () ->
			((ManualAddressSelectionContract.Presenter) getPresenter()).onEditAddressClicked());
		// While the form is shown the address gets geocoded, once the map is shown it gets returned
		setClickListener(R.id.manual_address_selection_submit_button, () -> {
			// showForm and showMap toggle mapLayout, so whether it is hidden tells which of the
			// two presenter steps the button currently serves.
			if (ViewFadeUtils.isHidden(mapLayout)) {
				((ManualAddressSelectionContract.Presenter) getPresenter()).onSubmitClicked();
			} else {
				((ManualAddressSelectionContract.Presenter) getPresenter()).onMapSubmitClicked();
			}
		});
	}

	/**
	 * Passes the activity's current address, possibly null, into AddressModule along with the app
	 * component and the activity holder.
	 */
	protected ManualAddressSelectionComponent createComponent(AppComponent appComponent,
		ActivityHolder activityHolder) {
		return DaggerManualAddressSelectionComponent.builder()
			.activityHolder(activityHolder)
			.appComponent(appComponent)
			.addressModule(new AddressModule(address))
			.build();
	}

	protected void inject(ManualAddressSelectionComponent component) {
		component.inject(this);
	}

	@Override
	public void setResultCanceled() {
		// The presenter calls this on restart, so leaving the screen without a map submit reports
		// a cancel.
		setResult(RESULT_CANCELED);
	}

	@Override
	public void setTitleText(int titleTextResId) {
		titleTextView.setText(titleTextResId);
	}

	@Override
	public void showForm() {
		ViewFadeUtils.hide(mapLayout);
		ViewFadeUtils.show(formLayout);
	}

	@Override
	public void showMap() {
		ViewFadeUtils.hide(formLayout);
		ViewFadeUtils.show(mapLayout);
	}

	/**
	 * Bound to all four inputs through the view binder's watchers; every change re-runs the
	 * presenter's check that decides whether submit is enabled.
	 */
	@OnTextChanged({
		R.id.manual_address_selection_address,
		R.id.manual_address_selection_address_details,
		R.id.manual_address_selection_postal_code,
		R.id.manual_address_selection_city
	}) public void onTextChanged() {
		((ManualAddressSelectionContract.Presenter) getPresenter()).onAddressChanged();
	}

	@Override
	public void setSubmitText(int textResId) {
		submitButton.setText(textResId);
	}

	@Override
	public void setSubmitEnabled(boolean enabled) {
		submitButton.setEnabled(enabled);
	}

	@Override
	public void setTimeZoneOkVisible(boolean visible) {
		if (visible) {
			ViewFadeUtils.show(timeZoneOkTextView);
		} else {
			ViewFadeUtils.hide(timeZoneOkTextView);
		}
	}

	@Override
	public String getCountryName() {
		// Returns the display text of the selected spinner item, which the presenter stores as the
		// country name and uses in the formatted map address.
		CountryAdapter.CountryItem country = (CountryAdapter.CountryItem) countrySpinner.getSelectedItem();
		return country.describe();
	}

	@Override
	public CountryCode getCountry() {
		CountryAdapter.CountryItem country = (CountryAdapter.CountryItem) countrySpinner.getSelectedItem();
		return country.getCountry();
	}

	@Override
	public void setCountry(CountryCode country) {
		// The position is the enum ordinal, so the adapter must list countries in CountryCode
		// declaration order; for example, ordinal 3 selects the fourth item.
		countrySpinner.setSelection(country.ordinal());
	}

	@Override
	public String getAddress() {
		return addressTextView.getText().toString();
	}

	@Override
	public void setAddress(String address) {
		addressTextView.setText(address);
	}

	@Override
	public String getAddressDetails() {
		return addressDetailsTextView.getText().toString();
	}

	@Override
	public void setAddressDetails(String addressDetails) {
		addressDetailsTextView.setText(addressDetails);
	}

	@Override
	public String getPostalCode() {
		return postalCodeTextView.getText().toString();
	}

	@Override
	public void setPostalCode(String postalCode) {
		postalCodeTextView.setText(postalCode);
	}

	@Override
	public String getCity() {
		return cityTextView.getText().toString();
	}

	@Override
	public void setCity(String city) {
		cityTextView.setText(city);
	}

	@Override
	public void setMapAddress(String mapAddress) {
		mapAddressTextView.setText(mapAddress);
	}

	@Override
	public void moveCamera(double latitude, double longitude) {
		// Centres the map on the point at zoom 16 with no tilt and no bearing (north up);
		// moveCamera jumps there without animation.
		CameraPosition cameraPosition = new CameraPosition(new LatLng(latitude, longitude),
			16,
			0,
			0);
		googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
	}

	@Override
	public double getLatitude() {
		// Reads the camera target, which is the map centre, so panning the map after moveCamera
		// changes the location the presenter stores on map submit.
		return googleMap.getCameraPosition().target.latitude;
	}

	@Override
	public double getLongitude() {
		return googleMap.getCameraPosition().target.longitude;
	}

	@Override
	public void returnAddress(Address address) {
		Intent returnIntent = new Intent();
		// The wrapped Address goes under this key in the result intent, together with RESULT_OK,
		// before the activity finishes.
		returnIntent.putExtra("com.melvatia.android.EXTRA.GEOCODED_ADDRESS", Parcels.wrap(Address.class, address));
		setResult(RESULT_OK, returnIntent);
		finish();
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		// Stored for later camera calls; nothing else happens when the map becomes ready.
		this.googleMap = googleMap;
	}
}
