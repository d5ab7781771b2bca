/*
 * Drives the three-page registration flow. It reacts to page changes and form events from the
 * view, checks email, password and terms acceptance, and then starts either email registration or
 * a Google or Facebook sign-in through the user repository. The user type is chosen on the first
 * page, kept in a field and passed by every registration and sign-in call. A successful sign-up
 * goes through RegisterSubscriber, which marks the terms as accepted and stores the newsletter
 * choice through updateUser. SaveUserSubscriber then hands the saved user to RegisterView.start.
 * The loader is shown before registration starts and hidden when it completes or fails.
 */
package com.melvatia.android.withframework.screens.register;

import com.melvatia.android.R;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.exceptions.UserAlreadyExistsException;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.modules.externalauth.ExternalAuthManager;
import com.melvatia.android.withframework.modules.externalauth.models.ExternalAuthAccount;
import com.melvatia.android.withframework.modules.register.RegisterView;
import com.melvatia.android.withframework.navigation.Validators;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.screens.login.LoginActivity;
import com.melvatia.android.withframework.screens.register.tracking.RegisterNavigator;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.meldeno.android.framework.ErrorSubscriber;
import com.meldeno.android.framework.exception.FrameworkException;

public class RegisterPresenter
        extends MelvatiaPresenter<RegisterContract.RegisterContractPresenter>
        implements RegisterContract.RegisterContractView {

    /**
     * Repository used for email registration, for Google and Facebook sign-in, and for the
     * follow-up updateUser call that stores terms and newsletter flags.
     */
    private final UserRepository userService;
    /**
     * Runs the provider-side Google or Facebook sign-in. The account it returns then feeds the
     * repository sign-in in ExternalAuthSubscriber.
     */
    private final ExternalAuthManager externalAuthService;
    /**
     * Receives the final saved user in SaveUserSubscriber.saveUser. This is a separate object from
     * getView(), which serves all other UI calls.
     */
    private final RegisterView registerView;

    /**
     * Set to DRIVER in onDriverTypeSelected and to OWNER in onStepOneNext. It is null until one of
     * those runs, and every repository and navigator call passes it on unchanged.
     */
    private User.UserType userType;

    /**
     * Built in the constructor from the same tracker handed to the superclass. Every tracking call
     * except registration success passes the userType field.
     */
    private final RegisterNavigator navigator;

    RegisterPresenter(UserRepository userService, ExternalAuthManager externalAuth, RegisterView registerView, AnalyticsTracker analyticsTracker) {
        super(analyticsTracker);
        this.userService = userService;
        this.externalAuthService = externalAuth;
        this.registerView = registerView;

        navigator = new RegisterNavigator(analyticsTracker);
    }

    @Override
    public void trackMethodScreen() {
        navigator.trackChooseType(userType);
    }

    @Override
    public void trackFormScreen() {
        navigator.trackLoginDetails(userType);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The progress bar is hidden again after a restart, as on page 1.
        getView().hideRegisterProgress();
    }

    /**
     * Positions match RegisterPagerAdapter's pages: 0 is the user type, 1 the sign-up method and 2
     * the email form.
     */
    @Override
    public void onPageSelected(int position) {
        int titleResId = -1;
        switch (position) {
            case 0:
                titleResId = R.string.register_activity_title_welcome;
                break;
            case 1:
                // Any userType other than DRIVER, including null, gets the owner title. For
                // example, a user who went through onStepOneNext sees
                // register_activity_title_owner.
                titleResId =
                        userType == User.UserType.DRIVER
                                ? R.string.register_activity_title_driver
                                : R.string.register_activity_title_owner;
                getView().hideKeyboard(true);
                getView().hideRegisterProgress();
                break;
            case 2:
                titleResId = R.string.register_activity_title_your_infos;
                // Entering the form shows progress at 25 and re-evaluates the submit button
                // against whatever the fields already hold. Returning to this page therefore
                // leaves the button matching the current input.
                getView().showRegisterProgress(25);
                updateSubmitState();
                break;
            default:
                break;
        }
        getView().setTitleText(titleResId);
    }

    /**
     * All three checks must pass for enableSubmit; a single failure calls disableSubmit.
     */
    private void updateSubmitState() {
        if (Validators.isValidEmail(getView().getEmail())
                && Validators.isValidPassword(getView().getPassword())
                && getView().isTosAccepted()) {
            getView().enableSubmit();
        } else {
            getView().disableSubmit();
        }
    }

    @Override
    public void onDriverTypeSelected() {
        userType = User.UserType.DRIVER;
        // Both type choices move to the same page; only the stored userType differs.
        getView().showPageOne();
    }

    @Override
    public void onStepOneNext() {
        userType = User.UserType.OWNER;
        getView().showPageOne();
    }

    @Override
    public void onStepTwoNext() {
        getView().showPageTwo();
    }

    @Override
    public void onStepFourNext() {
        // Every check runs even after an earlier one fails, so all problems are shown in one pass.
        // For example, an invalid email with the terms unchecked shows the email error and the
        // terms message together.
        String email = getView().getEmail();
        String password = getView().getPassword();
        boolean isErrorOccurred = false;

        if (!Validators.isValidEmail(email)) {
            isErrorOccurred = true;
            getView().showEmailError();
        } else {
            getView().clearEmailError();
        }

        if (!Validators.isValidPassword(password)) {
            isErrorOccurred = true;
            getView().showPasswordError();
        } else {
            getView().clearPasswordError();
        }

        if (!getView().isTosAccepted()) {
            isErrorOccurred = true;
            getView().showMessage(R.string.register_form_tos_must_be_accepted);
        }

        if (!isErrorOccurred) {
            // Only reached when all three checks pass. userType is sent as it stands, and the
            // result flows into a RegisterSubscriber tagged EMAIL.
            showLoading();
            userService.registerWithEmail(email, password, userType,
                    new RegisterSubscriber(AuthMethod.EMAIL));
        } else {
            // On failure no request is made; only the keyboard is hidden, with false as argument.
            getView().hideKeyboard(false);
        }
    }

    /**
     * Only clears an error already shown. The new text is not validated until the next submit.
     */
    @Override
    public void onEmailTextChanged(final boolean hasEmailError) {
        if (hasEmailError) {
            getView().clearEmailError();
        }
    }

    @Override
    public void onPasswordTextChanged(boolean hasPasswordError) {
        if (hasPasswordError) {
            getView().clearPasswordError();
        }
    }

    /**
     * Apart from entering page 2, this is the only place that recomputes the submit button; email
     * and password edits do not trigger it.
     */
    @Override
    public void onTosCheckedChanged() {
        updateSubmitState();
    }

    @Override
    public void onTosLinkClicked() {
        getView().openTermsOfService();
    }

    @Override
    public void onFacebookRegisterClicked() {
        requestExternalAuth(ExternalAuthAccount.Provider.FACEBOOK);
    }

    @Override
    public void onGoogleRegisterClicked() {
        requestExternalAuth(ExternalAuthAccount.Provider.GOOGLE);
    }

    /**
     * External sign-up does not start here: the provider is passed to the terms dialog, and
     * sign-in itself begins in onExternalAccountSelected.
     */
    private void requestExternalAuth(ExternalAuthAccount.Provider provider) {
        getView().showTosDialog(provider);
    }

    @Override
    public void onExternalAccountSelected(ExternalAuthAccount.Provider provider) {
        getView().showLoader();
        // Any provider other than GOOGLE is treated as FACEBOOK.
        AuthMethod authMethod = provider == ExternalAuthAccount.Provider.GOOGLE ? AuthMethod.GOOGLE : AuthMethod.FACEBOOK;
        externalAuthService.signIn(provider, new ExternalAuthSubscriber(getView(), authMethod));
    }

    @Override
    public void onAddressDialogConfirmed() {
        getView().navigateAndFinish(LoginActivity.class);
    }

    /**
     * Tags which sign-up path a subscriber serves. It selects the repository call in
     * ExternalAuthSubscriber and is passed to registration tracking.
     */
    public enum AuthMethod {
        EMAIL, FACEBOOK, GOOGLE}

    /**
     * Shared by email submit and the external account callback, so both hide the keyboard before
     * the loader appears.
     */
    private void showLoading() {
        getView().hideKeyboard(true);
        getView().showLoader();
    }

    /**
     * Inner class, so it reads the presenter's userType when the provider answers, not when the
     * subscriber was created.
     */
    class ExternalAuthSubscriber extends com.melvatia.android.withframework.modules.externalauth.ExternalAuthSubscriber {

        private AuthMethod authMethod;

        ExternalAuthSubscriber(RegisterContract.RegisterContractPresenter view,  AuthMethod authMethod) {
            super(view);
            this.authMethod = authMethod;
        }

        @Override
        public void onAccountReceived(ExternalAuthAccount account) {
            showLoading();
            // Only GOOGLE and FACEBOOK lead to a call. An EMAIL subscriber would make none, but
            // the only construction site, onExternalAccountSelected, passes GOOGLE or FACEBOOK.
            if (AuthMethod.GOOGLE.equals(authMethod)) {
                userService.signInWithGoogle(
                        account.id(),
                        account.token(),
                        userType,
                        new RegisterSubscriber(authMethod));
            } else if (AuthMethod.FACEBOOK.equals(authMethod)) {
                userService.signInWithFacebook(
                        account.id(),
                        account.token(),
                        userType,
                        new RegisterSubscriber(authMethod));
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // The superclass handling runs first; then the loader is hidden and a
            // provider-specific failure is tracked.
            super.onError(throwable);
            getView().hideLoader();
            if (AuthMethod.GOOGLE.equals(authMethod)) {
                navigator.trackGoogleRegistrationFail(userType);
            } else if (AuthMethod.FACEBOOK.equals(authMethod)) {
                navigator.trackFacebookRegistrationFail(userType);
            }
        }
    }

    /**
     * Handles the result of email, Google or Facebook registration. method is kept only for
     * success and failure tracking.
     */
    class RegisterSubscriber extends ErrorSubscriber<User> {

        private AuthMethod method;

        RegisterSubscriber(AuthMethod method) {
            this.method = method;
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            getView().hideLoader();
        }

        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            getView().hideLoader();
            navigator.trackRegistrationFail(userType, method);
        }

        @Override
        public void onNetworkError(FrameworkException error) {
            // UserAlreadyExistsException gets its own dialog; every other network error shows the
            // generic unknown-error message.
            if (error instanceof UserAlreadyExistsException) {
                getView().showAddressExistsDialog();
            } else {
                getView().showMessage(R.string.unknown_error);
            }
        }

        @Override
        public void onNext(User registeredUser) {
            // Success is tracked with the type carried on the returned user, not the userType
            // field.
            navigator.trackRegistrationSuccess(registeredUser.userType(), method);

            // The view's isNewsletterOptedIn value, read now, is stored as the newsletter choice.
            boolean isNewsletterOptedIn = getView().isNewsletterOptedIn();

            // store ToS acceptance and the newsletter choice on the new account
            User updatedUser = registeredUser
                    .toBuilder()
                    .setTosAccepted(true)
                    .setMelvatiaNewsletterOptedIn(com.google.common.base.Optional.of(Boolean.valueOf(isNewsletterOptedIn)))
                    .build();
            // The update result goes to SaveUserSubscriber, which passes the saved user to
            // RegisterView.start. A failure there hides the loader and shows the generic error.
            userService.updateUser(updatedUser, new SaveUserSubscriber());
        }
    }

    /**
     * Final step of the chain: hands the user returned by updateUser to the injected RegisterView
     * rather than to getView().
     */
    class SaveUserSubscriber extends ErrorSubscriber<User> {

        @Override
        public void onNext(User user) {
            saveUser(user);
        }

        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            getView().hideLoader();
            getView().showMessage(R.string.unknown_error);
        }

        public void saveUser(User login) {
            registerView.start(login, false);
        }
    }

}
