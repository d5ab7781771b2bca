package com.melvatia.android.withframework.screens.manualaddressselection;

import com.c.a.b.b_2;
import com.melvatia.android.R;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.models.CountryCode;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.melvatia.android.withframework.usecases.GeocodeUseCase;
import com.melvatia.android.withframework.utils.StringUtils;
import com.meldeno.android.framework.location.GeoLocation;

/**
 * Drives the form-then-map flow. address first holds the caller's address, then the one built from
 * the submitted form.
 */
class ManualAddressSelectionPresenter extends MelvatiaPresenter<ManualAddressSelectionContract.View> implements ManualAddressSelectionContract.Presenter {
	private final GeocodeUseCase geocodeUseCase;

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

		// Canceled is the default result, so leaving by close or back reports no address.
		getView().setResultCanceled();

		if (address != null) {
			getView().setCountry(address.countryCode().d());
			getView().setAddress(address.address().d());
			getView().setAddressDetails(address.addressDetails().d());
			getView().setPostalCode(address.postalCode().d());
			getView().setCity(address.city().d());
		} else {
			getView().setCountry(CountryCode.FR);
		}

		// Runs after prefilling so the button reflects the restored fields.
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
	 * Address details and country are optional. Only address, postal code and city must be
	 * non-empty.
	 */
	private boolean isFormValid() {
		return StringUtils.isNotEmpty((CharSequence) getView().getAddress())
			&& StringUtils.isNotEmpty((CharSequence) getView().getPostalCode())
			&& StringUtils.isNotEmpty((CharSequence) getView().getCity());
	}

	@Override
	public void onCloseClicked() {
		getView().finish();
	}

	@Override
	public void onCountryChanged(CountryCode country) {
		// The time-zone label shows for every country except FR.
		getView().setTimeZoneOkVisible(!country.equals(CountryCode.FR));
	}

	@Override
	public void onSubmitClicked() {
		String address = getView().getAddress();
		String postalCode = getView().getPostalCode();
		String city = getView().getCity();
		String countryName = getView().getCountryName();
		CountryCode countryCode = getView().getCountry();

		// Stored before geocoding so the map step and the formatted text use the form values.
		this.address = Address.builder()
			.setAddress(b_2.c(address))
			.setAddressDetails(b_2.c(getView().getAddressDetails()))
			.setPostalCode(b_2.c(postalCode))
			.setCity(b_2.c(city))
			.setCountryName(b_2.c(countryName))
			.setCountryCode(b_2.c(countryCode))
			.build();

		getView().hideKeyboard(true);
		getView().showLoader();
		// Address details are not sent to geocoding.
		geocodeUseCase.execute(subscribe(new AddressSubscriber()),
			GeocodeUseCase.GeocodeParams.of(address, postalCode, city, countryCode));
	}

	@Override
	public void onEditAddressClicked() {
		showForm();
	}

	@Override
	public void onMapSubmitClicked() {
		// Needs this.address from an earlier submit. The location comes from the map centre.
		Address address = this.address.toBuilder()
			.setLocation(b_2.b(new GeoLocation(getView().getLatitude(), getView().getLongitude())))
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

		public void onAddressReceived(Address address) {
			super.onNext(address);

			// Built from the form values, e.g. "A, 12345 C, N" for address A, postal code 12345,
			// city C and country N. Only the location is taken from the geocoded result.
			String formattedAddress = ManualAddressSelectionPresenter.this.address.address().c()
				+ ", "
				+ ManualAddressSelectionPresenter.this.address.postalCode().c()
				+ " "
				+ ManualAddressSelectionPresenter.this.address.city().c()
				+ ", "
				+ ManualAddressSelectionPresenter.this.address.countryName().c();

			ManualAddressSelectionPresenter.this.address = ManualAddressSelectionPresenter.this.address.toBuilder()
				.setFormattedAddress(b_2.b(formattedAddress))
				.build();

			getView().setMapAddress(formattedAddress);
			getView().moveCamera(address.location().c().getLatitude(), address.location().c().getLongitude());

			showMap();

			getView().hideLoader();
		}
	}
}
