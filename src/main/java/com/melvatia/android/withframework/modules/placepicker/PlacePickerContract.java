/*
 * Declares the display operations a place picker screen offers, through which the presenter drives
 * what the user sees; PlacePickerView implements it.
 */
package com.melvatia.android.withframework.modules.placepicker;

import com.melvatia.android.withframework.models.Address;

import java.util.List;

interface PlacePickerContract {

	interface Screen {
		void showMessage(int messageId);
		void showAutocompleteSuggestions(List<String> suggestions);
		void showAddresses(List<Address> addresses);
		void clearSuggestions();
		void showAutocompleteView();
		void showAddressesView();
		void requestAroundMe();
		void clearInputText();
		void setClearButtonVisible(boolean visible);
		void resetInputText();
	}
}
