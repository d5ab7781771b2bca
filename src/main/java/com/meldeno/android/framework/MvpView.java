/*
 * View contract a presenter drives: navigating to another activity, finishing, toasts by string
 * resource and hiding the soft keyboard.
 */
package com.meldeno.android.framework;

import android.app.Activity;

public interface MvpView<T extends Presenter> {

    void navigate(Class<? extends Activity> dest);

    void navigateAndFinish(Class<? extends Activity> dest);

    void navigateClearingBackStack(Class<? extends Activity> dest);

    void finish();

    void showMessage(int resId);

    void hideKeyboard(boolean focusing);

}
