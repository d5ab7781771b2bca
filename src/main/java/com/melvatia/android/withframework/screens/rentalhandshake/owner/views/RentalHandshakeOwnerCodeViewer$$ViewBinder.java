/*
 * Connects RentalHandshakeOwnerCodeViewer to its inflated layout. bind reads the Resources and
 * Theme from the source's Context and passes them to CodeViewerUnbinder. Its constructor looks up
 * each required view, stores it in the viewer's package-private fields, attaches debounced click
 * listeners that forward to the viewer's handler methods, and resolves the two QR code colors. The
 * unbinder keeps the target and the four clickable views as its own state, so unbind can later
 * null the viewer's fields and detach the listeners. unbind may run once per bind; a second call
 * throws.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.owner.views;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.melvatia.android.R;

public final class RentalHandshakeOwnerCodeViewer$$ViewBinder implements ViewBinder<RentalHandshakeOwnerCodeViewer> {
  @Override public Unbinder bind(Finder finder, final RentalHandshakeOwnerCodeViewer target,
      Object source) {
    // Resources and Theme are fetched once here so the unbinder constructor can resolve color
    // resources against the context's current theme.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    return new CodeViewerUnbinder(target, finder, source, res, theme);
  }

  /**
   * Holds the viewer and the clicked views between bind and unbind; target also acts as a flag,
   * since it becomes null once unbind has run.
   */
  private static final class CodeViewerUnbinder implements Unbinder {
    private RentalHandshakeOwnerCodeViewer target;

    /**
     * Kept apart from target.footerView because unbind nulls the target's fields before it clears
     * listeners; the other three clickable views have no field on the viewer, so these references
     * are the only way to reach them.
     */
    private View footerClickView;

    private View sendSmsClickView;

    private View topLeftClickView;

    private View contactUsClickView;

    CodeViewerUnbinder(final RentalHandshakeOwnerCodeViewer target, Finder finder, Object source,
        Resources res, Resources.Theme theme) {
      this.target = target;

      View view;
      // Each lookup fails at bind time if the layout lacks the id or the view has a different
      // type; the string argument names the field for that error message.
      target.codeImageView = finder.findRequiredViewAsType(source, R.id.rental_handshake_qrcode, "field 'codeImageView'", ImageView.class);
      target.vehicleBrandTextView = finder.findRequiredViewAsType(source, R.id.rental_handshake_code_viewer_vehicle_brand, "field 'vehicleBrandTextView'", TextView.class);
      target.vehicleModelTextView = finder.findRequiredViewAsType(source, R.id.rental_handshake_code_viewer_vehicle_model, "field 'vehicleModelTextView'", TextView.class);
      target.odometerTextView = finder.findRequiredViewAsType(source, R.id.rental_handshake_code_viewer_odometer, "field 'odometerTextView'", TextView.class);
      target.odometerLayout = finder.findRequiredViewAsType(source, R.id.rental_handshake_code_viewer_odometer_layout, "field 'odometerLayout'", ViewGroup.class);
      target.registrationCardTextView = finder.findRequiredViewAsType(source, R.id.rental_handshake_code_viewer_registration_card, "field 'registrationCardTextView'", TextView.class);
      // The footer is both a field and a click target, so it is looked up untyped once and then
      // cast, letting one view serve both bindings.
      view = finder.findRequiredView(source, R.id.rental_handshake_code_viewer_footer, "field 'footerView' and method 'onFooterViewClick'");
      target.footerView = (ViewGroup) finder.castView(view, R.id.rental_handshake_code_viewer_footer, "field 'footerView'");
      footerClickView = view;
      // The handler reaches the viewer's presenter through onFooterViewClick, so setPresenter must
      // have run before the user can click.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onFooterViewClick();
        }
      });
      target.footerViewTextView = finder.findRequiredViewAsType(source, R.id.rental_handshake_code_viewer_footer_label, "field 'footerViewTextView'", TextView.class);
      target.footerViewRefreshIcon = finder.findRequiredViewAsType(source, R.id.rental_handshake_code_viewer_footer_refresh_icon, "field 'footerViewRefreshIcon'", ImageView.class);
      target.smsButtonDescription = finder.findRequiredViewAsType(source, R.id.rental_handshake_code_viewer_sms_description, "field 'smsButtonDescription'", ViewGroup.class);
      target.smsButtonTitleView = finder.findRequiredView(source, R.id.rental_handshake_code_viewer_sms_button_title, "field 'smsButtonTitleView'");
      target.smsButtonTextView = finder.findRequiredViewAsType(source, R.id.rental_handshake_code_viewer_sms_button_text, "field 'smsButtonTextView'", TextView.class);
      target.smsConfirmation = finder.findRequiredView(source, R.id.rental_handshake_code_viewer_sms_confirmation, "field 'smsConfirmation'");
      target.problemLabelTextView = finder.findRequiredViewAsType(source, R.id.rental_handshake_code_viewer_problem_label, "field 'problemLabelTextView'", TextView.class);
      target.descriptionTextView = finder.findRequiredViewAsType(source, R.id.rental_handshake_code_viewer_description, "field 'descriptionTextView'", TextView.class);
      view = finder.findRequiredView(source, R.id.rental_handshake_send_sms_button_layout, "method 'onSendSmsButtonClick'");
      sendSmsClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSendSmsButtonClick();
        }
      });
      view = finder.findRequiredView(source, R.id.rental_handshake_top_left_button, "method 'onTopLeftButtonClick'");
      topLeftClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTopLeftButtonClick();
        }
      });
      view = finder.findRequiredView(source, R.id.rental_handshake_code_viewer_problem_contact_us, "method 'onContactUsClick'");
      contactUsClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onContactUsClick();
        }
      });
      // Colors are resolved here, at bind time, so showQrCode can read them later as plain ints.
      target.darkQrCodeColor = Utils.getColor(res, theme, R.color.dark_grey);
      target.lightQrCodeColor = Utils.getColor(res, theme, R.color.white);
    }

    @Override
    public void unbind() {
      RentalHandshakeOwnerCodeViewer target = this.target;
      // A null target means unbind already ran, so this guard makes a second call throw instead of
      // touching cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.codeImageView = null;
      target.vehicleBrandTextView = null;
      target.vehicleModelTextView = null;
      target.odometerTextView = null;
      target.odometerLayout = null;
      target.registrationCardTextView = null;
      target.footerView = null;
      target.footerViewTextView = null;
      target.footerViewRefreshIcon = null;
      target.smsButtonDescription = null;
      target.smsButtonTitleView = null;
      target.smsButtonTextView = null;
      target.smsConfirmation = null;
      target.problemLabelTextView = null;
      target.descriptionTextView = null;

      // Detaching the listeners also drops the anonymous classes' hold on target, which they
      // captured as a final parameter.
      footerClickView.setOnClickListener(null);
      footerClickView = null;
      sendSmsClickView.setOnClickListener(null);
      sendSmsClickView = null;
      topLeftClickView.setOnClickListener(null);
      topLeftClickView = null;
      contactUsClickView.setOnClickListener(null);
      contactUsClickView = null;
    }
  }
}
