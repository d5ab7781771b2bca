/*
 * Binds RentalHandshakeDriverActivity's scanner, title, description, icon and top-left button, on
 * top of the bindings made by the MelvatiaBaseActivity$$ViewBinder unbinder it extends, and
 * releases them again on unbind. Taps on the button reach onTopLeftButtonClick through a debounced
 * listener.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.driver;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class RentalHandshakeDriverActivity$$ViewBinder
        extends MelvatiaBaseActivity$$ViewBinder<RentalHandshakeDriverActivity> {

    @Override
    public Unbinder bind(Finder finder, RentalHandshakeDriverActivity target, Object source) {
        return new DriverViewBinding(target, finder, source);
    }

    private static final class DriverViewBinding
            extends MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<RentalHandshakeDriverActivity> {

        private View topLeftButton;

        DriverViewBinding(RentalHandshakeDriverActivity activity, Finder finder, Object source) {
            // super runs first, so the base activity's views are bound before these; this.target,
            // read in unbind, belongs to the base unbinder.
            super(activity, finder, source);

            // Each lookup fails when its id is missing or the view has another type, so the layout
            // must hold all four.
            activity.scannerView = finder.findRequiredViewAsType(source,
                    R.id.rental_handshake_driver_scanner, "field 'scannerView'",
                    ZXingScannerView.class
            );
            activity.titleTextView = finder.findRequiredViewAsType(source,
                    R.id.rental_handshake_driver_title, "field 'titleTextView'", TextView.class
            );
            activity.descriptionTextView = finder.findRequiredViewAsType(source,
                    R.id.rental_handshake_driver_description, "field 'descriptionTextView'",
                    TextView.class);
            activity.lockerImageView = finder.findRequiredViewAsType(source,
                    R.id.rental_handshake_driver_icon, "field 'lockerImageView'", ImageView.class
            );

            // Only the button is kept in a field, because unbind needs it to remove the listener.
            topLeftButton = finder.findRequiredView(source, R.id.rental_handshake_top_left_button,
                    "method 'onTopLeftButtonClick'");
            topLeftButton.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    activity.onTopLeftButtonClick();
                }
            });
        }

        @Override
        public void unbind() {
            // Copied before super.unbind() so the nulling below still reaches the activity even if
            // the base unbinder clears its own target.
            RentalHandshakeDriverActivity target = this.target;

            super.unbind();

            target.scannerView = null;
            target.titleTextView = null;
            target.descriptionTextView = null;
            target.lockerImageView = null;

            // Detaching the listener drops the anonymous class, which holds the activity.
            topLeftButton.setOnClickListener(null);
            topLeftButton = null;
        }
    }
}
