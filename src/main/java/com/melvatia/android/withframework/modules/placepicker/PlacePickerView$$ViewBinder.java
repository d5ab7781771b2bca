/*
 * Butter Knife binder for PlacePickerView: bind looks up child views by id, stores them in the
 * view's fields and wires text and click events to its handler methods, and the returned Unbinder
 * undoes all of it. The bindings object keeps its own reference to each view that got a listener,
 * because unbind clears the target's fields before removing those listeners.
 */
package com.melvatia.android.withframework.modules.placepicker;

import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public class PlacePickerView$$ViewBinder<T extends PlacePickerView> implements ViewBinder<T> {
	@Override public Unbinder bind(final Finder finder, final T target, final Object source) {
		return new PlacePickerBindings<T>(target, finder, source);
	}

	/**
	 * Holds the target until unbind; a null target marks the bindings as already cleared.
	 */
	protected static class PlacePickerBindings<T extends PlacePickerView> implements Unbinder {
		protected T target;

		/**
		 * Holds the text input view (assigned below), so unbind can still remove the watcher after
		 * the target's field is null.
		 */
		private View placeAutocompleteClearInput;
		private View placeAutocompleteClearButton;
		private View placepicker_back;
		private View place_picker_around_me_layout;
		private TextWatcher placeAutocompleteTextViewTextWatcher;

		protected PlacePickerBindings(final T target, final Finder finder, final Object source) {
			this.target = target;

			// Each findRequired call throws if the id is missing from the inflated layout, and the
			// quoted text names the field or method in that error.
			target.autocompletedSuggestionsRecyclerView = finder.findRequiredViewAsType(source, R.id.placepicker_autocomplete_recyclerview, "field 'autocompletedSuggestionsRecyclerView'", RecyclerView.class);
			target.placeAutocompleteLayout = finder.findRequiredViewAsType(source, R.id.placepicker_autocomplete_layout, "field 'placeAutocompleteLayout'", ViewGroup.class);
			target.addressesSuggestionsRecyclerView = finder.findRequiredViewAsType(source, R.id.placepicker_suggestion_recyclerview, "field 'addressesSuggestionsRecyclerView'", RecyclerView.class);
			target.addressesSuggestionsContainer = finder.findRequiredViewAsType(source, R.id.placepicker_suggestion_layout, "field 'addressesSuggestionsContainer'", ViewGroup.class);
			View view;
			view = finder.findRequiredView(source, R.id.placepicker_autocomplete_input, "field 'placeAutocompleteTextView' and method 'onPlaceAutocompleteTextViewValueChanged'");
			target.placeAutocompleteTextView = finder.castView(view, R.id.placepicker_autocomplete_input, "field 'placeAutocompleteTextView'");
			// Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback declared on
			// the handler, and it passes the live Editable.
			placeAutocompleteTextViewTextWatcher = new TextWatcher() {
				@Override
				public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
				}

				@Override
				public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
				}

				@Override
				public void afterTextChanged(final Editable editable) {
					target.onPlaceAutocompleteTextViewValueChanged(editable);
				}
			};
			((TextView) view).addTextChangedListener(placeAutocompleteTextViewTextWatcher);
			placeAutocompleteClearInput = view;
			view = finder.findRequiredView(source, R.id.placepicker_autocomplete_clear, "field 'placeAutocompleteClearInput' and method 'onClearButtonClick'");
			target.placeAutocompleteClearInput = view;
			placeAutocompleteClearButton = view;
			// Butter Knife's debouncing listener filters out clicks that follow another one before
			// the main thread re-enables clicking.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override public void doClick(final View view) {
					target.onClearButtonClick();
				}
			});
			view = finder.findRequiredView(source, R.id.placepicker_back, "method 'onBackButtonClick'");
			placepicker_back = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override public void doClick(final View view) {
					target.onBackButtonClick();
				}
			});
			view = finder.findRequiredView(source, R.id.place_picker_around_me_layout, "method 'onAroundMeClick'");
			place_picker_around_me_layout = view;
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override public void doClick(final View view) {
					target.onAroundMeClick();
				}
			});
		}

		@Override public void unbind() {
			final T target = this.target;
			// A second unbind throws, because the first one cleared the target reference.
			if (target == null) throw new IllegalStateException("Bindings already cleared.");

			target.autocompletedSuggestionsRecyclerView = null;
			target.placeAutocompleteLayout = null;
			target.addressesSuggestionsRecyclerView = null;
			target.addressesSuggestionsContainer = null;
			// Nulling the target's input field here is why the watcher removal below goes through
			// the bindings' own copy of the view.
			target.placeAutocompleteTextView = null;
			target.placeAutocompleteClearInput = null;
			((TextView) placeAutocompleteClearInput).removeTextChangedListener(placeAutocompleteTextViewTextWatcher);
			placeAutocompleteTextViewTextWatcher = null;
			placeAutocompleteClearInput = null;
			placeAutocompleteClearButton.setOnClickListener(null);
			placeAutocompleteClearButton = null;
			placepicker_back.setOnClickListener(null);
			placepicker_back = null;
			place_picker_around_me_layout.setOnClickListener(null);
			place_picker_around_me_layout = null;

			// Clearing the target last marks these bindings as spent for the check at the top of
			// unbind.
			this.target = null;
		}
	}
}
