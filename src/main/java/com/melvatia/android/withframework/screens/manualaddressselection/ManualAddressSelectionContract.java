/*
 * Pairs the presenter and view of the manual address screen. The presenter receives user events:
 * close, country change, text edits, edit, and the form and map submits. The view exposes the form
 * fields, the map camera, the submit button state and result delivery.
 */
package com.melvatia.android.withframework.screens.manualaddressselection;

import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.models.CountryCode;
import com.melvatia.android.withframework.screens.MelvatiaView;

interface ManualAddressSelectionContract {
	interface Presenter extends com.meldeno.android.framework.Presenter<View> {
		void onCloseClicked();
		void onCountryChanged(CountryCode country);
		void onAddressChanged();
		void onSubmitClicked();
		void onEditAddressClicked();
		void onMapSubmitClicked();
	}

	interface View extends MelvatiaView<Presenter> {
		void setResultCanceled();

		void setTitleText(int titleTextResId);

		void showForm();

		void showMap();

		void setSubmitText(int textresId);

		void setSubmitEnabled(boolean enabled);

		void setTimeZoneOkVisible(boolean visible);

		String getCountryName();

		CountryCode getCountry();

		void setCountry(CountryCode country);

		String getAddress();

		void setAddress(String address);

		String getAddressDetails();

		void setAddressDetails(String addressDetails);

		String getPostalCode();

		void setPostalCode(String postalCode);

		String getCity();

		void setCity(String city);

		void setMapAddress(String mapAddress);

		/**
		 * moveCamera centres the map, and getLatitude and getLongitude read back the current
		 * centre, which may have moved since.
		 */
		void moveCamera(double latitude, double longitude);

		double getLatitude();

		double getLongitude();

		void returnAddress(Address address);
	}
}
