package com.melvatia.android.withframework.screens.addcreditcard.di;

import com.melvatia.android.withframework.di.component.ActivityComponent;
import com.melvatia.android.withframework.screens.addcreditcard.AddCreditCardActivity;

/**
 * Adds injection of AddCreditCardActivity on top of what ActivityComponent already declares.
 */
public interface AddCreditCardComponent extends ActivityComponent {

    void inject(AddCreditCardActivity activity);

}
