/*
 * Full-screen place picker panel that renders what PlacePickerPresenter decides and forwards user
 * input back to it. Attaching to a window, which happens when PlacePickerController adds it to a
 * parent, registers the view with the presenter, builds both lists and their click streams, loads
 * previous searches and focuses the input. Detaching drops those subscriptions and detaches the
 * presenter. Two panels share the space, autocomplete suggestions and address suggestions, and the
 * presenter swaps them through showAutocompleteView and showAddressesView.
 */
package com.melvatia.android.withframework.modules.placepicker;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.melvatia.android.R;
import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.modules.placepicker.adapter.AddressesSuggestionsAdapter;
import com.melvatia.android.withframework.modules.placepicker.adapter.AutoCompletedSuggestionsAdapter;
import com.meldeno.android.framework.util2.ToastUtils;
import com.meldeno.android.framework.util2.ViewVisibilityAnimator;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

class PlacePickerView extends RelativeLayout implements PlacePickerContract.Screen {

	@BindView(R.id.placepicker_autocomplete_layout) ViewGroup placeAutocompleteLayout;
	@BindView(R.id.placepicker_suggestion_layout) ViewGroup addressesSuggestionsContainer;
	@BindView(R.id.placepicker_autocomplete_input) TextView placeAutocompleteTextView;
	@BindView(R.id.placepicker_autocomplete_clear) View placeAutocompleteClearInput;
	@BindView(R.id.placepicker_autocomplete_recyclerview) RecyclerView autocompletedSuggestionsRecyclerView;
	@BindView(R.id.placepicker_suggestion_recyclerview) RecyclerView addressesSuggestionsRecyclerView;

	/**
	 * Adapter click subscriptions made on each attach; emptied on detach so repeated show and
	 * dismiss cycles do not pile up subscriptions.
	 */
	private List<Subscription> subscriptions = new ArrayList<>();

	private PlacePickerPresenter presenter;
	/**
	 * Set by PlacePickerController's constructor; requestAroundMe needs it to dismiss the picker.
	 */
	private PlacePickerController controller;
	private AddressesSuggestionsAdapter addressesAdapter;
	private AutoCompletedSuggestionsAdapter autocompleteAdapter;

	public PlacePickerView(final Activity activity, final PlacePickerPresenter placePickerPresenter) {
		super(activity);
		this.presenter = placePickerPresenter;
		initView();
	}

	public Subscription subscribeToAddresses(final Subscriber<Address> addressSubscriber) {
		// The presenter produces the addresses; the returned Subscription lets
		// PlacePickerController unsubscribe on dismiss.
		return presenter.subscribeToLocation(addressSubscriber);
	}

	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.widget_place_picker, this, true);
		// Binding must follow inflation, since the bound ids live in the inflated layout.
		ButterKnife.bind(this);
		setBackgroundColor(ContextCompat.getColor(getContext(), R.color.melvatia_white));
		// Match-parent size makes the picker cover its whole parent container.
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	@OnTextChanged(value = R.id.placepicker_autocomplete_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	public void onPlaceAutocompleteTextViewValueChanged(final Editable editable) {
		// Called after every change, including the empty text set by clearInputText and
		// resetInputText, so the presenter also sees cleared input.
		presenter.onSearchTextChanged(editable.toString());
	}

	@OnClick(R.id.placepicker_autocomplete_clear)
	public void onClearButtonClick() {
		presenter.refreshView();
	}

	@OnClick(R.id.placepicker_back)
	public void onBackButtonClick() {
		presenter.showMap();
	}

	@OnClick(R.id.place_picker_around_me_layout)
	public void onAroundMeClick() {
		presenter.loadUserLocation();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		for (final Subscription subscription : subscriptions) {
			subscription.unsubscribe();
		}
		subscriptions.clear();

		presenter.detach();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		presenter.setView(this);
		initAutocompleteList();
		initAddressesList();
		// Runs only after both adapters are created, since the show methods use the adapters
		// directly and would fail on a null one.
		presenter.loadPreviousSearches();
		focusInput();
	}

	private void initAutocompleteList() {
		autocompletedSuggestionsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		autocompleteAdapter = new AutoCompletedSuggestionsAdapter(getContext());
		// Tapping an autocomplete suggestion hands it to the presenter's geocodeAddress.
		subscriptions.add(autocompleteAdapter.clicks().subscribe(presenter::geocodeAddress));
		autocompletedSuggestionsRecyclerView.setAdapter(autocompleteAdapter);
	}

	private void initAddressesList() {
		addressesSuggestionsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		addressesAdapter = new AddressesSuggestionsAdapter(getContext());
		// An address tap passes that address to setLocation, and its clear control passes it to
		// deleteSearchAddress.
		subscriptions.add(addressesAdapter.addressClicks().subscribe(presenter::setLocation));
		subscriptions.add(addressesAdapter.clearClicks().subscribe(presenter::deleteSearchAddress));
		addressesSuggestionsRecyclerView.setAdapter(addressesAdapter);
	}

	private void focusInput() {
		placeAutocompleteTextView.requestFocus();
		final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		// Shows the keyboard for the input; if it is already showing, it stays shown.
		imm.showSoftInput(placeAutocompleteTextView, InputMethodManager.SHOW_IMPLICIT);
	}

	@Override
	public void showAutocompleteSuggestions(final List<String> suggestions) {
		autocompleteAdapter.setSuggestions(suggestions);
	}

	@Override
	public void showAddresses(final List<Address> addresses) {
		addressesAdapter.setAddresses(addresses);
	}

	@Override
	public void showMessage(final int messageRes) {
		ToastUtils.show(getContext(), messageRes);
	}

	@Override
	public void clearSuggestions() {
		// Skips the reset when the list is already empty, so no needless adapter update happens.
		if (autocompleteAdapter.getItemCount() > 0) {
			autocompleteAdapter.setSuggestions(new ArrayList<>());
		}
	}

	@Override
	public void showAutocompleteView() {
		ViewVisibilityAnimator.hide(addressesSuggestionsContainer);
		ViewVisibilityAnimator.show(placeAutocompleteLayout);
	}

	@Override
	public void showAddressesView() {
		ViewVisibilityAnimator.hide(placeAutocompleteLayout);
		ViewVisibilityAnimator.show(addressesSuggestionsContainer);
	}

	@Override
	public void requestAroundMe() {
		// Around-me is handled by closing the picker, which removes this view and so triggers
		// onDetachedFromWindow.
		controller.dismiss();
	}

	@Override
	public void clearInputText() {
		placeAutocompleteTextView.setText("");
	}

	@Override
	public void setClearButtonVisible(final boolean visible) {
		if (visible) {
			ViewVisibilityAnimator.show(placeAutocompleteClearInput);
		} else {
			ViewVisibilityAnimator.hide(placeAutocompleteClearInput);
		}
	}

	@Override
	public void resetInputText() {
		placeAutocompleteTextView.setText("");
	}

	/**
	 * Called from PlacePickerController's constructor, which links the two objects.
	 */
	public void setController(final PlacePickerController controller) {
		this.controller = controller;
	}
}
