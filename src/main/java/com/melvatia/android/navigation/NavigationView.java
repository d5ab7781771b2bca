/*
 * Navigation a screen offers: starting activities with or without finishing, clearing history or
 * awaiting a result, plus hiding the keyboard and showing an error given as a string resource id.
 */
package com.melvatia.android.navigation;

import android.app.Activity;

public interface NavigationView {
    void navigateToActivityAndFinish(Class<? extends Activity> activityClass);

    void navigateToActivity(Class<? extends Activity> activityClass);

    void navigateToActivityAndCleanHistory(Class<? extends Activity> activityClass);

    void navigateToActivityForResult(Class<? extends Activity> activityClass, int requestCode);

    void hideKeyboardAndClearFocus();

    void showError(int stringResId);
}
