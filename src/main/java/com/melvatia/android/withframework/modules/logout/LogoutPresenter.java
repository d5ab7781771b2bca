/*
 * Drives logout: requestLogoutConfirmation shows the dialog, and performLogout replaces it with a
 * progress indicator and runs the logout use case. LogoutSubscriber reports the outcome, hiding
 * progress and showing an error string on failure, or navigating to login on completion.
 * attachView must be called first, since every other method uses view.
 */
package com.melvatia.android.withframework.modules.logout;

import com.melvatia.android.R;
import com.melvatia.android.withframework.data.LoggingSubscriber;
import com.melvatia.android.withframework.usecases.LogoutUseCase;

class LogoutPresenter implements LogoutContract.Presenter {

    private LogoutContract.View view;
    private final LogoutUseCase authRepository;

    LogoutPresenter(LogoutUseCase authRepository) {
        this.authRepository = authRepository;
    }

    @Override
    public void attachView(LogoutContract.View view) {
        this.view = view;
    }

    @Override
    public void requestLogoutConfirmation() {
        view.showConfirmDialog();
    }

    @Override
    public void performLogout() {
        view.showProgress();
        view.dismissConfirmDialog();
        authRepository.execute(new LogoutSubscriber(), null);
    }

    class LogoutSubscriber extends LoggingSubscriber<Void> {
        @Override
        public void onErrorBegin() {
            super.onErrorBegin();
            view.dismissProgress();
            view.showError(R.string.logout_error);
        }

        @Override
        public void onCompleted() {
            // Progress is not dismissed on success; navigation to login follows directly.
            super.onCompleted();
            view.navigateToLogin();
        }
    }
}
