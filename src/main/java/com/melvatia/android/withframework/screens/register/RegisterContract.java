package com.melvatia.android.withframework.screens.register;

import com.melvatia.android.withframework.modules.externalauth.models.ExternalAuthAccount;
import com.melvatia.android.withframework.screens.MelvatiaView;
import com.meldeno.android.framework.Presenter;

/**
 * Pairs the two sides of registration. RegisterActivity implements RegisterContractPresenter and
 * uses the object from getPresenter() as RegisterContractView.
 */
public interface RegisterContract {
    interface RegisterContractView extends Presenter<RegisterContractPresenter> {
        void onStepOneNext();

        void onPageSelected(int position);

        void onStepTwoNext();

        void onStepThreeNext();

        void onStepFourNext();

        void onAddressDialogConfirmed();

        void onExternalAccountSelected(ExternalAuthAccount.Provider accountTyle);

        void onSignupCheckChanged(boolean checked);

        void onViewReady();

        void onDialogDismissed();

        void onSignupConfirmed();

        void onTosDialogAccepted();

        void setTosAccepted2(boolean tosAccepted);

        void onTosDialogRejected();

        void onBack();
    }

    interface RegisterContractPresenter extends MelvatiaView<RegisterContractView> {
        void onStepTwoNext();

        void onStepThreeNext();

        void onStepFourNext();

        void onStepFiveNext();

        /**
         * In RegisterActivity this has an effect only above API level 22.
         */
        void showRegisterProgress(int progress);

        void setTitleText(int titleText);

        void hideRegisterProgress();

        void showPageOne();

        String getEmail();

        String getPassword();

        void showAddressExistsDialog();

        boolean isCodeRequested();

        boolean isStepOneValid();

        /**
         * The provider passed here comes back through onExternalAccountSelected when the dialog's
         * external-account action is used.
         */
        void showTosDialog(ExternalAuthAccount.Provider accountTyle);

        void openTermsOfService();

        void onStepOneSubmit();

        void onStepTwoSubmit();

        void showPageTwo();
    }
}
