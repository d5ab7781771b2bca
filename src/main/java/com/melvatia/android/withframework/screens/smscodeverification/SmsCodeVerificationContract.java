/*
 * Pairs the screen's view and presenter interfaces: the presenter reacts to code edits, submit,
 * resend and stop events, and drives the view through code access, clearing, submit enabling,
 * progress and finishing.
 */
package com.melvatia.android.withframework.screens.smscodeverification;

import com.melvatia.android.withframework.screens.MelvatiaView;

interface SmsCodeVerificationContract {

    interface View extends MelvatiaView<Presenter> {

        String getSmsCode();

        void clearSmsCodeInput();

        void setSubmitEnabled(boolean isEnabled);

        void setRegisterProgress(int progress);

        void finishWithResult();

    }

    interface Presenter extends com.meldeno.android.framework.Presenter<View> {

        void onSmsCodeChanged();

        void submitSmsCode();

        void onResendClicked();

        void trackPhoneValidation();

    }
}
