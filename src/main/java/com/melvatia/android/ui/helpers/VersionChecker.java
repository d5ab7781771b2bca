package com.melvatia.android.ui.helpers;

import android.content.Context;

import com.melvatia.android.R;

/**
 * Runs an update check against a JSON endpoint, using the app's package name and the dialog texts
 * below.
 */
@SuppressWarnings("deprecation")
@Deprecated
public final class VersionChecker {
    public static void checkForUpdates(Context context) {
        startUpdateCheck(context);
    }

    private static void startUpdateCheck(Context context) {
        new io.github.btkelly.gandalf.a_2.a_3()
                .a(context)
                .b(context.getPackageName())
                .a("https://downloads.rental-app.example/mobile/production/version_check/android.json")
                .a(createDialogConfig(context))
                .a();
    }

    /**
     * Passes one string resource per dialog element: titles, messages and buttons for optional and
     * required updates. Every resource id must exist in R.string.
     */
    private static io.github.btkelly.gandalf.b.a_2 createDialogConfig(Context context) {
        io.github.btkelly.gandalf.b.a_2 dialogConfig = new io.github.btkelly.gandalf.b.a_2(context);
        dialogConfig.h(R.string.versioncheck_alert_title);
        dialogConfig.g(R.string.versioncheck_close_app_button);
        dialogConfig.e(R.string.versioncheck_download_update_button);
        dialogConfig.i(R.string.versioncheck_ok_button);
        dialogConfig.f(R.string.versioncheck_skip_update_button);
        dialogConfig.a(R.string.versioncheck_update_available_title);
        dialogConfig.b(R.string.versioncheck_optional_update_message);
        dialogConfig.c(R.string.versioncheck_update_required_title);
        dialogConfig.d(R.string.versioncheck_required_update_message);
        return dialogConfig;
    }
}
