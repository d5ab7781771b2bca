package com.melvatia.android.withframework.screens.smscodeverification.di;

import com.melvatia.android.withframework.di.AppComponentScope;
import com.melvatia.android.withframework.screens.smscodeverification.SmsCodeVerificationActivity;

/**
 * Component which holds the dependencies of the SMS code verification screen.
 */
public interface SmsCodeVerificationComponent extends AppComponentScope {

    /**
     * Injects the dependencies into the given {@link SmsCodeVerificationActivity}.
     */
    void inject(SmsCodeVerificationActivity activity);
}
