/*
 * Drives the manual address screen through a form step and a map step. onRestart marks the result
 * as canceled, fills the form from the injected Address or defaults to France, and shows the form.
 * Form submit stores a new Address from the fields and starts geocoding; the subscriber formats
 * the address line, centres the map on the geocoded location and switches to the map step. Map
 * submit adds the map centre as the location and returns the Address.
 */
package com.melvatia.android.withframework.screens.manualaddressselection;

import com.google.common.base.Optional;
import com.melvatia.android.R;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.models.CountryCode;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.GeocodeUseCase;
import com.melvatia.android.withframework.navigation.Validators;
import com.meldeno.android.framework.location.GeoLocation;

class ManualAddressSelectionPresenter extends MelvatiaPresenter<ManualAddressSelectionContract.View> implements ManualAddressSelectionContract.Presenter {
	private final GeocodeUseCase geocodeUseCase;

	/**
	 * Starts as the injected Address, possibly null; it is replaced from the form on each submit,
	 * then given a formatted address, and read again on map submit.
	 */
	private Address address;

	ManualAddressSelectionPresenter(GeocodeUseCase geocodeUseCase,
		Address address,
		AnalyticsTracker tracker) {
		super(tracker);

		this.geocodeUseCase = geocodeUseCase;
		this.address = address;
	}

	@Override
	public void onRestart() {
		super.onRestart();

		// Set first, so any exit before a map submit reports a cancel.
		getView().setResultCanceled();

		if (address != null) {
			getView().setCountry(address.countryCode().orNull());
			getView().setAddress(address.address().orNull());
			getView().setAddressDetails(address.addressDetails().orNull());
			getView().setPostalCode(address.postalCode().orNull());
			getView().setCity(address.city().orNull());
		} else {
			getView().setCountry(CountryCode.FR);
		}

		updateSubmitButton();

		showForm();
	}

	@Override
	public void onAddressChanged() {
		updateSubmitButton();
	}

	private void updateSubmitButton() {
		getView().setSubmitEnabled(isFormValid());
	}

	/**
	 * Address details and country are not checked; for example, address "A", postal code "" and
	 * city "C" disables submit.
	 */
	private boolean isFormValid() {
		return Validators.isNotEmpty((CharSequence) getView().getAddress())
			&& Validators.isNotEmpty((CharSequence) getView().getPostalCode())
			&& Validators.isNotEmpty((CharSequence) getView().getCity());
	}

	@Override
	public void onCloseClicked() {
		getView().finish();
	}

	@Override
	public void onCountryChanged(CountryCode country) {
		// The time-zone notice is shown for every country except France.
		getView().setTimeZoneOkVisible(!country.equals(CountryCode.FR));
	}

	@Override
	public void onSubmitClicked() {
		String address = getView().getAddress();
		String postalCode = getView().getPostalCode();
		String city = getView().getCity();
		String countryName = getView().getCountryName();
		CountryCode countryCode = getView().getCountry();

		this.address = Address.builder()
			.setAddress(Optional.fromNullable(address))
			.setAddressDetails(Optional.fromNullable(getView().getAddressDetails()))
			.setPostalCode(Optional.fromNullable(postalCode))
			.setCity(Optional.fromNullable(city))
			.setCountryName(Optional.fromNullable(countryName))
			.setCountryCode(Optional.fromNullable(countryCode))
			.build();

		getView().hideKeyboard(true);
		getView().showLoader();
		// Here `address` is the local form string, not the field; the request uses the raw field
		// values, while the subscriber works from the stored Address.
		geocodeUseCase.execute(subscribe(new AddressSubscriber()),
			GeocodeUseCase.GeocodeParams.of(address, city, postalCode, countryCode));
	}

	@Override
	public void onEditAddressClicked() {
		showForm();
	}

	@Override
	public void onMapSubmitClicked() {
		// Relies on the Address stored by onSubmitClicked; the map step is reached only through a
		// geocode result, which follows that submit.
		Address address = this.address.toBuilder()
			.setLocation(Optional.of(new GeoLocation(getView().getLatitude(), getView().getLongitude())))
			.build();

		getView().returnAddress(address);
	}

	private void showForm() {
		getView().setTitleText(R.string.manual_address_selection_form_title);

		getView().showForm();
		getView().setSubmitText(R.string.manual_address_selection_form_submit);

		getTracker().trackOwnerAddressCustomForm();
	}

	private void showMap() {
		getView().setTitleText(R.string.manual_address_selection_map_title);

		getView().showMap();
		getView().setSubmitText(R.string.manual_address_selection_map_submit);

		getTracker().trackOwnerAddressCustomMap();
	}

	class AddressSubscriber extends LoggingSubscriber<Address> {

		@Override
		public void onErrorBegin() {
			super.onErrorBegin();
			getView().hideLoader();
			getView().showMessage(R.string.manual_address_selection_error_message);
		}

		@Override
		public void onNext(Address address) {
			onAddressReceived(address);
		}

		/**
		 * The formatted line is built from the stored form Address, not from the geocode result,
		 * which only supplies the location; for example, "A", "P", "C", "N" gives "A, P C, N".
		 */
		public void onAddressReceived(Address address) {
			super.onNext(address);

			String formattedAddress = ManualAddressSelectionPresenter.this.address.address().get()
				+ ", "
				+ ManualAddressSelectionPresenter.this.address.postalCode().get()
				+ " "
				+ ManualAddressSelectionPresenter.this.address.city().get()
				+ ", "
				+ ManualAddressSelectionPresenter.this.address.countryName().get();

			ManualAddressSelectionPresenter.this.address = ManualAddressSelectionPresenter.this.address.toBuilder()
				.setFormattedAddress(Optional.of(formattedAddress))
				.build();

			getView().setMapAddress(formattedAddress);
			getView().moveCamera(address.location().get().getLatitude(), address.location().get().getLongitude());

			showMap();

			getView().hideLoader();
		}
	}
}
