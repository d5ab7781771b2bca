/*
 * Binds the address-selection activity's views by resource id into its fields, and sends text
 * edits from the four address inputs to the activity's onTextChanged. bind() returns an unbinder
 * whose constructor runs the base bindings first and then resolves each view id. For each watched
 * input it keeps both the view and its TextWatcher. unbind() reverses this: it nulls the
 * activity's view fields and detaches each watcher from the view it was added to.
 */
package com.melvatia.android.withframework.screens.manualaddressselection;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;

/**
 * Binder for the activity; bind() hands all work to the nested unbinder's constructor, so the
 * lookup and teardown state live on one object.
 */
public class ManualAddressSelectionActivity$$ViewBinder<T extends ManualAddressSelectionActivity> extends MelvatiaBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ManualAddressSelectionViewBinding<>(target, finder, source);
  }

  /**
   * Holds each watched view next to its watcher, because removing a listener needs the exact
   * watcher instance that was added.
   */
  protected static class ManualAddressSelectionViewBinding<T extends ManualAddressSelectionActivity> extends MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<T> {
    private View addressView;
    private TextWatcher addressWatcher;
    private View addressDetailsView;
    private TextWatcher addressDetailsWatcher;
    private View postalCodeView;
    private TextWatcher postalCodeWatcher;
    private View cityView;
    private TextWatcher cityWatcher;

    /**
     * Base bindings run first through super, then each id is resolved; a missing or wrongly typed
     * view makes the finder throw, and later fields stay unbound.
     */
    protected ManualAddressSelectionViewBinding(final T target, Finder finder, Object source) {
      super(target, finder, source);

      target.titleTextView = finder.findRequiredViewAsType(source, R.id.manual_address_selection_title, "field 'titleTextView'", TextView.class);
      target.formLayout = finder.findRequiredViewAsType(source, R.id.manual_address_selection_form_layout, "field 'formLayout'", ViewGroup.class);
      target.countrySpinner = finder.findRequiredViewAsType(source, R.id.manual_address_selection_country_spinner, "field 'countrySpinner'", Spinner.class);
      target.timeZoneOkTextView = finder.findRequiredViewAsType(source, R.id.manual_address_selection_timezone_ok, "field 'timeZoneOkTextView'", TextView.class);
      // The description names both the field and the method, so a failed lookup reports both uses
      // of this id; the raw view is then cast for the field and kept for unbinding.
      View view = finder.findRequiredView(source, R.id.manual_address_selection_address, "field 'addressTextView' and method 'onTextChanged'");
      target.addressTextView = finder.castView(view, R.id.manual_address_selection_address, "field 'addressTextView'");
      addressView = view;
      // All four watchers forward only onTextChanged and ignore its arguments, so the activity
      // re-checks the form on every keystroke in any of the four inputs.
      addressWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onTextChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(addressWatcher);
      view = finder.findRequiredView(source, R.id.manual_address_selection_address_details, "field 'addressDetailsTextView' and method 'onTextChanged'");
      target.addressDetailsTextView = finder.castView(view, R.id.manual_address_selection_address_details, "field 'addressDetailsTextView'");
      addressDetailsView = view;
      addressDetailsWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onTextChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(addressDetailsWatcher);
      view = finder.findRequiredView(source, R.id.manual_address_selection_postal_code, "field 'postalCodeTextView' and method 'onTextChanged'");
      target.postalCodeTextView = finder.castView(view, R.id.manual_address_selection_postal_code, "field 'postalCodeTextView'");
      postalCodeView = view;
      postalCodeWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onTextChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(postalCodeWatcher);
      view = finder.findRequiredView(source, R.id.manual_address_selection_city, "field 'cityTextView' and method 'onTextChanged'");
      target.cityTextView = finder.castView(view, R.id.manual_address_selection_city, "field 'cityTextView'");
      cityView = view;
      cityWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          target.onTextChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(cityWatcher);
      // Views without listeners are bound by type in one step and need no per-view state in the
      // unbinder.
      target.mapLayout = finder.findRequiredViewAsType(source, R.id.manual_address_selection_map_layout, "field 'mapLayout'", ViewGroup.class);
      target.mapAddressTextView = finder.findRequiredViewAsType(source, R.id.manual_address_selection_map_address, "field 'mapAddressTextView'", TextView.class);
      target.submitButton = finder.findRequiredViewAsType(source, R.id.manual_address_selection_submit_button, "field 'submitButton'", Button.class);
    }

    @Override
    public void unbind() {
      // Copied to a local before super.unbind(), so the clearing below does not rely on
      // this.target after the base teardown has run.
      ManualAddressSelectionActivity target = this.target;

      super.unbind();

      // Nulling the fields releases the view references held by the activity; activity code that
      // touches them afterwards sees null.
      target.titleTextView = null;
      target.formLayout = null;
      target.countrySpinner = null;
      target.timeZoneOkTextView = null;
      target.addressTextView = null;
      target.addressDetailsTextView = null;
      target.postalCodeTextView = null;
      target.cityTextView = null;
      target.mapLayout = null;
      target.mapAddressTextView = null;
      target.submitButton = null;

      ((TextView) addressView).removeTextChangedListener(addressWatcher);
      // The watcher and view are dropped only after the removal, which needs both; the same order
      // is kept for each of the four inputs.
      addressWatcher = null;
      addressView = null;
      ((TextView) addressDetailsView).removeTextChangedListener(addressDetailsWatcher);
      addressDetailsWatcher = null;
      addressDetailsView = null;
      ((TextView) postalCodeView).removeTextChangedListener(postalCodeWatcher);
      postalCodeWatcher = null;
      postalCodeView = null;
      ((TextView) cityView).removeTextChangedListener(cityWatcher);
      cityWatcher = null;
      cityView = null;
    }
  }
}
