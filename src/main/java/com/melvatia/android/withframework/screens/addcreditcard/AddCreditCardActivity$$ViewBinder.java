/*
 * Extends the base binder so the loader overlay is bound first and then the eight fields of the
 * card form, four TextInputLayout wrappers each with its EditText. Unbinding clears the base field
 * and then these eight.
 */
package com.melvatia.android.withframework.screens.addcreditcard;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.melvatia.android.R;
import com.melvatia.android.withframework.screens.MelvatiaBaseActivity$$ViewBinder;
import com.meldeno.android.framework.widgets.TextInputLayout;

public class AddCreditCardActivity$$ViewBinder<T extends AddCreditCardActivity> extends MelvatiaBaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Overrides bind so the activity gets this subclass unbinder rather than the base one.
    return new AddCreditCardViewUnbinder<>(target, finder, source);
  }

  protected static class AddCreditCardViewUnbinder<T extends AddCreditCardActivity> extends MelvatiaBaseActivity$$ViewBinder.MelvatiaBaseViewUnbinder<T> {
    protected AddCreditCardViewUnbinder(T target, Finder finder, Object source) {
      // The base constructor stores target and binds the optional overlay before the form views.
      super(target, finder, source);

      // Required lookups throw if the view is missing or of another type, so the layout must
      // contain all eight ids.
      target.nameEditTextWrapper = finder.findRequiredViewAsType(source, R.id.add_credit_card_form_name_wrapper, "field 'nameEditTextWrapper'", TextInputLayout.class);
      target.nameEditText = finder.findRequiredViewAsType(source, R.id.add_credit_card_form_name, "field 'nameEditText'", EditText.class);
      target.cardNumberEditTextWrapper = finder.findRequiredViewAsType(source, R.id.add_credit_card_form_card_number_wrapper, "field 'cardNumberEditTextWrapper'", TextInputLayout.class);
      target.cardNumberEditText = finder.findRequiredViewAsType(source, R.id.add_credit_card_form_card_number, "field 'cardNumberEditText'", EditText.class);
      target.expirationDateEditTextWrapper = finder.findRequiredViewAsType(source, R.id.add_credit_card_form_expiration_date_wrapper, "field 'expirationDateEditTextWrapper'", TextInputLayout.class);
      target.expirationDateEditText = finder.findRequiredViewAsType(source, R.id.add_credit_card_form_expiration_date, "field 'expirationDateEditText'", EditText.class);
      target.securityCodeEditTextWrapper = finder.findRequiredViewAsType(source, R.id.add_credit_card_form_security_code_wrapper, "field 'securityCodeEditTextWrapper'", TextInputLayout.class);
      target.securityCodeEditText = finder.findRequiredViewAsType(source, R.id.add_credit_card_form_security_code, "field 'securityCodeEditText'", EditText.class);
    }

    @Override
    public void unbind() {
      // The target is read before super.unbind because the base class nulls this.target; a second
      // unbind throws there, so the lines below never run twice.
      AddCreditCardActivity target = (AddCreditCardActivity) this.target;

      super.unbind();

      // Clearing the fields drops the activity's references to the inflated form views.
      target.nameEditTextWrapper = null;
      target.nameEditText = null;
      target.cardNumberEditTextWrapper = null;
      target.cardNumberEditText = null;
      target.expirationDateEditTextWrapper = null;
      target.expirationDateEditText = null;
      target.securityCodeEditTextWrapper = null;
      target.securityCodeEditText = null;
    }
  }
}
