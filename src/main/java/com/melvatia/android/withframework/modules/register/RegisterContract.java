/*
 * Pairs what the registration screen can do with the presenter's entry points. The screen can show
 * messages and dialogs, navigate, close, call support, open the store and start the badge service.
 * The presenter can start registration for a user and react to dialog buttons and dismissals.
 */
package com.melvatia.android.withframework.modules.register;

import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.modules.intents.IntentFactory;

class RegisterContract {

  interface RegisterViewContract {

    void showErrorMessage(int errorMessage);
    void navigateTo(IntentFactory next);

    void showNotEligibleDialog();
    void openSupport();

    void closeScreen();

    void showUpdateDialog();

    void openStore();

    void startBadgeService();
  }

  interface RegisterPresenterContract {

    void attachView(RegisterViewContract view);
    void start(User user, boolean closeOnDone);

    void onSupportClicked();

    void onRetryClicked();

    void onDialogDismissed();

    void onUpdateClicked();
    void onUpdateDismissed();
  }
}
