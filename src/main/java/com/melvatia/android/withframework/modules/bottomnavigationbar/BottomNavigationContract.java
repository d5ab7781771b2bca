/*
 * Declares the View2 operations the presenter calls on the bottom bar, and the Screen enum whose
 * ordinal order is what the bar's XML screen attribute indexes into.
 */
package com.melvatia.android.withframework.modules.bottomnavigationbar;

import android.app.Activity;

public interface BottomNavigationContract {

    interface View2 {

        void navigateTo(Class<? extends Activity> activity);

        void setHomeBadgeVisible(boolean show, Screen currentScreen);

        void setRentalsBadgeVisible(boolean show, Screen currentScreen);

        void setSelectedItem(Screen currentScreen);

        void setRentalsMenuItemEnabled(boolean enable);

        void closeScreen();
    }

    enum Screen {
        HOME, CALENDAR, PROFILE, RENTALS, VEHICLE
    }
}
