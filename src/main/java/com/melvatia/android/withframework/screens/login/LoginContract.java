/*
 * Defines the two-way contract of the login screen: the view reports keyboard, form and button
 * events to Presenter, and Presenter drives View2 by toggling title, social buttons and submit
 * state, reading the email and password, opening URLs and showing the credentials error.
 */
package com.melvatia.android.withframework.screens.login;

import android.content.ActivityNotFoundException;

import com.melvatia.android.withframework.screens.MelvatiaView;

interface LoginContract {
    //region Presenter
    interface Presenter extends com.meldeno.android.framework.Presenter<View2> {
        void onKeyboardShown();
        void onKeyboardHidden();
        void onFormFieldChanged();
        void onEditorDone();
        void onPasswordHelperClicked();
        void onSignInClicked();
        void onGoogleSignInClicked();
        void onFacebookSignInClicked();
    }
    //endregion

    //region VIEW
    interface View2 extends MelvatiaView<Presenter> {
        void setSubmitEnabled(boolean enabled);
        void hideSocialButtons();
        void hideTitle();
        void showSocialButtons();
        void showTitle();
        /**
         * Declares ActivityNotFoundException so callers know opening a URL can fail when no app
         * handles it.
         */
        void openUrl(String url) throws ActivityNotFoundException;
        String getEmail();
        String getPassword();
        void showCredentialsError();
    }
    //endregion
}
