/*
 * Pairs the two sides of the registration screen. RegisterContractView carries user events into
 * the presenter, such as page changes, step submissions, dialog confirmations and input changes.
 * RegisterContractPresenter is implemented by RegisterActivity and carries commands back, such as
 * error display, progress, paging and reads of the form.
 */
package com.melvatia.android.withframework.screens.register;

import com.melvatia.android.withframework.modules.externalauth.models.ExternalAuthAccount;
import com.melvatia.android.withframework.screens.MelvatiaView;
import com.meldeno.android.framework.Presenter;

public interface RegisterContract {
    interface RegisterContractView extends Presenter<RegisterContractPresenter> {
        void onStepOneNext();

        void onPageSelected(int position);

        void onStepTwoNext();

        void onGoogleRegisterClicked();

        void onStepFourNext();

        void onAddressDialogConfirmed();

        void onExternalAccountSelected(ExternalAuthAccount.Provider accountTyle);

        void onPasswordTextChanged(boolean hasPasswordError);

        void onDriverTypeSelected();

        void trackMethodScreen();

        void onTosLinkClicked();

        void trackFormScreen();

        void onEmailTextChanged(boolean hasEmailError);

        void onTosCheckedChanged();

        void onFacebookRegisterClicked();
    }

    interface RegisterContractPresenter extends MelvatiaView<RegisterContractView> {
        void showEmailError();

        void clearEmailError();

        void showPasswordError();

        void clearPasswordError();

        /**
         * RegisterActivity applies this only on API level 23 and higher.
         */
        void showRegisterProgress(int progress);

        /**
         * Takes a string resource id, which RegisterActivity passes straight to
         * TextView.setText(int).
         */
        void setTitleText(int titleText);

        void hideRegisterProgress();

        /**
         * Moves the pager to index 1; showPageTwo moves it to index 2.
         */
        void showPageOne();

        String getEmail();

        String getPassword();

        void showAddressExistsDialog();

        boolean isNewsletterOptedIn();

        boolean isTosAccepted();

        void showTosDialog(ExternalAuthAccount.Provider accountTyle);

        void openTermsOfService();

        void enableSubmit();

        void disableSubmit();

        void showPageTwo();
    }
}
