/*
 * Binds views for RentalHandshakeOwnerActivity with ButterKnife: once the base activity binder has
 * run, it looks up the form and the code viewer by id and stores them in the activity's fields.
 * unbind lets the base unbinder run first and then clears both fields.
 */
package com.melvatia.android.withframework.screens.rentalhandshake.owner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;
import com.melvatia.android.withframework.screens.rentalhandshake.owner.views.RentalHandshakeOwnerCodeViewer;
import com.melvatia.android.withframework.screens.rentalhandshake.owner.views.RentalHandshakeOwnerForm;

public final class RentalHandshakeOwnerActivity$$ViewBinder extends MelvatiaBaseActivity$$ViewBinder<RentalHandshakeOwnerActivity> {
  @Override public Unbinder bind(Finder finder, RentalHandshakeOwnerActivity target, Object source) {
    return new BoundViews(target, finder, source);
  }

  private static final class BoundViews extends MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<RentalHandshakeOwnerActivity> {
    BoundViews(RentalHandshakeOwnerActivity target, Finder finder, Object source) {
      super(target, finder, source);
      // These are required lookups: a missing view or one of the wrong type makes the finder fail,
      // and the quoted field name appears in its message.
      target.rentalHandshakeOwnerForm = finder.findRequiredViewAsType(source, R.id.rental_handshake_form, "field 'rentalHandshakeOwnerForm'", RentalHandshakeOwnerForm.class);
      target.rentalHandshakeOwnerCodeViewer = finder.findRequiredViewAsType(source, R.id.rental_handshake_code_viewer, "field 'rentalHandshakeOwnerCodeViewer'", RentalHandshakeOwnerCodeViewer.class);
    }

    @Override public void unbind() {
      // Kept in a local before super.unbind so the two fields can still be cleared afterwards.
      RentalHandshakeOwnerActivity target = this.target;

      super.unbind();

      target.rentalHandshakeOwnerForm = null;
      target.rentalHandshakeOwnerCodeViewer = null;
    }
  }
}
