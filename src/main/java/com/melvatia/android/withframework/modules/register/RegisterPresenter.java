/*
 * Runs registration for a user through the router and turns the outcome into view actions. On
 * success it starts the badge service and navigates; on errors it shows a toast or a dialog. The
 * closeOnDone flag from start decides whether error paths and dialog dismissals finish the screen.
 * attachView must come before start, since every callback goes to the view.
 */
package com.melvatia.android.withframework.modules.register;

import com.melvatia.android.R;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.exceptions.UnknownUserRegisterStateException;
import com.melvatia.android.withframework.exceptions.UserNotEligibleException;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.modules.intents.IntentFactory;
import com.melvatia.android.withframework.modules.logout.LogoutView;
import com.melvatia.android.withframework.registration.RegistrationRouter;
import com.meldeno.android.framework.exception.FrameworkException;

class RegisterPresenter implements RegisterContract.RegisterPresenterContract {

  private RegisterContract.RegisterViewContract view;
  private boolean closeOnDone = false;
  private final RegistrationRouter useCase;
  private final LogoutView userSession;

  RegisterPresenter(RegistrationRouter useCase, LogoutView userSession) {
    this.useCase = useCase;
    this.userSession = userSession;
  }


  @Override
  public void attachView(RegisterContract.RegisterViewContract view) {
    this.view = view;
  }

  @Override
  public void start(User user, boolean closeOnDone) {
    this.closeOnDone = closeOnDone;
    // A new subscriber is created for each start, and its callbacks read the view field when
    // results arrive.
    this.useCase.execute(new RegisterSubscriber(), user);
  }

  @Override
  public void onSupportClicked() {
    view.openSupport();
  }

  @Override
  public void onRetryClicked() {
    // The dialog's dismissal follows this click: the screen stays for the log-out to navigate from.
    closeOnDone = false;
    userSession.start();
  }

  @Override
  public void onDialogDismissed() {
    closeIfDone();
  }

  @Override
  public void onUpdateClicked() {
    view.openStore();
  }

  @Override
  public void onUpdateDismissed() {
    closeIfDone();
  }

  private void closeIfDone() {
    if (closeOnDone) {
      view.closeScreen();
    }
  }

  class RegisterSubscriber extends LoggingSubscriber {

    @Override
    public void onNext(Object nextScreen) {
      // The emitted value is cast unchecked, so anything other than an IntentFactory throws
      // ClassCastException here.
      onRegistered((IntentFactory) nextScreen);
    }

    @Override
    public void onGenericError(Throwable e) {
      super.onGenericError(e);
      view.showErrorMessage(R.string.network_error);
      closeIfDone();
    }

    @Override
    public void onNetworkError(FrameworkException e) {
      super.onNetworkError(e);
      // Not-eligible and unknown-state errors open a dialog and leave closing to its dismissal.
      // Any other framework error shows a toast and may close the screen immediately.
      if (e instanceof UserNotEligibleException) {
        view.showNotEligibleDialog();
      } else if (e instanceof UnknownUserRegisterStateException) {
        view.showUpdateDialog();
      } else {
        view.showErrorMessage(R.string.unknown_error);
        closeIfDone();
      }
    }

    /**
     * The success path never reads closeOnDone. Leaving the screen is handled by navigateTo.
     */
    public void onRegistered(IntentFactory nextScreen) {
      super.onNext(nextScreen);
      view.startBadgeService();
      view.navigateTo(nextScreen);
    }
  }
}
