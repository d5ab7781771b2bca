/*
 * Click handler for the submit button that forwards each click to the presenter's submitSmsCode.
 * It keeps the presenter it was given at creation and can be built only through create.
 */
package com.melvatia.android.withframework.screens.smscodeverification;

import com.meldeno.android.framework.BaseActivity2;

final class SubmitClickAction implements BaseActivity2.ClickAction {

    private final SmsCodeVerificationContract.Presenter presenter;

    private SubmitClickAction(SmsCodeVerificationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    static BaseActivity2.ClickAction create(SmsCodeVerificationContract.Presenter presenter) {
        return new SubmitClickAction(presenter);
    }

    @Override
    public void onClick2() {
        presenter.submitSmsCode();
    }
}
