/*
 * Connects RentalHandshakeOwnerForm to its layout. FormUnbinder's constructor fills the form's
 * view fields and attaches listeners that each forward to one form method. The odometer field gets
 * an editor-action listener and a text watcher, and the submit and top-left buttons get debounced
 * click listeners. The unbinder keeps the target, the listened-to views and the watcher, so unbind
 * can null the fields and detach exactly what was attached. unbind works once per bind.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.owner.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public final class RentalHandshakeOwnerForm$$ViewBinder implements ViewBinder<RentalHandshakeOwnerForm> {
  @Override public Unbinder bind(Finder finder, final RentalHandshakeOwnerForm target,
      Object source) {
    return new FormUnbinder(target, finder, source);
  }

  private static final class FormUnbinder implements Unbinder {
    private RentalHandshakeOwnerForm target;

    private View odometerView;

    private TextWatcher odometerTextWatcher;

    private View submitClickView;

    private View topLeftClickView;

    FormUnbinder(final RentalHandshakeOwnerForm target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.odometerLayout = finder.findRequiredViewAsType(source, R.id.odometer_layout, "field 'odometerLayout'", ViewGroup.class);
      // The odometer view carries a field and two listener bindings, so it is looked up once
      // untyped and then cast to EditText.
      view = finder.findRequiredView(source, R.id.odometer, "field 'odometerEditText', method 'onEditorAction', and method 'onOdometerValueChanged'");
      target.odometerEditText = (EditText) finder.castView(view, R.id.odometer, "field 'odometerEditText'");
      odometerView = view;
      ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
          // The form's boolean result is returned unchanged, so the form decides whether the
          // editor action is consumed.
          return target.onEditorAction(p0, p1, p2);
        }
      });
      // The watcher is kept in a field because removeTextChangedListener needs the same instance
      // that was added.
      odometerTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
          // Fires on every edit, giving one presenter notification per change; the before and
          // after callbacks stay empty.
          target.onOdometerValueChanged();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(odometerTextWatcher);
      target.titleTextView = finder.findRequiredViewAsType(source, R.id.rental_handshake_title, "field 'titleTextView'", TextView.class);
      target.descriptionTextView = finder.findRequiredViewAsType(source, R.id.rental_handshake_description, "field 'descriptionTextView'", TextView.class);
      view = finder.findRequiredView(source, R.id.rental_handshake_send_button, "field 'submitButton' and method 'onSubmitButtonClick'");
      target.submitButton = (Button) finder.castView(view, R.id.rental_handshake_send_button, "field 'submitButton'");
      submitClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSubmitButtonClick();
        }
      });
      // This button has no field on the form, so topLeftClickView is the only reference unbind has
      // to it.
      view = finder.findRequiredView(source, R.id.rental_handshake_top_left_button, "method 'onTopLeftButtonClick'");
      topLeftClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTopLeftButtonClick();
        }
      });
    }

    @Override
    public void unbind() {
      RentalHandshakeOwnerForm target = this.target;
      // A null target means unbind already ran, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.odometerLayout = null;
      target.odometerEditText = null;
      target.titleTextView = null;
      target.descriptionTextView = null;
      target.submitButton = null;

      ((TextView) odometerView).setOnEditorActionListener(null);
      ((TextView) odometerView).removeTextChangedListener(odometerTextWatcher);
      odometerTextWatcher = null;
      odometerView = null;
      submitClickView.setOnClickListener(null);
      submitClickView = null;
      topLeftClickView.setOnClickListener(null);
      topLeftClickView = null;
    }
  }
}
