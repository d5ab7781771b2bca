/*
 * Runs the SMS code check. It requests a code for the stored phone number again on restart and on
 * resend, enables submit only when the typed code has exactly the configured length, and sends the
 * code to the device registration service. Results come back through two subscriber inner classes,
 * which hide the loader and show messages. On success they either finish the screen with a result
 * or start the registration view, depending on newUser. Analytics events are recorded only for
 * driver and owner users.
 */
package com.melvatia.android.withframework.screens.smscodeverification;

import com.melvatia.android.R;
import com.melvatia.android.withframework.data.DeviceRegistrationService;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.exceptions.InvalidPhoneNumberException;
import com.melvatia.android.withframework.exceptions.SmsCodeDoesNotMatchException;
import com.melvatia.android.withframework.exceptions.SmsCodeExpiredException;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.modules.register.RegisterView;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.meldeno.android.framework.exception.FrameworkException;

class SmsCodeVerificationPresenter extends MelvatiaPresenter<SmsCodeVerificationContract.View> implements SmsCodeVerificationContract.Presenter {

    private final DeviceRegistrationService deviceRegistrationService;
    private final UserRepository userRepository;

    private final RegisterView registerView;
    /**
     * Exact number of characters a complete code must have.
     */
    private final int codeLength;
    private final String phoneNumber;
    private final User.UserType userType;
    /**
     * Chooses the success path in SmsCodeSubscriber.onNext.
     */
    private final boolean newUser;

    SmsCodeVerificationPresenter(DeviceRegistrationService deviceRegistrationService,
                                 UserRepository userRepository,
                                 RegisterView registerView,
                                 int codeLength,
                                 String phoneNumber,
                                 User.UserType userType,
                                 boolean newUser,
                                 AnalyticsTracker analyticsTracker) {

        super(analyticsTracker);
        this.deviceRegistrationService = deviceRegistrationService;
        this.userRepository = userRepository;
        this.registerView = registerView;
        this.codeLength = codeLength;
        this.phoneNumber = phoneNumber;
        this.userType = userType;
        this.newUser = newUser;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Fixed progress value for the view's progress bar; on older platforms the view hides the
        // bar instead.
        getView().setRegisterProgress(75);
        getView().setSubmitEnabled(false);
        // On restart the phone update is sent again without a success message, and submit stays
        // disabled until a full code is typed.
        updatePhoneNumber(false);
    }

    @Override
    public void trackPhoneValidation() {
        // Calling equals on the constant means that a null userType, or any other type, records
        // nothing and throws nothing.
        if (User.UserType.DRIVER.equals(userType)) {
            getTracker().trackDriverPhoneValidation();
        } else if (User.UserType.OWNER.equals(userType)) {
            getTracker().trackOwnerPhoneValidation();
        }
    }

    @Override
    public void onSmsCodeChanged() {
        getView().setSubmitEnabled(isSmsCodeComplete());
    }

    private boolean isSmsCodeComplete() {
        // Example with codeLength 6: "12345" and "1234567" disable submit, "123456" enables it.
        // Only the length is checked, not which characters were typed.
        return getView().getSmsCode().length() == codeLength;
    }

    @Override
    public void submitSmsCode() {
        getView().showLoader();
        // The loader stays visible until the subscriber completes or reports an error.
        deviceRegistrationService.sendSmsCode(getView().getSmsCode(), new SmsCodeSubscriber());
    }

    @Override
    public void onResendClicked() {
        // Unlike the update on restart, this one shows the success message. The old code is then
        // cleared, and the view's text listener runs the enable check again.
        updatePhoneNumber(true);
        getView().clearSmsCodeInput();
        if (User.UserType.DRIVER.equals(userType)) {
            getTracker().trackDriverResendSms();
        } else if (User.UserType.OWNER.equals(userType)) {
            getTracker().trackOwnerResendSms();
        }
    }

    private void updatePhoneNumber(boolean showSuccess) {
        getView().showLoader();
        userRepository.updateCellPhone(phoneNumber, new UpdatePhoneSubscriber(showSuccess));
    }

    class UpdatePhoneSubscriber extends LoggingSubscriber<Void> {

        /**
         * Decides whether a completed update shows the send-success message.
         */
        private boolean showSuccessMessage;

        UpdatePhoneSubscriber(boolean showSuccess) {
            this.showSuccessMessage = showSuccess;
        }

        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            // Any error hides the loader and disables submit.
            getView().hideLoader();
            getView().setSubmitEnabled(false);
        }

        @Override
        public void onNetworkError(FrameworkException exception) {
            super.onNetworkError(exception);
            // An invalid number shows its message and closes the screen; any other error shows the
            // send-error message and leaves the screen open.
            if (exception instanceof InvalidPhoneNumberException) {
                getView().showMessage(R.string.sms_code_verification_invalid_phone_number);
                getView().finish();
            } else {
                getView().showMessage(R.string.sms_code_verification_send_request_error);
            }
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            getView().hideLoader();
            if (showSuccessMessage) {
                getView().showMessage(R.string.sms_code_verification_send_request_success);
            }
        }
    }

    class SmsCodeSubscriber extends LoggingSubscriber<Void> {

        @Override
        public void onCompleted() {
            super.onCompleted();
            getView().hideLoader();
        }

        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            getView().hideLoader();
            getView().setSubmitEnabled(false);
        }

        @Override
        public void onNext(Void result) {
            super.onNext(result);
            // A new user returns RESULT_OK to the caller; an existing user is sent on to the
            // registration view, and this screen is not finished here.
            if (newUser) {
                getView().hideKeyboard(true);
                getView().finishWithResult();
            } else {
                registerView.start(null, false);
            }
        }

        @Override
        public void onNetworkError(FrameworkException exception) {
            super.onNetworkError(exception);
            // A mismatched code and an expired code each get their own message; any other network
            // error shows the generic unknown-error text.
            if (exception instanceof SmsCodeDoesNotMatchException) {
                getView().showMessage(R.string.sms_code_verification_does_not_match);
            } else if (exception instanceof SmsCodeExpiredException) {
                getView().showMessage(R.string.sms_code_verification_expired);
            } else {
                getView().showMessage(R.string.unknown_error);
            }
        }
    }
}
