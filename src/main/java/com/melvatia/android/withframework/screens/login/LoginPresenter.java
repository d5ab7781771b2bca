/*
 * Drives the login screen: it keeps the submit button and the keyboard-dependent title and social
 * buttons in step with the form, and runs email or external-account sign-in against
 * UserRepository. All screen state is read from and written to getView(). A sign-in shows a loader
 * and then hands a LoginSubscriber to the repository; that subscriber hides the loader on
 * completion or error, and passes a returned User to sessionManager.start. External sign-in adds a
 * step in front: an ExternalAuthLoginSubscriber receives the provider account, and only then
 * starts the token sign-in with a fresh LoginSubscriber.
 */
package com.melvatia.android.withframework.screens.login;

import android.content.ActivityNotFoundException;

import com.melvatia.android.R;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.data.UserRepository;
import com.melvatia.android.withframework.exceptions.EmailOrPasswordInvalidException;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.modules.externalauth.ExternalAuthManager;
import com.melvatia.android.withframework.modules.externalauth.models.ExternalAuthAccount;
import com.melvatia.android.withframework.modules.register.RegisterView;
import com.melvatia.android.withframework.navigation.UrlBuilder;
import com.melvatia.android.withframework.navigation.Validators;
import com.melvatia.android.withframework.network.entities.requests.AuthCredentials;
import com.melvatia.android.withframework.screens.MelvatiaPresenter;
import com.melvatia.android.withframework.tracking.AnalyticsTracker;
import com.meldeno.android.framework.exception.FrameworkException;

class LoginPresenter extends MelvatiaPresenter<LoginContract.View2> implements LoginContract.Presenter {
//region Fields

    private final UserRepository loginUseCase;
    private final ExternalAuthManager externalAuthManager;
    /**
     * Receives the signed-in User from either sign-in path, through LoginSubscriber.onNext.
     */
    private final RegisterView sessionManager;
//endregion

//region Constructors

    LoginPresenter(UserRepository loginUseCase, ExternalAuthManager externalAuthManager, RegisterView sessionManager,
                   AnalyticsTracker navigator) {
        // The AnalyticsTracker goes only to MelvatiaPresenter; nothing in this class uses it
        // directly.
        super(navigator);
        this.loginUseCase = loginUseCase;
        this.externalAuthManager = externalAuthManager;
        this.sessionManager = sessionManager;
    }
//endregion

//region Lifecycle

    @Override
    public void onKeyboardShown() {
        // This runs on every layout pass while the keyboard is open, so the title is hidden
        // before the social buttons are hidden.
        getView().hideTitle();
        getView().hideSocialButtons();
    }
//endregion

//region Contract.Presenter implementation

    @Override
    public void onKeyboardHidden() {
        // Reverses onKeyboardShown, restoring the title and the social buttons.
        getView().showTitle();
        getView().showSocialButtons();
    }

    @Override
    public void onPasswordHelperClicked() {
        try {
            getView().openUrl(UrlBuilder.buildUrl(UrlBuilder.UrlPath.NEW_PASSWORD));
        } catch (ActivityNotFoundException e) {
            getView().showMessage(R.string.login_no_browser_installed);
            // On devices without a browser, the user only sees a message. The exception still goes
            // to timber.log.Timber.e.
            timber.log.Timber.e(e);
        }
    }

    @Override
    public void onFormFieldChanged() {
        // Recomputed on every field change, so the button always reflects the current pair of
        // values; for example, an email that passes isValidEmail with an empty password disables
        // it.
        getView().setSubmitEnabled(isInputValid());
    }

    @Override
    public void onEditorDone() {
        // The keyboard's done action signs in only when the same check that enables the submit
        // button passes; otherwise the action is silently ignored.
        if (isInputValid())
            performLogin();
    }

    @Override
    public void onSignInClicked() {
        // There is no validity check on this path; the only guard is the button's enabled state,
        // which onFormFieldChanged sets.
        performLogin();
    }

    private void performLogin() {
        // The keyboard is hidden and the loader shown before the request starts; LoginSubscriber
        // hides the loader again on completion or error.
        getView().hideKeyboard(true);
        getView().showLoader();

        // Email and password are read from the view at call time, not cached in the presenter.
        loginUseCase.signInWithEmail(getView().getEmail(), getView().getPassword(), new LoginSubscriber());
    }

    @Override
    public void onGoogleSignInClicked() {
        getView().showLoader();

        // The loader stays up across both external steps; ExternalAuthLoginSubscriber.onError or
        // the later LoginSubscriber hides it.
        externalAuthManager.signIn(ExternalAuthAccount.Provider.GOOGLE, new ExternalAuthLoginSubscriber(getView()));
    }

    @Override
    public void onFacebookSignInClicked() {
        getView().showLoader();

        externalAuthManager.signIn(ExternalAuthAccount.Provider.FACEBOOK, new ExternalAuthLoginSubscriber(getView()));
    }

    @SuppressWarnings("SimplifiableIfStatement")
    private boolean isInputValid() {
        // Email is checked first, and a failing email returns false without reading the password;
        // a valid email still needs a non-empty password to give true.
        if (!Validators.isValidEmail(getView().getEmail()))
            return false;

        return Validators.isNotEmpty(getView().getPassword());
    }
//endregion

//region Inner classes

    class LoginSubscriber extends LoggingSubscriber<User> {
        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            // Hides the loader on the error path, matching onCompleted on the success path.
            LoginPresenter.this.getView().hideLoader();
        }

        @Override
        public void onNetworkError(FrameworkException e) {
            super.onNetworkError(e);
            // Only EmailOrPasswordInvalidException gets the inline credentials error; any other
            // FrameworkException falls back to the generic unknown_error message.
            if (e instanceof EmailOrPasswordInvalidException)
                LoginPresenter.this.getView().showCredentialsError();
            else
                LoginPresenter.this.getView().showMessage(R.string.unknown_error);
        }

        @Override
        public void onNext(User data) {
            super.onNext(data);
            sessionManager.start(data, false);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            // The loader is hidden here rather than in onNext, so it stays visible while
            // sessionManager.start runs.
            LoginPresenter.this.getView().hideLoader();
        }
    }

    /**
     * Bridges a Google or Facebook account sign-in to a token sign-in against the repository; the
     * view is handed to the ExternalAuthSubscriber base class.
     */
    class ExternalAuthLoginSubscriber extends com.melvatia.android.withframework.modules.externalauth.ExternalAuthSubscriber {
        ExternalAuthLoginSubscriber(LoginContract.View2 view) {
            super(view);
        }

        @Override
        public void onNext(ExternalAuthAccount account) {
            super.onNext(account);
            // Maps the account's provider to the matching credential provider; for any other
            // provider the value stays null and no token sign-in is started.
            AuthCredentials.CredentialProvider provider = null;
            if (ExternalAuthAccount.Provider.GOOGLE.equals(account.provider())) {
                provider = AuthCredentials.CredentialProvider.GOOGLE;
            } else if (ExternalAuthAccount.Provider.FACEBOOK.equals(account.provider())) {
                provider = AuthCredentials.CredentialProvider.FACEBOOK;
            }
            if (provider != null) {
                // The account's id and token become the credentials, and a new LoginSubscriber
                // finishes the flow exactly as it does for email sign-in.
                loginUseCase.signInWithToken(account.id(), account.token(), provider, new LoginSubscriber());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Hides the loader after the base class's error handling; on success, hiding the
            // loader is left to the LoginSubscriber started in onNext.
            LoginPresenter.this.getView().hideLoader();
        }
    }
//endregion
}
