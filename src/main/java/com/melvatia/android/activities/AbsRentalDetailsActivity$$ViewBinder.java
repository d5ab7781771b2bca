/*
 * Binds the rental details screen's views into an AbsRentalDetailsActivity and wires its click
 * handlers on top of the base activity binder. bind() creates a Bindings object. Its constructor
 * first lets the base bindings run, then looks up each required view in source, stores it on the
 * target's fields and attaches debounced listeners that forward clicks to the target's handler
 * methods. The Bindings instance keeps its own references to the clickable views, so unbind() can
 * detach their listeners after clearing the target's fields.
 */
package com.melvatia.android.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.melvatia.android.R;

/**
 * Generic over T so subclasses of the activity reuse this binder; the returned Unbinder is what
 * the caller keeps to release the views later.
 */
public class AbsRentalDetailsActivity$$ViewBinder<T extends AbsRentalDetailsActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups happen eagerly in the Bindings constructor, so a missing required view fails at
    // bind time rather than on first use.
    return new AbsRentalDetailsActivity$$ViewBinder.Bindings<>(target, finder, source);
  }

  /**
   * Extends the base unbinder so a single object releases both the base activity's bindings and
   * this screen's.
   */
  protected static class Bindings<T extends AbsRentalDetailsActivity> extends BaseActivity$$ViewBinder.BaseActivityUnbinder<T> {
    /**
     * Views that carry click listeners, kept apart from the target's fields because the download
     * and contact layouts have no target field at all and unbind() still needs them to remove the
     * listeners.
     */
    private View viewButtonAccept;
    private View viewButtonRefuse;
    private View viewRentalHandshakeButton;
    private View viewDownloadContractLayout;
    private View viewDownloadEdlLayout;
    private View viewContactByPhoneLayout;
    private View viewContactByEmailLayout;

    protected Bindings(final T target, Finder finder, Object source) {
      // The base bindings run first, so the fields set by the base binder are in place before this
      // screen's are.
      super(target, finder, source);

      // Reused scratch reference for each clickable view, which needs both an assignment and a
      // listener.
      View view;
      // findRequiredViewAsType both finds and casts; the quoted description is what the error
      // names when the id is missing or the view has the wrong type.
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.scroll, "field 'mScrollView'", ScrollView.class);
      target.mBoxTypeLayout = finder.findRequiredViewAsType(source, R.id.box_type_layout, "field 'mBoxTypeLayout'", LinearLayout.class);
      target.mBoxTypeText = finder.findRequiredViewAsType(source, R.id.box_type_text, "field 'mBoxTypeText'", TextView.class);
      target.mThumbnailView = finder.findRequiredViewAsType(source, R.id.thumbnail, "field 'mThumbnailView'", ImageView.class);
      target.mVehicleNameView = finder.findRequiredViewAsType(source, R.id.vehicle_name, "field 'mVehicleNameView'", TextView.class);
      target.mSeatsDoorsCountView = finder.findRequiredViewAsType(source, R.id.seats_doors_count, "field 'mSeatsDoorsCountView'", TextView.class);
      target.mCategoryView = finder.findRequiredViewAsType(source, R.id.category, "field 'mCategoryView'", TextView.class);
      target.mDateView = finder.findRequiredViewAsType(source, R.id.date, "field 'mDateView'", TextView.class);
      target.mStartAddressCaption = finder.findRequiredViewAsType(source, R.id.start_address_caption, "field 'mStartAddressCaption'", TextView.class);
      target.mStartAddressView = finder.findRequiredViewAsType(source, R.id.start_address, "field 'mStartAddressView'", TextView.class);
      target.mEndAddressLayout = finder.findRequiredViewAsType(source, R.id.end_address_layout, "field 'mEndAddressLayout'", LinearLayout.class);
      target.mEndAddressCaption = finder.findRequiredViewAsType(source, R.id.end_address_caption, "field 'mEndAddressCaption'", TextView.class);
      target.mEndAddressView = finder.findRequiredViewAsType(source, R.id.end_address, "field 'mEndAddressView'", TextView.class);
      target.mPricingTypeLayout = finder.findRequiredViewAsType(source, R.id.pricing_type_layout, "field 'mPricingTypeLayout'", LinearLayout.class);
      target.mPricingTypeView = finder.findRequiredViewAsType(source, R.id.pricing_type_text, "field 'mPricingTypeView'", TextView.class);
      target.mActionButtonsLayout = finder.findRequiredViewAsType(source, R.id.action_buttons, "field 'mActionButtonsLayout'", LinearLayout.class);
      // The accept button needs a field and a click handler: the raw view is found once, cast for
      // the field, then reused for the stored reference and the listener.
      view = finder.findRequiredView(source, R.id.button_accept, "field 'mAcceptButton' and method 'onAcceptButtonClicked'");
      target.mAcceptButton = finder.castView(view, R.id.button_accept, "field 'mAcceptButton'");
      viewButtonAccept = view;
      // DebouncingOnClickListener drops further clicks until its posted reset runs, so a double
      // tap before that reset calls onAcceptButtonClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onAcceptButtonClicked();
        }
      });
      // Dividers are bound as plain View, so no type check is made on them.
      target.mButtonsAcceptEditDivider = finder.findRequiredView(source, R.id.divider_buttons_accept_edit, "field 'mButtonsAcceptEditDivider'");
      target.mButtonsEditRefuseDivider = finder.findRequiredView(source, R.id.divider_buttons_edit_refuse, "field 'mButtonsEditRefuseDivider'");
      view = finder.findRequiredView(source, R.id.button_refuse, "field 'mRefuseButton' and method 'onRefuseButtonClicked'");
      target.mRefuseButton = finder.castView(view, R.id.button_refuse, "field 'mRefuseButton'");
      viewButtonRefuse = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onRefuseButtonClicked();
        }
      });
      target.mAdditionalInfosLayout = finder.findRequiredViewAsType(source, R.id.additional_infos_layout, "field 'mAdditionalInfosLayout'", LinearLayout.class);
      target.mAdditionalInfosText = finder.findRequiredViewAsType(source, R.id.additional_infos_text, "field 'mAdditionalInfosText'", TextView.class);
      target.mDocumentsLayout = finder.findRequiredViewAsType(source, R.id.documents_layout, "field 'mDocumentsLayout'", LinearLayout.class);
      target.mContactDetailsLayout = finder.findRequiredViewAsType(source, R.id.contact_details_layout, "field 'mContactDetailsLayout'", LinearLayout.class);
      target.mContactXText = finder.findRequiredViewAsType(source, R.id.contact_x_text, "field 'mContactXText'", TextView.class);
      target.mPhoneNumberView = finder.findRequiredViewAsType(source, R.id.phone_number, "field 'mPhoneNumberView'", TextView.class);
      target.mEmailAddressView = finder.findRequiredViewAsType(source, R.id.email_address, "field 'mEmailAddressView'", TextView.class);
      // The handshake button is stored as a plain View without castView, so any view type is
      // accepted for this id; its label is a separate view bound below.
      view = finder.findRequiredView(source, R.id.rental_handshake_button, "field 'mRentalHandshakeButton' and method 'onRentalHandshakeButtonClick'");
      target.mRentalHandshakeButton = view;
      viewRentalHandshakeButton = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onRentalHandshakeButtonClick();
        }
      });
      target.mRentalHandshakeButtonLabel = finder.findRequiredViewAsType(source, R.id.rental_handshake_button_label, "field 'mRentalHandshakeButtonLabel'", TextView.class);
      // The contract and edl download layouts are bound only for clicks; the target gets no field
      // for them, so viewDownloadContractLayout and viewDownloadEdlLayout are the only references
      // kept.
      view = finder.findRequiredView(source, R.id.download_contract_layout, "method 'onContractLayoutClicked'");
      viewDownloadContractLayout = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onContractLayoutClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.download_edl_layout, "method 'onEdlLayoutClicked'");
      viewDownloadEdlLayout = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onEdlLayoutClicked();
        }
      });
      // Unlike the other handlers, the contact handlers receive the clicked view v, passed
      // straight through from the listener.
      view = finder.findRequiredView(source, R.id.contact_by_phone_layout, "method 'onContactByPhoneLayoutClicked'");
      viewContactByPhoneLayout = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onContactByPhoneLayoutClicked(v);
        }
      });
      view = finder.findRequiredView(source, R.id.contact_by_email_layout, "method 'onContactByEmailLayoutClicked'");
      viewContactByEmailLayout = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onContactByEmailLayoutClicked(v);
        }
      });
    }

    @Override
    public void unbind() {
      // Captured before super.unbind(), so the clearing below works on the activity held at this
      // point, whatever the base unbinder does with its own reference.
      T target = this.target;

      super.unbind();
      // Nulling these fields drops the activity's references into the view hierarchy bound above.
      target.mScrollView = null;
      target.mBoxTypeLayout = null;
      target.mBoxTypeText = null;
      target.mThumbnailView = null;
      target.mVehicleNameView = null;
      target.mSeatsDoorsCountView = null;
      target.mCategoryView = null;
      target.mDateView = null;
      target.mStartAddressCaption = null;
      target.mStartAddressView = null;
      target.mEndAddressLayout = null;
      target.mEndAddressCaption = null;
      target.mEndAddressView = null;
      target.mPricingTypeLayout = null;
      target.mPricingTypeView = null;
      target.mActionButtonsLayout = null;
      target.mAcceptButton = null;
      target.mButtonsAcceptEditDivider = null;
      target.mButtonsEditRefuseDivider = null;
      target.mRefuseButton = null;
      target.mAdditionalInfosLayout = null;
      target.mAdditionalInfosText = null;
      target.mDocumentsLayout = null;
      target.mContactDetailsLayout = null;
      target.mContactXText = null;
      target.mPhoneNumberView = null;
      target.mEmailAddressView = null;
      target.mRentalHandshakeButton = null;
      target.mRentalHandshakeButtonLabel = null;

      // Removing the listeners also drops the anonymous classes' captured reference to target.
      // Each view reference is nulled after its listener is removed, so a second unbind() call
      // would throw a NullPointerException here.
      viewButtonAccept.setOnClickListener(null);
      viewButtonAccept = null;
      viewButtonRefuse.setOnClickListener(null);
      viewButtonRefuse = null;
      viewRentalHandshakeButton.setOnClickListener(null);
      viewRentalHandshakeButton = null;
      viewDownloadContractLayout.setOnClickListener(null);
      viewDownloadContractLayout = null;
      viewDownloadEdlLayout.setOnClickListener(null);
      viewDownloadEdlLayout = null;
      viewContactByPhoneLayout.setOnClickListener(null);
      viewContactByPhoneLayout = null;
      viewContactByEmailLayout.setOnClickListener(null);
      viewContactByEmailLayout = null;
    }
  }
}
