/*
 * Pairs the two sides of the rental-demand dialog: the presenter drives a DialogContract to show,
 * retitle, hide or open a link, and the dialog reports the loaded user and button or dismiss
 * events through PresenterContract.
 */
package com.melvatia.android.withframework.modules.rentaldemand;

import com.melvatia.android.withframework.models.User;

class DialogContracts {
    interface DialogContract {
        void showDialog();

        void updateTitle(String title);

        void hideDialog();

        void showMessage(String url);
    }

    interface PresenterContract {
        void attachView(DialogContract dialog);

        void onUserLoaded(User user);

        void onDismiss();

        void onStop();
    }
}
