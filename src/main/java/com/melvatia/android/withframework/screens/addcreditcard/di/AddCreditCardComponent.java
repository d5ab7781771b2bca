package com.melvatia.android.withframework.screens.addcreditcard.di;

import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.screens.addcreditcard.AddCreditCardActivity;

/**
 * Adds injection of AddCreditCardActivity on top of what AppComponentScope already declares.
 */
public interface AddCreditCardComponent extends AppComponentScope {

    void inject(AddCreditCardActivity activity);

}
