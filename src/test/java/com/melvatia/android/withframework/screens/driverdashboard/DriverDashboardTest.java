package com.melvatia.android.withframework.screens.driverdashboard;

import android.app.Activity;
import android.app.Dialog;
import android.support.design.widget.BottomNavigationView;

import com.melvatia.android.AppTest;
import com.melvatia.android.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DriverDashboardTest extends AppTest {
    @Test public void explore() {
        signIn("denise.driver@example.com");
        startApp();
        Activity search = follow();
        System.out.println("EXPL1 " + search.getClass());
        waitFor(500);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null) d.dismiss();
        ((BottomNavigationView) search.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.action_rentals);
        Activity dash = follow();
        System.out.println("EXPL2 " + dash.getClass());
        waitFor(1500);
        System.out.println("EXPL3 " + visibleTexts(dash));
        System.out.println("EXPL4 " + server.requests());
    }
}
