/*
 * Wires ConfirmationMessageDialog to its layout. bind returns a ConfirmationDialogBinding whose
 * constructor fills titleTextView and contentTextView and routes taps on the close button to
 * onCloseButtonClick. unbind reverses that by nulling the fields and the listener, and it may run
 * only once per binding.
 */
package com.melvatia.android.withframework.screens.rentalhandshake;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public final class ConfirmationMessageDialog$$ViewBinder
        implements ViewBinder<ConfirmationMessageDialog> {

    @Override
    public Unbinder bind(Finder finder, ConfirmationMessageDialog target, Object source) {
        return new ConfirmationDialogBinding(target, finder, source);
    }

    private static final class ConfirmationDialogBinding implements Unbinder {

        private ConfirmationMessageDialog dialog;
        private View closeButton;

        ConfirmationDialogBinding(ConfirmationMessageDialog dialog, Finder finder, Object source) {
            this.dialog = dialog;

            // findRequiredViewAsType fails when the id is missing from source or the view is not a
            // TextView; the quoted text names the field in that failure.
            dialog.titleTextView = finder.findRequiredViewAsType(source,
                    R.id.rental_handshake_confirmation_title, "field 'titleTextView'",
                    TextView.class
            );
            dialog.contentTextView = finder.findRequiredViewAsType(source,
                    R.id.rental_handshake_confirmation_content, "field 'contentTextView'",
                    TextView.class
            );

            closeButton = finder.findRequiredView(source, R.id.rental_handshake_confirmation_button,
                    "method 'onCloseButtonClick'"
            );
            // DebouncingOnClickListener ignores taps that arrive before the previous click has
            // been handled, so a quick double tap calls onCloseButtonClick once.
            closeButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    dialog.onCloseButtonClick();
                }
            });
        }

        @Override
        public void unbind() {
            // dialog doubles as the bound flag: a second unbind finds it null and throws.
            if (dialog == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            dialog.titleTextView = null;
            dialog.contentTextView = null;

            // Removing the listener drops the anonymous class, which holds dialog, from the view.
            closeButton.setOnClickListener(null);
            closeButton = null;
            dialog = null;
        }
    }
}
