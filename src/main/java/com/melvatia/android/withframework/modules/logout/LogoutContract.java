/*
 * Declares the two sides of the logout flow: the presenter asks for confirmation and performs
 * logout, and the view shows and dismisses dialogs, reports errors and navigates to login.
 */
package com.melvatia.android.withframework.modules.logout;

class LogoutContract {

    interface View {

        void showConfirmDialog();

        void showProgress();

        void dismissConfirmDialog();

        void dismissProgress();

        void showError(int errorMsg);

        void navigateToLogin();
    }

    interface Presenter {
         void attachView(View view);

         void requestLogoutConfirmation();

         void performLogout();
    }
}
